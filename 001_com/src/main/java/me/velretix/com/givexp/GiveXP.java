/*
 * Handles a player-only command that adds raw experience points, not levels, to an online player.
 * After the sender, label and permission checks, it validates the amount, resolves the target by
 * name, and only then calls giveExp.
 */
package me.velretix.com.givexp;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GiveXP implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args){
        if (!(sender instanceof Player)){
            sender.sendMessage("§4You must be a player to use this command!");
            return true;
        }
        Player p = (Player) sender;
        if (Label.equalsIgnoreCase("givexp")){
            if (p.hasPermission("social.givexp")){
                // With no name or no amount, usage is shown and nothing is parsed, so args[1] is
                // never read out of bounds.
                if (args.length <= 1){
                    p.sendMessage(ChatColor.RED + "Wrong argument. Correct usage is: /givexp (NAME) (AMOUNT)");
                }
                else if (args.length >= 1 && args.length <= 3){
                    try{
                        // This parse only validates, and the value is parsed again below once the
                        // target is known. For example, "/givexp Alex 50" passes 50, while "fifty"
                        // or "9999999999" fail here.
                        Integer.parseInt(args[1]);
                    }
                    catch(NumberFormatException e){
                        p.sendMessage(ChatColor.RED + "Invalid number");
                        return false;
                    }
                    Player tp = Bukkit.getPlayer(args[0]);
                    if (tp == null){
                        p.sendMessage(ChatColor.RED + "The player " + args[0] + " is not online!");
                        return true;
                    }
                    int amount = Integer.parseInt(args[1]);
                    tp.giveExp(amount);
                    p.sendMessage(ChatColor.GREEN + "You gave " + amount + " XP to " + tp.getName() + "!");
                }
            }
            else{
                p.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
            }
        }

        return true;
    }
}
