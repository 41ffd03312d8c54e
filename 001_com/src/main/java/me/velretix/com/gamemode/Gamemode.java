/*
 * Sets the sending player's game mode from a single digit argument after checking social.gamemode
 * or social.*, and replies with a prefixed chat message naming the new mode.
 */
package me.velretix.com.gamemode;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /gamemode (alias /gm) 0|1|2|3: survival, creative, adventure or spectator for the sender.
 */
public class Gamemode implements CommandExecutor {

    /**
     * Order matters here: the digit typed is the index, so 0 gives survival and 3 gives spectator.
     */
    private static final GameMode[] MODES = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("social.gamemode") || p.hasPermission("social.*")) {
            // The pattern admits exactly one digit from 0 to 3, so parseInt cannot fail and the
            // index stays inside MODES; "7" or "01" get the usage hint instead.
            if (args.length == 1 && args[0].matches("[0-3]")) {
                GameMode mode = MODES[Integer.parseInt(args[0])];
                p.setGameMode(mode);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "§8[§7Social Essentials§8] &eYour gamemode is now &9" + mode));
            } else {
                p.sendMessage("Try /gm <0|1|2|3>");
            }
        } else {
            p.sendMessage("No Permission");
        }

        return true;
    }
}
