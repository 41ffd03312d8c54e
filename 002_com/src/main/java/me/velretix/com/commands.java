/*
 * Handles /socialjump for in-game players, with the subcommands join, leave, help and setstart.
 * setstart writes the sender's position under Start.* in the config, and join reads those keys
 * back to teleport a player to the start. Before that, join saves the player's location and
 * inventory into the plugin's maps, which leave restores through SocialJump.leaveArena.
 */
package me.velretix.com;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class commands implements CommandExecutor{
	
	public String prefix = "[SocialJump] ";
	
	private SocialJump plugin;
	  public commands(SocialJump plugin) {
	    this.plugin = plugin;
	  }
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// Console and command blocks are turned away because every subcommand acts on a Player.
		if(!(sender instanceof Player)){
			sender.sendMessage(plugin.prefix + "You must be a player to use this command!");
			return true;
		}
		Player p = (Player)sender;
		
		
		// With zero or two or more arguments the player only gets the help hint; a single unknown
		// word matches no branch and is ignored silently. Returning true in every case means
		// Bukkit never shows its own usage text.
		if(args.length != 1){
			p.sendMessage(plugin.help);
			
		}else{
			// Matching ignores case, so "/socialjump JOIN" works. At most one of these separate
			// ifs can match.
			if(args[0].equalsIgnoreCase("join")){
				joinArena(p);
			}
			if(args[0].equalsIgnoreCase("leave")){
				plugin.leaveArena(p);
			}
			if(args[0].equalsIgnoreCase("help")){
				Help(p);
			}
			if(args[0].equalsIgnoreCase("setstart")){
				setstart(p);
			}
			
		}
		return true;
		
	}
	private void Help(Player p){
		p.sendMessage("");
		p.sendMessage("---------------");
		p.sendMessage("|   Enabled!  |");
		p.sendMessage("|  SocialJump |");
		p.sendMessage("|      by     |");
		p.sendMessage("|   craftdev  |");
		p.sendMessage("---------------");
		
	}
	/**
	 * Needs socialjump.admin. Yaw and pitch are floats widened to double before saving, and
	 * saveConfig writes the start point to disk right away.
	 */
	public void setstart(Player p){
		if(p.hasPermission("socialjump.admin")){
			String world = p.getWorld().getName();
			double x = p.getLocation().getX();
			double y = p.getLocation().getY();
			double z = p.getLocation().getZ();
			double yaw = p.getLocation().getYaw();
			double pitch = p.getLocation().getPitch();
			FileConfiguration cfg = plugin.getConfig();
			cfg.set("Start.World", world);
			cfg.set("Start.PosX", x);
			cfg.set("Start.PosY", y);
			cfg.set("Start.PosZ", z);
			cfg.set("Start.PosYaw", yaw);
			cfg.set("Start.PosPitch", pitch);
			plugin.saveConfig();
			p.sendMessage(plugin.prefix + SocialJump.m1);
		}else{
			p.sendMessage(plugin.prefix + SocialJump.m7);
		}
	}
	
	/**
	 * State is recorded before the inventory is cleared, so both leaveArena and the failure path
	 * below have the original items to give back.
	 */
	public void joinArena(Player p){
		if(!plugin.InGame.contains(p.getName())){
			plugin.InGame.add(p.getName());
			plugin.oldLoc.put(p.getName(), p.getLocation());
			plugin.oldItems.put(p.getName(), p.getInventory().getContents());
			p.getInventory().clear();
			p.updateInventory();
			// If no start has been set, the world is null or missing: the exception is reported
			// as the Error message and the player is out of the game again, items given back.
			try{
				FileConfiguration cfg = plugin.getConfig();
				
				String world = cfg.getString("Start.World");
				double x = cfg.getDouble("Start.PosX");
				double y = cfg.getDouble("Start.PosY");
				double z = cfg.getDouble("Start.PosZ");
				double yaw = cfg.getDouble("Start.PosYaw");
				double pitch = cfg.getDouble("Start.PosPitch");

				// The x/y/z constructor leaves yaw and pitch at 0, so they are set afterwards,
				// narrowed back to float.
				Location loc = new Location(Bukkit.getWorld(world), x, y, z);
				loc.setPitch((float) pitch);
				loc.setYaw((float)yaw);
				p.teleport(loc);
				
				ItemStack quititem = new ItemStack(Material.SLIME_BALL);
		        ItemMeta meta = quititem.getItemMeta();
		        meta.setDisplayName(SocialJump.m14);
		        quititem.setItemMeta(meta);
		        p.updateInventory();
		        // Slot 8 is the rightmost hotbar slot; the slime ball carries the configured
		        // LeaveItem name.
		        p.getInventory().setItem(8, quititem);
				
			}catch(Exception e){
				plugin.InGame.remove(p.getName());
				p.getInventory().setContents(plugin.oldItems.get(p.getName()));
				p.sendMessage(plugin.prefix + SocialJump.m2);
				return;
			}
			
			// Reached only when the teleport and item setup succeed, because the catch block
			// returns early.
			p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 100, 100);
			p.sendMessage(plugin.prefix + SocialJump.m3);
		}else{
			p.sendMessage(plugin.prefix + SocialJump.m5);
		}	
	}
}
