/*
 * Gives the Speed potion effect at amplifier 3, either to the sender when no arguments are given
 * or to a named online player when one argument is given. Only senders holding social.speed or
 * social.* can use it.
 */
package me.velretix.com.speed;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Speedon implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
        if (p.hasPermission("social.speed") || p.hasPermission("social.*")) {
            // The no-argument branch also needs the sender to be a player, so the console with no
            // arguments falls through to "Wrong syntax".
            if (args.length == 0 && p instanceof Player) {
                ((Player) p).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 3));
                // The message mixes literal section-sign codes with &-codes, and only the &-codes
                // are changed by the translation.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "§8[§7Social Essentials§8] &eYou have activted &9Speed"));
            } else if (args.length == 1) {
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 3));
                    // Only the branch that targets another player also sets that player's
                    // saturation to 20.
                    target.setSaturation(20);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "§8[§7Social Essentials§8] &eYou have activted &9Speed"));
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
