/*
 * Opens a named online player's inventory for the sender once the sender holds social.invsee or
 * social.*. A wrong argument count, an unknown name and a missing permission each get their own
 * plain reply.
 */
package me.velretix.com.invsee;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /invsee and opens another online player's inventory for the sender.
 */
public class Invsee implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("social.invsee") || p.hasPermission("social.*")) {
            if (args.length == 1) {
                // Bukkit.getPlayer yields null when no online player matches the name, and the
                // else branch below handles that case.
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    p.openInventory(target.getInventory());
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "§8[§7Social Essentials§8] &eYou look inside the inventory of &9" + target.getName()));
                } else {
                    p.sendMessage("No Player");
                }
            } else {
                p.sendMessage("Try /invsee username");
            }
        } else {
            p.sendMessage("No Permission");
        }

        // Always true, so the command's usage text is never sent; every error is reported by the
        // replies above.
        return true;
    }
}
