/*
 * Joins all command arguments into one line and broadcasts it to every online player behind a
 * fixed prefix. Any one of three permission nodes is enough to use it.
 */
package me.velretix.com.broadcast;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Broadcast implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender p, Command cmd, String commandLabel, String[] args) {
        if (p.hasPermission("social.broadcast") || p.hasPermission("social.bc") || p.hasPermission("social.*")) {
            if (args.length == 0) {
                p.sendMessage("§cWrong syntax");
            } else {
                // Each argument is appended with a trailing space, so the arguments "hello" and
                // "world" become "hello world " before sending.
                String message = "";
                
                for (int i = 0; i < args.length; i++){
                    message += args[i] + " ";
                }
                
                // The "&e" code is translated to the yellow colour code, so the message text shows
                // in yellow after the prefix.
                Bukkit.broadcastMessage("§7[§4Broadcast§7] " + ChatColor.translateAlternateColorCodes('&',"&e")  + message);
            }
        } else {
            p.sendMessage("§cNo Permission");
        }

        return true;
    }
}
