/*
 * Runs the SocialJump plugin: on enable it fills in missing config defaults, saves them, and turns
 * each configured text into a colour-coded static string (m1–m24) that other classes read
 * directly. The static field m holds the running instance, and loadConfig reaches the config
 * through it. The instance also keeps the game state, keyed by player name: who is in the arena,
 * where each player stood before joining, and what their inventory held. The join command in
 * commands fills these maps, and leaveArena here uses them to put the player back.
 */
package me.velretix.com;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class SocialJump extends JavaPlugin {
	/**
	 * Assigned at the start of onEnable, so it is null before enable, and loadConfig must not run
	 * earlier.
	 */
	public static SocialJump m;

	// Messages.* (colour codes translated)
	public static String m1;
	public static String m2;
	public static String m3;
	public static String m4;
	public static String m5;
	public static String m6;
	public static String m7;
	public static String m8;
	public static String m9;
	public static String m10;
	public static String m11;
	public static String m12;
	public static String m13;
	
	// Items.* names and the reward inventory title
	public static String m14;
	public static String m15;
	public static String m16;
	public static String m17;
	public static String m18;
	
	// Reward.* commands
	public static String m19;
	public static String m20;
	public static String m21;
	
	// Sign.MapName, Sign.Line2, Sign.Line4
	public static String m22;
	public static String m23;
	public static String m24;
	
	/**
	 * Names of players currently in the arena; every check and removal uses p.getName(), so
	 * callers must pass the same name form.
	 */
	public ArrayList<String> InGame = new ArrayList<String>();
	// Players who reached the beacon and have not yet chosen their reward
	public ArrayList<String> Finished = new ArrayList<String>();
	/**
	 * Location recorded on join and used as the teleport target on leave; entries stay after
	 * leaving and are overwritten on the next join.
	 */
	public HashMap<String, Location> oldLoc = new HashMap<String, Location>();
	/**
	 * Inventory contents recorded on join and written back on leave or when a join fails; like
	 * oldLoc, the entry remains until the next join replaces it.
	 */
	public HashMap<String, ItemStack[]> oldItems = new HashMap<String, ItemStack[]>();
	public String prefix = "[SocialJump] ";
	public String noperm = m7;
	public String help = "For Help: /SocialJump help";
	
	/**
	 * Static but depends on m, so it works only after onEnable has set the instance. Values
	 * already in the file win over the defaults, and each getString then returns the file value or
	 * the default.
	 */
	public static void loadConfig(){
		m.getConfig().options().header("SocialJump Settings\nPlugin by craftdev");
		m.getConfig().addDefault("Messages.SetStartSpawn", "&aThe start spawn has been set.");
		m.getConfig().addDefault("Messages.Error", "&cAn error has occurred!");
		m.getConfig().addDefault("Messages.YouJoin", "&7> &3You join the Game.");
		m.getConfig().addDefault("Messages.YouLeave", "&7< &cYou leave the Game.");
		m.getConfig().addDefault("Messages.AlreadyPlaying", "&cYou already playing!");
		m.getConfig().addDefault("Messages.NotInArena", "&cYou are not in Arena!");
		m.getConfig().addDefault("Messages.NoPermission", "&cYou do not have Permission!");
		m.getConfig().addDefault("Messages.CommandsDisable", "&cCommands are disable in the Game!");
		m.getConfig().addDefault("Messages.Finish", "&aCongratulations you have achieved the Goal.");
		m.getConfig().addDefault("Messages.Failed", "&cYou lost, try again!");
		m.getConfig().addDefault("Messages.Reward1", "&aYou've decided on the 1st Gift.");
		m.getConfig().addDefault("Messages.Reward2", "&aYou've decided on the 2nd Gift.");
		m.getConfig().addDefault("Messages.Reward3", "&aYou've decided on the 3rd Gift.");
		
		m.getConfig().addDefault("Items.LeaveItem", "&eLeave Game");
		m.getConfig().addDefault("Items.Reward1Name", "&eReward 1");
		m.getConfig().addDefault("Items.Reward2Name", "&eReward 2");
		m.getConfig().addDefault("Items.Reward3Name", "&eReward 3");
		m.getConfig().addDefault("Reward.InventoryName", "&3SocialJump &bReward");
		m.getConfig().addDefault("Reward.Reward1Command", "give %player% iron_ingot 3");
		m.getConfig().addDefault("Reward.Reward2Command", "effect %player% minecraft:jump_boost 3 5");
		m.getConfig().addDefault("Reward.Reward3Command", "give %player% gold_ingot 3");
		
		m.getConfig().addDefault("Sign.Line2", "&0[&aJoin&0]");
		m.getConfig().addDefault("Sign.Line4", "&0Edit Me");
		m.getConfig().addDefault("Sign.MapName", "&0MapName");
		
		// copyDefaults(true) makes saveConfig write any missing keys into the file without
		// touching ones the server owner has edited; copyHeader(true) writes the header text too.
		m.getConfig().options().copyDefaults(true);
		m.getConfig().options().copyHeader(true);
		m.saveConfig();
		
		// Each '&' followed by a colour or format code becomes Minecraft's section-sign code, e.g.
		// "&cAn error has occurred!" becomes red text; a '&' before any other character is left as
		// it is.
		m1 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.SetStartSpawn"));
		m2 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.Error"));
		m3 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.YouJoin"));
		m4 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.YouLeave"));
		m5 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.AlreadyPlaying"));
		m6 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.NotInArena"));
		m7 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.NoPermission"));
		m8 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.CommandsDisable"));
		m9 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.Finish"));
		m10 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.Failed"));
		m11 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.Reward1"));
		m12 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.Reward2"));
		m13 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Messages.Reward3"));	
		
		m14 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Items.LeaveItem"));
		m15 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Items.Reward1Name"));
		m16 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Items.Reward2Name"));
		m17 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Items.Reward3Name"));
		m18 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Reward.InventoryName"));
		
		// These command templates pass through the same translation; the defaults contain no '&',
		// so they stay unchanged, %player% placeholder included.
		m19 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Reward.Reward1Command"));
		m20 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Reward.Reward2Command"));
		m21 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Reward.Reward3Command"));	
		
		// The sign texts go into m22–m24 in a different order from the keys; each assignment
		// stands alone, so the order has no effect.
		m23 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Sign.Line2"));
		m24 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Sign.Line4"));
		m22 = ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("Sign.MapName"));
	}
	/**
	 * The instance is set first and the config loaded second, so the message strings exist before
	 * any command executor or listener is registered.
	 */
	public void onEnable(){
		m = this;
		loadConfig();
		getServer().getConsoleSender().sendMessage(">>>>>>>>>>>>>>>>>>SocialJump<<<<<<<<<<<<<<<<<");
		getServer().getConsoleSender().sendMessage("SocialJump " + getDescription().getVersion() + " enabled!");
		getServer().getConsoleSender().sendMessage("All rights reserved by craftdev!");
		getServer().getConsoleSender().sendMessage("You are not allowed to decompile this plugin!");
		getServer().getConsoleSender().sendMessage(">>>>>>>>>>>>>>>>>>SocialJump<<<<<<<<<<<<<<<<<");
		// getCommand returns null for a command the plugin's descriptor does not declare, and
		// setExecutor would then throw; both names must be declared.
		getCommand("socialjump").setExecutor(new commands(this));
		getCommand("socialjumpmenu").setExecutor(new Reward_Menu());
		new Listeners(this);
	}	
	/**
	 * Reverses a join for a player who is in the game; anyone else just gets the NotInArena
	 * message.
	 */
	public void leaveArena(Player p){
		if(InGame.contains(p.getName())){			
			InGame.remove(p.getName());
			// The inventory is cleared first so the in-game leave item is gone before the saved
			// contents go back in.
			p.getInventory().clear();
			ItemStack[] old = oldItems.get(p.getName());
			p.getInventory().setContents(old);
			p.updateInventory();
			Location loc = oldLoc.get(p.getName());
			p.teleport(loc);
			// Note sound at volume 3 and pitch 2 confirms the leave.
			p.playSound(p.getLocation(), Sound.BLOCK_NOTE_PLING, 3, 2);
			p.sendMessage(prefix + m4);
		}else{
			p.sendMessage(prefix + m6);
		}
	}
}
