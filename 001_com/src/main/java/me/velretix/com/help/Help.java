/*
 * Sends a fixed, colour-coded list of the plugin's commands and one permission hint to whoever
 * runs /socialhelp. The list is grouped under basic, night vision, vote, fly, MOTD, chat, time,
 * game mode and other entries. Nothing is checked except the command name. Because only
 * sendMessage is used, the console gets the same list as a player.
 */
package me.velretix.com.help;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

@SuppressWarnings("deprecation")
public class Help implements CommandExecutor
{
    /**
     * Prints the full command list to the sender for /socialhelp, a player or the console.
     */
    public boolean onCommand(CommandSender player, Command cmd, String commandLabel, String[] args) {
        // The check uses the registered command name, not the label typed, and ignores case. If
        // this executor is bound to another command, nothing is sent but true is still returned.
        if (cmd.getName().equalsIgnoreCase("socialhelp")) {
	//Basic	
	player.sendMessage(ChatColor.GOLD + "/socialhelp - " + ChatColor.AQUA + "help menu");
	player.sendMessage(ChatColor.GOLD + "/heal - " + ChatColor.AQUA + "Recovers Hearts Only");
	player.sendMessage(ChatColor.GOLD + "/eat - " + ChatColor.AQUA + "Recovers Hunger Only");
	player.sendMessage(ChatColor.GOLD + "/fire - " + ChatColor.AQUA + "Removes Burning Only");
	player.sendMessage(ChatColor.GOLD + "/healme - " + ChatColor.AQUA + "Restores Everything To Normal");
	player.sendMessage(ChatColor.GOLD + "/healall - " + ChatColor.AQUA + "Recovers Everyone Back To Normal");
	player.sendMessage(ChatColor.GOLD + "/feedall - " + ChatColor.AQUA + "Recovers Hunger For Everyone");
	player.sendMessage(ChatColor.GOLD + "/fireall - " + ChatColor.AQUA + "Removes Burning For Everyone");
	//Night Vision
	player.sendMessage(ChatColor.GOLD + "/nv - " + ChatColor.AQUA + "Enables/Disables night vision");
	// The night vision entries split "everyone" into separate on and off commands, unlike /nv,
	// which toggles for one player.
	player.sendMessage(ChatColor.GOLD + "/nvallon - " + ChatColor.AQUA + "Enables night vision for everyone");
	player.sendMessage(ChatColor.GOLD + "/nvalloff - " + ChatColor.AQUA + "Disables night vision for everyone");
	//Vote
	player.sendMessage(ChatColor.GOLD + "/vote - " + ChatColor.AQUA + "Allows up to 5 vote links");
	//Fly
	player.sendMessage(ChatColor.GOLD + "/fly - " + ChatColor.AQUA + "Allows a player to fly");
	player.sendMessage(ChatColor.GOLD + "/flyallon - " + ChatColor.AQUA + "Turns on everyone into fly mode");
	player.sendMessage(ChatColor.GOLD + "/flyalloff - " + ChatColor.AQUA + "Turns off everyone into fly mode");
	//Motd
	player.sendMessage(ChatColor.GOLD + "/motd - " + ChatColor.AQUA + "View MOTD");
	// The MOTD entries cover viewing the MOTD as well as setting both its text and its prefix.
	player.sendMessage(ChatColor.GOLD + "/setmotd - " + ChatColor.AQUA + "Set MOTD");
	player.sendMessage(ChatColor.GOLD + "/setmotdprefix - " + ChatColor.AQUA + "Set MOTD Prefix");
    //Chat
    player.sendMessage(ChatColor.GOLD + "/sc - " + ChatColor.AQUA + "Clear global chat");
    player.sendMessage(ChatColor.GOLD + "/spc - " + ChatColor.AQUA + "Clear Personal Chat");
    player.sendMessage(ChatColor.GOLD + "/scsetprefix - " + ChatColor.AQUA + "Set SocialChat Prefix");
    //Time
    player.sendMessage(ChatColor.GOLD + "/day - " + ChatColor.AQUA + "Turns Time Day");
    player.sendMessage(ChatColor.GOLD + "/night - " + ChatColor.AQUA + "Turns Time Night");
    //GM
    player.sendMessage(ChatColor.GOLD + "/gamemode - " + ChatColor.AQUA + "/gm <0|1|2|3>");
    //Other
    player.sendMessage(ChatColor.GOLD + "/broadcast - " + ChatColor.AQUA + "Broadcast a message to the server");
    player.sendMessage(ChatColor.GOLD + "/speedon /speedoff - " + ChatColor.AQUA + "Toggle your speed on and off");
    player.sendMessage(ChatColor.GOLD + "/hat - " + ChatColor.AQUA + "Wear items on your head");
    player.sendMessage(ChatColor.GOLD + "/getpos - " + ChatColor.AQUA + "Get location of a player");
    player.sendMessage(ChatColor.GOLD + "/invsee - " + ChatColor.AQUA + "Look inside players inventory");
    player.sendMessage(ChatColor.GOLD + "/skull - " + ChatColor.AQUA + "Get players head");

	//Legit
	player.sendMessage(ChatColor.GREEN + "No Fall - " + ChatColor.YELLOW + "Add social.nofall to enable");
    // These three usage lines show the argument order, player name first and amount second, for
    // the experience and level commands.
    player.sendMessage(ChatColor.GOLD + "/GiveXP - " + ChatColor.AQUA + "/givexp NAME AMOUNT");
    player.sendMessage(ChatColor.GOLD + "/AddLevel - " + ChatColor.AQUA + "/addlevel NAME AMOUNT");
    player.sendMessage(ChatColor.GOLD + "/SetLevel - " + ChatColor.AQUA + "/setlevel NAME AMOUNT");


        }
		// Returning true keeps the server from following the list with the command's usage text.
		return true;

}
		
}
