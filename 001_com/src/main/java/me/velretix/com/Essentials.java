/*
 * Sets up the plugin and answers the commands that no separate executor takes. onEnable binds
 * fourteen command names to their own executor objects, copies default config values into
 * config.yml and registers the plugin as an event listener; any other command declared for the
 * plugin reaches onCommand here through Bukkit's default executor. onCommand runs a chain of
 * independent if blocks keyed on the command name or typed label. These heal, feed, extinguish, or
 * toggle night vision and flight for the sender or every online player, and read or write the
 * motd, motdprefix and ccprefix config keys. Blocks that don't return fall through to the final
 * return false.
 */
package me.velretix.com;

import java.util.Collection;
import java.util.logging.Logger;

import me.velretix.com.addlevel.AddLevel;
import me.velretix.com.broadcast.Broadcast;
import me.velretix.com.gamemode.Gamemode;
import me.velretix.com.getpos.GetPos;
import me.velretix.com.givexp.GiveXP;
import me.velretix.com.hat.Hat;
import me.velretix.com.help.Help;
import me.velretix.com.invsee.Invsee;
import me.velretix.com.setlevel.SetLevel;
import me.velretix.com.skull.Skull;
import me.velretix.com.speed.Speedoff;
import me.velretix.com.speed.Speedon;
import me.velretix.com.time.Day;
import me.velretix.com.time.Night;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Implements Listener so that the registerEvents call in onEnable can pass this same instance as
 * both listener and owning plugin.
 */
