/*
 * Removes the speed potion effect from the sender when no argument is given, or from one named
 * online player, after checking social.speed or social.*. The sender gets a confirmation in both
 * cases.
 */
package me.velretix.com.speed;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles /speedoff for the sender, or for one named online player: the counterpart of /speedon.
 */
public class Speedoff implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
        if (p.hasPermission("social.speed") || p.hasPermission("social.*")) {
            // Only a player can clear their own effect. The console with no argument falls through
            // to "Wrong syntax".
            if (args.length == 0 && p instanceof Player) {
                ((Player) p).removePotionEffect(PotionEffectType.SPEED);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "§8[§7Social Essentials§8] &eYou have deactivated &9Speed"));
            } else if (args.length == 1) {
                // This branch works from the console too, because the sender is never cast to
                // Player here.
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    target.removePotionEffect(PotionEffectType.SPEED);
                    // The confirmation goes to the sender, not the target, and reads the same as
                    // in the self case.
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "§8[§7Social Essentials§8] &eYou have deactivated &9Speed"));
                } else {
                    p.sendMessage("no player");
                }
            } else {
                p.sendMessage("Wrong syntax");
            }
        } else {
            p.sendMessage("No Permission");
        }

        return true;
    }
}
