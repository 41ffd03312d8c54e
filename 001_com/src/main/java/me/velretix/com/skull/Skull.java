/*
 * Gives player-head items by building a vanilla give command and running it from the server
 * console. Zero arguments gives the sender their own head, one argument gives the sender the named
 * head, and two give the named head to another online player, who is messaged too. nbtString
 * quotes user-typed names before they go into the command text.
 */
package me.velretix.com.skull;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Skull implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("skull") && sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("social.skull")) {
                if (args.length == 2) {
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target != null) {
                        // Running it as the console sender means the give command does not depend
                        // on the player's own vanilla command rights.
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + target.getName() +
                                " player_head{SkullOwner:" + nbtString(args[1]) + "}");
                        target.sendMessage("§aYou got from " + p.getName() + " the head of §6" + args[1] + "§a!");
                        p.sendMessage("§a" + target.getName() + " got the head of §6" + args[1] + "§a!");
                    } else
                        p.sendMessage("§cThe player " + args[0] + " isn't online!");
                } else if (args.length == 1) {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() +
                            " player_head{SkullOwner:" + nbtString(args[0]) + "}");
                    p.sendMessage("§aYou got the head of §6" + args[0] + "§a!");
                } else if (args.length == 0) {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() +
                            " player_head{SkullOwner:" + p.getName() + "}");
                    p.sendMessage("§aYou got the head of §6" + p.getName() + "§a!");
                } else p.sendMessage("§cPlease use /skull [name] [head]!");
            }
            else p.sendMessage("§cYou don't have permissions for that!");
        }

        // Only a non-player sender, who got no message, is shown the command's usage text.
        return sender instanceof Player;
    }

    // Quotes a user-supplied value so it stays a single NBT string inside the give command
    private static String nbtString(String value) {
        // Backslashes are doubled before quotes are escaped. In the other order, the backslash
        // added before each quote would be doubled too. For example, a"b becomes "a\"b" with its
        // surrounding quotes.
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
