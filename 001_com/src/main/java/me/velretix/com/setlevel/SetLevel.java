/*
 * Handles a player-only command that replaces an online player's experience level with a given
 * number rather than adding to it. The checks run in the order sender, label, permission, argument
 * count, number format and target, and any failure replies in red and stops.
 */
package me.velretix.com.setlevel;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetLevel implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args){
        if (!(sender instanceof Player)){
            sender.sendMessage("§4You must be a player to use this command!");
            return true;
        }
        Player p = (Player) sender;
        if (Label.equalsIgnoreCase("setlevel")){
            if (p.hasPermission("social.setlevel")){
                // Both a name and a number are needed, so one or zero arguments only print usage.
                if (args.length <= 1){
                    p.sendMessage(ChatColor.RED + "Wrong argument. Correct usage is: /setlevel (NAME) (AMOUNT)");
                }
                else if (args.length >= 1 && args.length <= 3){
                    try{
                        Integer.parseInt(args[1]);
                    }
                    catch(NumberFormatException e){
                        p.sendMessage(ChatColor.RED + "Invalid number");
                        // A false return also makes Bukkit print the command's registered usage
                        // text.
                        return false;
                    }
                    // Bukkit.getPlayer returns null when nobody online matches the name.
                    Player tp = Bukkit.getPlayer(args[0]);
                    if (tp == null){
                        p.sendMessage(ChatColor.RED + "The player " + args[0] + " is not online!");
                        return true;
                    }
                    int amount = Integer.parseInt(args[1]);
                    // With "/setlevel Steve 10" the level becomes exactly 10, whatever it was
                    // before.
                    tp.setLevel(amount);
                    p.sendMessage(ChatColor.GREEN + "You set " + tp.getName() + "'s EXP level to " + amount + "!");
                }
            }
            else{
                p.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
            }
        }

        return true;
    }
}
