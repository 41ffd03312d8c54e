/*
 * Sets the time in every loaded world to 1000 ticks for senders holding social.day. It sends one
 * confirmation per world, then a final summary line.
 */
package me.velretix.com.time;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Day implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmnd, String label, String[] args) {
    if (sender.hasPermission("social.day")) {
      // All worlds the server returns are changed, not just the world the sender is in.
      for (World w : Bukkit.getServer().getWorlds()) {
        w.setTime(1000L);
        sender.sendMessage("§aThe time got changed to §7-§eDAY§7-");
      }
      sender.sendMessage("§aYou have changed the time to §7-§eDAY§7-");
    }
    else {
      sender.sendMessage("§cNo Permissions");
    }
        return false;
    }
}
