/*
 * Handles a player-only command that raises an online target's experience level by a whole number.
 * Each check returns early with a red message, so giveExpLevels runs only after the sender type,
 * label, permission, argument count, number format and target lookup all pass.
 */
package me.velretix.com.addlevel;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AddLevel implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args){
        if (!(sender instanceof Player)){
            sender.sendMessage("§4You must be a player to use this command!");
            return true;
        }
        Player p = (Player) sender;
        // The test is against the label the sender typed, not the command's registered name.
        if (Label.equalsIgnoreCase("addlevel")){
            if (p.hasPermission("social.addlevel")){
                // Fewer than two arguments cannot name both a target and an amount, and more than
                // three are not accepted, so usage is shown and parsing never reaches args[1].
                if (args.length <= 1 || args.length > 3){
                    p.sendMessage(ChatColor.RED + "Wrong argument. Correct usage is: /addlevel (NAME) (AMOUNT)");
                    return true;
                }
                else if (args.length >= 1 && args.length <= 3){
                    try{
                        // This parse only validates the amount. A value outside int range, such as
                        // 3000000000, also throws and is reported as an invalid number.
                        Integer.parseInt(args[1]);
                    }
                    catch(NumberFormatException e){
                        p.sendMessage(ChatColor.RED + "Invalid number");
                        // Returning false also makes Bukkit show the command's usage text.
                        return false;
                    }
                }
                // A name that matches no online player yields null here.
                Player tp = Bukkit.getPlayer(args[0]);

                if (tp == null){
                    p.sendMessage(ChatColor.RED + "The player " + args[0] + " is not online!");
                    return true;
                }
                int amount = Integer.parseInt(args[1]);
                // A negative amount such as "-3" parses and removes levels instead of adding them.
                tp.giveExpLevels(amount);
                p.sendMessage(ChatColor.GREEN + "You added " + ChatColor.GREEN + amount + " " + ChatColor.GREEN + "levels to " + ChatColor.GREEN + tp.getName());
            }
            else{
                p.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
            }
        }

        return true;
    }
}
