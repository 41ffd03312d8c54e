/*
 * Opens a nine-slot reward menu for a player whose name is in the plugin's Finished set, with
 * three prizes separated by filler panes. Its title is SocialJump.m18, the same title
 * Listeners.Inventory matches to cancel clicks and hand out the picked prize.
 */
package me.velretix.com;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Reward_Menu implements CommandExecutor {

	private Inventory inv = null; 
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
			if(!(sender instanceof Player)){
				sender.sendMessage(SocialJump.m.prefix + "You must be a player to use this command!");
				return true;
			}
			Player p = (Player) sender;
			// Players whose names are not in Finished are refused; the beacon in Listeners adds
			// the name and picking a prize removes it.
			if(!SocialJump.m.Finished.contains(p.getName())){
				p.sendMessage(SocialJump.m.prefix + SocialJump.m7);
				return true;
			}
			
			// A new inventory is built on each call and stored in inv, so the field only holds the
			// most recent player's menu.
			inv = p.getServer().createInventory(null, 9, SocialJump.m18);
			
		
			ItemStack present = new ItemStack(Material.IRON_INGOT);
			ItemMeta presentMeta = present.getItemMeta();
			presentMeta.setDisplayName(SocialJump.m15);
			present.setItemMeta(presentMeta);
			
			ItemStack present2 = new ItemStack(Material.GOLD_INGOT);
			ItemMeta presentMeta2 = present2.getItemMeta();
			presentMeta2.setDisplayName(SocialJump.m16);
			present2.setItemMeta(presentMeta2);
			
			ItemStack present3 = new ItemStack(Material.DIAMOND);
			ItemMeta presentMeta3 = present3.getItemMeta();
			presentMeta3.setDisplayName(SocialJump.m17);
			present3.setItemMeta(presentMeta3);
			
			// The data value picks the pane's colour variant, and the single-space name hides the
			// default item name.
			ItemStack glas = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
			ItemMeta glasMeta4 = glas.getItemMeta();
			glasMeta4.setDisplayName(" ");
			glas.setItemMeta(glasMeta4);
			

			// Prizes sit in slots 1, 4 and 7 between panes; Listeners tells them apart by
			// material, not by slot or name.
			inv.setItem(0, glas);
			inv.setItem(1, present);
			inv.setItem(2, glas);
			inv.setItem(3, glas);
			inv.setItem(4, present2);
			inv.setItem(5, glas);
			inv.setItem(6, glas);
			inv.setItem(7, present3);
			inv.setItem(8, glas);

			p.openInventory(inv);
			p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 1F, 1F);
		
		return true;
	}

}
