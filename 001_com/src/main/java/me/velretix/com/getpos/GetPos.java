/*
 * Shows the sender an online player's X, Y and Z coordinates between two divider lines. Only
 * senders holding social.getpos or social.* can use it.
 */
package me.velretix.com.getpos;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetPos implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
        if (p.hasPermission("social.getpos") || p.hasPermission("social.*")) {
            // Exactly one argument, the player name, is accepted; zero or several arguments get
            // the usage hint instead.
            if(args.length == 1){
                // Bukkit.getPlayer only finds online players, so an offline or unknown name yields
                // null and takes the "No Player" branch.
                Player target = Bukkit.getPlayer(args[0]);
                if(target != null){
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8----------------------------------------------------"));
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eThe player &9" + target.getName() + " &eis at the coordinates:"));
                    // The coordinates are doubles concatenated without rounding, so a player
                    // standing at 12.5 is shown as "X: 12.5" and a whole block as "X: 12.0".
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eX: &9" + target.getLocation().getX()));
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eY: &9" + target.getLocation().getY()));
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eZ: &9" + target.getLocation().getZ()));
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8----------------------------------------------------"));
                } else {
                    p.sendMessage("No Player");
                }
            } else {
                p.sendMessage("Try /getpos username");
            }
        } else {
            p.sendMessage("No Permission");
        }
                
        return false;
    }
}