public class Essentials extends JavaPlugin implements Listener
{
	/**
	 * Logger named "Minecraft"; the banners in onEnable and onDisable use getLogger() instead,
	 * which is the plugin's own logger.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	@Override
	public void onEnable()
	{
		// Each setExecutor routes that command name to the given object rather than to onCommand,
		// so these fourteen names never reach the checks below.
		this.getCommand("gamemode").setExecutor(new Gamemode()); //Starts and adds a instance of the gamemode command
		this.getCommand("socialhelp").setExecutor(new Help());
		this.getCommand("day").setExecutor(new Day());
		this.getCommand("night").setExecutor(new Night());
		this.getCommand("broadcast").setExecutor(new Broadcast());
    	this.getCommand("speedon").setExecutor(new Speedon());
    	this.getCommand("speedoff").setExecutor(new Speedoff());
		this.getCommand("hat").setExecutor(new Hat());
		this.getCommand("getpos").setExecutor(new GetPos());
		this.getCommand("invsee").setExecutor(new Invsee());
		this.getCommand("givexp").setExecutor(new GiveXP());
		this.getCommand("addlevel").setExecutor(new AddLevel());
		this.getCommand("setlevel").setExecutor(new SetLevel());
		this.getCommand("skull").setExecutor(new Skull());
		// copyDefaults(true) fills any key missing from config.yml with the bundled default value,
		// and saveConfig then writes the merged result to disk.
		getConfig().options().copyDefaults(true); //Copies defaults to config
        saveConfig();
        Bukkit.getServer().getPluginManager().registerEvents(this, this); //Registers this class as an event listener
		
		//Console print when plugin enable
		getLogger().info("----------------------");
		getLogger().info("|      Enabled!      |");
		getLogger().info("|  Social Essentials |");
		getLogger().info("|        by          |");
		getLogger().info("|     devuser1       |");
		getLogger().info("----------------------");
	}
	@Override
	public void onDisable()
	{

		//Console print when plugin disable
		getLogger().info("----------------------");
		getLogger().info("|      Disabled!     |");
		getLogger().info("|  Social Essentials |");
		getLogger().info("|        by          |");
		getLogger().info("|     devuser1       |");
		getLogger().info("----------------------");
	}
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// This is null when the console sends the command; every block that calls methods on
		// player first tests sender instanceof Player, and && stops before the call.
		Player player = sender instanceof Player ? (Player)sender : null;

		//Heal the sender
		if(commandLabel.equalsIgnoreCase("heal")) {
			// heal, eat, fire, healme and vote compare commandLabel, the word actually typed, so
			// they match only that label in any case, unlike the blocks that compare
			// cmd.getName().
			if(sender instanceof Player && sender.hasPermission("social.heal"))
				{//Starts permission command

		        // 20 is a full bar. Health counts half hearts, so 20 is ten hearts, and food level
		        // 20 is a full hunger bar.
		        player.setHealth(20);
		        player.sendMessage(ChatColor.GREEN + "Some stranger Healed you with a kiss");
		        
			} //end permission
		}//End heal command
		
		//Feed the sender
		if(commandLabel.equalsIgnoreCase("eat")) {
			if(sender instanceof Player && sender.hasPermission("social.eat"))
				{//Starts permission command
		        
				player.setFoodLevel(20);
		        player.sendMessage(ChatColor.GREEN + "You ate some muffin");
		        
			} //end permission
		}//End eat command
		
		//Unburn the player
		if(commandLabel.equalsIgnoreCase("fire")) {
			if(sender instanceof Player && sender.hasPermission("social.fire"))
				{//Starts permission command

				player.setFireTicks(0);
		        player.sendMessage(ChatColor.GREEN + "Water was thrown on you");
		        
			} //end permission
		}//End fire command
		
		//Healme Command
		if(commandLabel.equalsIgnoreCase("healme")) {
			if(sender instanceof Player && sender.hasPermission("social.healme"))
				{//Starts permission command
		        
				// healme combines the heal, eat and fire steps in one command.
				player.setHealth(20);
		        player.setFoodLevel(20);
		        player.setFireTicks(0);
		        player.sendMessage(ChatColor.GREEN + "You are relaxed after some fun");
		        
			} //end permission
		}//End healme command
		//heal everyone online in the server
		if (cmd.getName().equalsIgnoreCase("healall"))
		{ 
			// Only the permission is checked, not the sender type, so the console can run healall,
			// feedall and fireall; each online player gets the message once.
			if(sender.hasPermission("social.healall"))
			{ 
		    	 Collection<? extends Player> allplayers = Bukkit.getServer().getOnlinePlayers();
			     for (Player allserver : allplayers)
			     {//For each online player loop

			       allserver.setHealth(20); 
			       allserver.setFoodLevel(20);
			       allserver.setFireTicks(0);
			       allserver.sendMessage (ChatColor.GREEN + "Everyone online was Healed!");
			     }//End for each online player loop
			 
			}//end permission
		}//End healall command

		//FeedALL everyone online in the server
		if (cmd.getName().equalsIgnoreCase("feedall"))
		{
			if(sender.hasPermission("social.feedall"))
			{
			     Collection<? extends Player> allplayers = Bukkit.getServer().getOnlinePlayers();
			     for (Player allserver : allplayers) //for each online player loop
			     {

					allserver.setFoodLevel(20);
			       	allserver.sendMessage (ChatColor.GREEN + "Everyone online was feed!");
			     }//end online player loop
			 
			}//end permission
			
		}//end feedall command

		 
		   //Unburn everyone online in the server
				if (cmd.getName().equalsIgnoreCase("fireall"))
				{ 
					if(sender.hasPermission("social.fireall"))
					{
					     Collection<? extends Player> allplayers = Bukkit.getServer().getOnlinePlayers();
					     for (Player allserver : allplayers)
					     {
	
					       allserver.setFireTicks(0);
					       allserver.sendMessage (ChatColor.GREEN + "Everyone online recoverd from the burn!");
					     }
					 
					}
					
				}//end fireall command
				
				//Toggle NightVision for single
		    	if (cmd.getName().equalsIgnoreCase("nv") && sender instanceof Player && player.hasPermission("social.nv")) 
		    	{
	    			// Works as a toggle: a present effect is removed and the method returns,
	    			// otherwise control falls through to adding the effect.
	    			if (player.hasPotionEffect(PotionEffectType.NIGHT_VISION) )
	    			{
		    			 player.sendMessage(ChatColor.GREEN + "Night Vision Off");
		    			 player.removePotionEffect(PotionEffectType.NIGHT_VISION);
	    			 return true; 
	    			} 
	    			 player.sendMessage(ChatColor.GREEN + "Night Vision On");
	    	         // Duration is in ticks: 100000 ticks at 20 per second is 5000 seconds, about
	    	         // 83 minutes; amplifier 1 means level II.
	    	         player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100000, 1));
	    	         return true;
		    	}
		    		//nvallon
		    		if (cmd.getName().equalsIgnoreCase("nvallon") && sender instanceof Player && player.hasPermission("social.nvallon"))
	    			{
	    		    	 Collection<? extends Player> allplayers = Bukkit.getServer().getOnlinePlayers();
	    		    	 	for (Player allserver : allplayers)
	    		    	 	{
	    		    	 		// Only players who did not have night vision yet get the message, but
	    		    	 		// every online player gets the effect.
	    		    	 		if (!allserver.hasPotionEffect(PotionEffectType.NIGHT_VISION))
	    		    	 			allserver.sendMessage(ChatColor.GREEN + "Night Vision On");
	    		    	 		allserver.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100000, 1));
	    		    	 	}
	    		    	 	// Returns true only when at least one player is online; with nobody
	    		    	 	// online the block ends and control moves on to the checks below.
	    		    	 	if (!allplayers.isEmpty())
	    		    	 		return true;

	    			} //nvallon end
		    		
		    		//nvalloff
		    		if (cmd.getName().equalsIgnoreCase("nvalloff") && sender instanceof Player && player.hasPermission("social.nvalloff"))
	    			{
	    		    	 Collection<? extends Player> allplayers = Bukkit.getServer().getOnlinePlayers();
	    		    	 // Records whether any player actually lost the effect; if none had it,
	    		    	 // control continues past this block toward the final return false.
	    		    	 boolean removed = false;
	    		    	 	for (Player allserver : allplayers)
	    		    	 	{
	    		    	 		if (allserver.hasPotionEffect(PotionEffectType.NIGHT_VISION))
	    		    	 		{
	    		    	 		allserver.sendMessage(ChatColor.GREEN + "Night Vision Off");
	    		    	 		allserver.removePotionEffect(PotionEffectType.NIGHT_VISION);
	    		    	 		removed = true;
	    		    	 		}
	    		    	 	}
	    		    	 	if (removed)
	    		    	 		return true;

	    			} //nvalloff end
		    		
		    		
		    		//Vote Command
	     	if(commandLabel.equalsIgnoreCase("vote")) 
	     	{
	    		if(sender.hasPermission("social.vote"))
	    		{//Starts permission command

	    			// With no arguments this lists votemotd and vote1 through vote5 from the
	    			// config, and a missing key concatenates as the text null. Exactly one
	    			// argument gets a usage hint, and two or more print nothing.
	    			if (args.length == 0 ) 
	    			{
	    				sender.sendMessage(ChatColor.BLUE + getConfig().getString("votemotd"));
	    				sender.sendMessage(ChatColor.RED + "[Link]" + ChatColor.LIGHT_PURPLE + getConfig().getString("vote1"));
	    				sender.sendMessage(ChatColor.RED + "[Link]" + ChatColor.GREEN + getConfig().getString("vote2"));
	    				sender.sendMessage(ChatColor.RED + "[Link]" + ChatColor.LIGHT_PURPLE + getConfig().getString("vote3"));
	    				sender.sendMessage(ChatColor.RED + "[Link]" + ChatColor.GREEN + getConfig().getString("vote4"));
	    				sender.sendMessage(ChatColor.RED + "[Link]" + ChatColor.LIGHT_PURPLE + getConfig().getString("vote5"));
	    			}
	    			if (args.length == 1 )
	    			{
	    				sender.sendMessage(ChatColor.DARK_RED +"Please use the command /vote");
	    			}
	    			
	    		} //end permission
	    		
	    	}//End vote command
	    		  	//Fly
	    	if (sender instanceof Player && cmd.getName().equalsIgnoreCase("fly"))
	    	{
				//fly yourself
				if (args.length == 0 && player.hasPermission("social.fly"))
				{
					// With zero arguments this flips the sender's own allow-flight flag; one
					// argument targets another player under the separate social.fly.other
					// permission.
					if (!player.getAllowFlight())
					{
						player.sendMessage(ChatColor.GREEN + "Fly Enabled");
				   		player.setAllowFlight(true);
					}
					else 
					{
						sender.sendMessage(ChatColor.GREEN + "Fly Disabled");
				   		player.setAllowFlight(false);
					}
				}
				//Fly Others
				if (args.length == 1 && player.hasPermission("social.fly.other"))
				{
					// Bukkit.getPlayer looks up an online player by name and returns null when
					// none matches, which is reported as offline before any flight change.
					Player target1 = Bukkit.getPlayer(args[0]);
					if(target1 == null)
					{
						sender.sendMessage(ChatColor.RED + "Player offline");
						return true;
					}
					if(!target1.getAllowFlight())
					{
						       sender.sendMessage(ChatColor.GREEN + "Fly Enabled for " + target1.getName());
						       target1.setAllowFlight(true);
						       // player is non-null here because the enclosing fly block requires
						       // sender instanceof Player.
						       target1.sendMessage(ChatColor.GREEN + "Fly Enabled by " + player.getName());
					}
					else
					{
						 sender.sendMessage(ChatColor.GREEN + "Fly Disabled for " + target1.getName());
					     target1.setAllowFlight(false);
					     target1.sendMessage(ChatColor.GREEN + "Fly Disabled by " + player.getName());
					}
				}
	    	}//end fly
	    	
				//Fly on for the server
				if (cmd.getName().equalsIgnoreCase("flyallon") && sender.hasPermission("social.fly.allon"))
				{
					 // Only the permission is checked, so the console can also switch flight on or
					 // off for everyone; the loop sets the flag and messages each player.
					 Collection <? extends Player> allplayers = Bukkit.getServer().getOnlinePlayers();
					 for (Player allserver : allplayers)
					 {
						allserver.setAllowFlight(true);
						allserver.sendMessage(ChatColor.GREEN + "Fly Enabled for ALL the server!");
					 }
				}
				//Fly Off for the server
				if (cmd.getName().equalsIgnoreCase("flyalloff") && sender.hasPermission("social.fly.alloff"))
				{ 


					 Collection<? extends Player> allplayers = Bukkit.getServer().getOnlinePlayers(); //Detects all players in the server
					 for (Player allserver : allplayers)
					 {	
						   	allserver.setAllowFlight(false);
						   	allserver.sendMessage(ChatColor.GREEN + "Fly Disabled for ALL the server!");
					 } 
					
				}
				//MOTD Custom Commands
				if(cmd.getName().equalsIgnoreCase("motd"))
				{//Starts motd
					 // There is no permission check or argument handling: anyone who can run motd
					 // sees the stored prefix and text, and the block always returns true.
					 sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.GREEN + getConfig().getString("motdprefix") + ChatColor.GOLD + "] " + ChatColor.LIGHT_PURPLE + getConfig().getString("motd"));
					 return true;
					
				}//End motd command
				
				if(cmd.getName().equalsIgnoreCase("setmotd"))
				{
					if(!sender.hasPermission("social.motd.set"))
					{
						sender.sendMessage(ChatColor.RED + "Ask owner to give you social.motd.set");
					return true;
					}
					if(args.length == 0)
					{
						sender.sendMessage(ChatColor.RED + "Please Enter a MOTD");
					return true;
					}
						// Arguments are joined with single spaces, so "/setmotd Hello world" stores
						// "Hello world".
						StringBuilder str = new StringBuilder();
						// Example: args {"Hello","world"} appends "Hello", then " world". The
						// ternary puts a space before every word but the first, so there is no
						// trailing space.
						for(int i = 0; i < args.length; i++)
						{
							str.append(i == 0 ? "" : " ").append(args[i]);
						}
							String motd = str.toString();
							// set changes only the in-memory config; saveConfig persists it so the
							// new MOTD survives a restart.
							getConfig().set("motd", motd);
							saveConfig();
							sender.sendMessage(ChatColor.GREEN + "MOTD set to: " + motd);
					return true;
				}
				if(cmd.getName().equalsIgnoreCase("setmotdprefix"))
				{
					if(!sender.hasPermission("social.motd.set.prefix"))
					{
						sender.sendMessage(ChatColor.RED + "Ask owner to give you social.motd.setprefix");
						return true;
					}
					if (args.length == 0) 
					{
						sender.sendMessage(ChatColor.RED + "Please Enter a MOTD PREFIX");
						return true;
					}
						// Same joining as setmotd: words are joined with single spaces.
						StringBuilder str = new StringBuilder();
						for(int i = 0; i < args.length; i++)
						{
							str.append(i == 0 ? "" : " ").append(args[i]);
						}
							String prefix = str.toString();
							getConfig().set("motdprefix", prefix);
							saveConfig();
							// After the confirmation this block has no return, so control moves on
							// through the later checks to the final return false.
							sender.sendMessage(ChatColor.GREEN + "MOTD prefix set to: " + prefix);
					}
				//SocialChat global chat clear
				if(cmd.getName().equalsIgnoreCase("sc"))
				{
					if(!sender.hasPermission("social.chat.sc"))
					{
						sender.sendMessage(ChatColor.RED + "Ask owner to give you social.chat.sc");
						return true;
					}
						
					// i runs from 0 to 250 inclusive, so 251 blank lines go to every player,
					// pushing earlier chat out of view before the cleared notice.
					for (int i = 0; i <= 250; i++)
					{
						Bukkit.broadcastMessage(" ");
					}
						sender.sendMessage(" ");

						// Reads ccprefix, the same key that scsetprefix writes and that the
						// personal clear below also uses.
						Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + getConfig().getString("ccprefix") +
								ChatColor.DARK_GRAY + "]" + ChatColor.GREEN + " Global Chat Cleared ");
				}
				//Personal Chat Clear
				if (cmd.getName().equalsIgnoreCase("spc"))
				{
					if (!sender.hasPermission("social.chat.spc"))
					{
						sender.sendMessage(ChatColor.RED + "Ask owner to give you social.chat.spc");
						return true;
					}
					// The same 251 blank lines are sent only to the sender, so other players' chat
					// is untouched.
					for(int i = 0; i <= 250; i ++)
					{
						sender.sendMessage(" ");
					}
						sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + getConfig().getString("ccprefix") + ChatColor.DARK_GRAY + "]"
						+ ChatColor.GREEN + " Personal Chat is now Cleared!");
				}
				if (cmd.getName().equalsIgnoreCase("scsetprefix"))
				{
					if (!sender.hasPermission("social.chat.setprefix"))
					{
						sender.sendMessage(ChatColor.RED + "Ask owner to give you social.chat.setprefix");
						return true;
					}
					if (args.length == 0)
					{
						sender.sendMessage(ChatColor.RED + "Please Enter a SocialChat PREFIX");
						return true;
					}
					{
						// Same joining as setmotd: words are joined with single spaces, then
						// stored under ccprefix, which both chat clear commands read.
						StringBuilder str = new StringBuilder();
						for(int i = 0; i < args.length; i++)
						{
							str.append(i == 0 ? "" : " ").append(args[i]);
						}
							String ccprefix = str.toString();
							getConfig().set("ccprefix", ccprefix);
							saveConfig();
							sender.sendMessage(ChatColor.GREEN + "SocialChat prefix set to: " + ccprefix);
							
					}
				
				}
				// Reached by every path that didn't return earlier, including unmatched names,
				// failed permission checks and several completed commands; Bukkit treats false as
				// a usage error and shows the command's usage text.
				return false;
	}

}
