/*
 * Enforces the rules of a jump course for players whose names are in plugin.InGame, and handles
 * the join signs and the reward menu around it. While a name is in InGame, hunger, damage, item
 * pickup and drop, block edits and any command without /socialjump are cancelled. Each move checks
 * the block under the player's feet to apply effects, launch boosts or send the player back to the
 * configured start. A beacon ends the run: the name leaves InGame, the inventory and location
 * saved in oldItems and oldLoc are restored, and the name joins Finished. Finished decides who may
 * open the reward menu, and a pick there removes the name again.
 */
package me.velretix.com;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Listeners implements Listener {

	private SocialJump plugin;
	
	/**
	 * Used only by the reward-menu handler at the bottom; the other handlers build messages from
	 * plugin.prefix instead.
	 */
	public String prefix = "[SocialJump] ";
	public String noperm = SocialJump.m7;
	public String help = "For Help: /SocialJump help";
	
	/**
	 * Register Listeners
	 * @param socialJump
	 */
	public Listeners(SocialJump socialJump) {
		
		plugin = socialJump;
		
		// Registering here means constructing the object is all it takes to activate every handler
		// below.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		
	}
	
	@EventHandler
	public void onFeed(FoodLevelChangeEvent e) {
		
		// Players are tracked by name only, so hunger changes for other entities pass through
		// untouched.
		if(e.getEntity() instanceof Player) {
			Player p = (Player)e.getEntity();
			
			if(plugin.InGame.contains(p.getName())) {
				e.setCancelled(true);
			}
			
		}
		
	}

	@EventHandler
	public void ItemPickup(PlayerPickupItemEvent e) {
		
		if(plugin.InGame.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void ItemDrop(PlayerDropItemEvent e) {
		
		if(plugin.InGame.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void CommandsDeny(PlayerCommandPreprocessEvent e) {
		
		// The lowercased text must contain "/socialjump", so "/SocialJump leave" passes while
		// "/spawn" is cancelled and answered with SocialJump.m8.
		if(plugin.InGame.contains(e.getPlayer().getName()) && !e.getMessage().toLowerCase().contains("/socialjump")) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(plugin.prefix + SocialJump.m8);
		}
		
	}
	
	@EventHandler
	public void PlayerDeny(EntityDamageEvent e) {
		
		// EntityDamageEvent covers every damage cause, so falls after a boost, lava and hits are
		// all cancelled for a player in the course.
		if(e.getEntity() instanceof Player) {
			Player p = (Player)e.getEntity();
			
			if(plugin.InGame.contains(p.getName())) {
				e.setCancelled(true);
			}
			
		}
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		
		// Runs for every player who quits, in the course or not; any membership check is left to
		// leaveArena.
		plugin.leaveArena(e.getPlayer());
	
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		
		if(plugin.InGame.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void BlockPlace(BlockPlaceEvent e) {
		
		if(plugin.InGame.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		
		if(e.getEntity() instanceof Player) {
			Player p = (Player)e.getEntity();
			
			if(plugin.InGame.contains(p.getName())) {
				e.setCancelled(true);
			}
			
		}
		
	}
	
	@EventHandler
	public void PlayerMove(PlayerMoveEvent e) {
		
		/**
		 * Jumping Blocks + Effects
		 */
		if(plugin.InGame.contains(e.getPlayer().getName())) {
			// Runs on every position or look change, so while the player stays on a block its
			// sound and effect are requested again on each event.
			final Player p = e.getPlayer();
			
			// The block one below the feet decides the outcome; every check is a separate if, but
			// b has one type, so at most one b-based branch fires per event.
			Block b = p.getLocation().subtract(0, 1, 0).getBlock();
			
			if(b.getType() == Material.SEA_LANTERN) {
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 100, 500);
				// Durations are in ticks at 20 per second, so 100 is five seconds and 2500 on
				// diamond is 125 seconds; amplifier 10 means level 11.
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 10));
			}
			if(b.getType() == Material.DIAMOND_BLOCK) {
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 100, 500);
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 2500, 10));
			}
			if(b.getType() == Material.SAND) {
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 100, 500);
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 10));
			}
			if(b.getType() == Material.SOUL_SAND) {
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 100, 500);
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 600, 10));
			}
			if(b.getType() == Material.OBSIDIAN) {
				// Obsidian, still water and still lava all send the player back to the start point
				// from the config.
				teleportToSpawn(p);
			}
			if(b.getType() == Material.STATIONARY_WATER) {
				teleportToSpawn(p);
			}
			if(b.getType() == Material.STATIONARY_LAVA) {
				teleportToSpawn(p);
			}
			if(b.getType() == Material.EMERALD_ORE) {
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 3, 3);
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80, 2));
			}
			if(b.getType() == Material.EMERALD_BLOCK) {
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 3, 3);
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80, 10));
			}
			if(b.getType() == Material.BEDROCK) {
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 3, 3);
				// Bedrock strips this fixed list of effects, which undoes the blindness, nausea,
				// speed and slowness the other blocks apply.
				p.removePotionEffect(PotionEffectType.REGENERATION);
				p.removePotionEffect(PotionEffectType.SPEED);
				p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				p.removePotionEffect(PotionEffectType.POISON);
				p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
				p.removePotionEffect(PotionEffectType.NIGHT_VISION);
				p.removePotionEffect(PotionEffectType.WEAKNESS);
				p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				p.removePotionEffect(PotionEffectType.SLOW);
				p.removePotionEffect(PotionEffectType.JUMP);
				p.removePotionEffect(PotionEffectType.HARM);
				p.removePotionEffect(PotionEffectType.WATER_BREATHING);
				p.removePotionEffect(PotionEffectType.INVISIBILITY);
				p.removePotionEffect(PotionEffectType.ABSORPTION);
				p.removePotionEffect(PotionEffectType.BLINDNESS);
				p.removePotionEffect(PotionEffectType.CONFUSION);
				p.removePotionEffect(PotionEffectType.FAST_DIGGING);
				p.removePotionEffect(PotionEffectType.HUNGER);
				p.removePotionEffect(PotionEffectType.SATURATION);
				p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
				p.removePotionEffect(PotionEffectType.WITHER);
			}
			if(b.getType() == Material.BEACON) {
				// Removing the name first means later move events for this player skip the whole
				// course logic.
				plugin.InGame.remove(p.getName());
				
				p.getInventory().clear();
				
				ItemStack[] old = plugin.oldItems.get(p.getName());
				
				// The inventory is cleared, then replaced with the contents saved under the
				// player's name in oldItems.
				p.getInventory().setContents(old);
				p.updateInventory();
					
				Location loc = plugin.oldLoc.get(p.getName());
						
				p.teleport(loc);
						
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 3, 2);
						
				p.playEffect(p.getLocation(), Effect.FIREWORKS_SPARK, 1);	
				
				p.sendMessage(plugin.prefix + SocialJump.m9);
				
				// The name is added to Finished before the menu command runs; Reward_Menu opens
				// its menu only for names in that set.
				plugin.Finished.add(p.getName());
				p.performCommand("socialjumpmenu");
			}
			// Location is read again rather than using b, so after a teleport earlier in this same
			// call these checks test the new position.
			if(p.getLocation().getBlock().getType() == Material.AIR) { // ensure the node block is the block touched
				 if(p.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.IRON_BLOCK) { // ensure the body of booster is the block
					 // Facing straight along +X gives direction (1, 0, 0), times 3 is (3, 0, 0),
					 // and setY makes it (3, 0.8, 0): a forward launch with a fixed lift.
					 Vector v = p.getLocation().getDirection().multiply(3).setY(0.8); // the last value is the upward velocity of the boost
				        p.setVelocity(v);
				        p.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.INSTANT_SPELL, 1);
				        p.getWorld().playEffect(p.getLocation().add(0, 0.5, 0), Effect.INSTANT_SPELL, 1);
				        p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 500, 500);
				        p.getWorld().playEffect(p.getLocation().add(0, 1.5, 0), Effect.INSTANT_SPELL, 1);
				        p.getWorld().playEffect(p.getLocation().add(0, 2, 0), Effect.INSTANT_SPELL, 1);
				 }
			 }
			if(p.getLocation().getBlock().getType() == Material.AIR) { // ensure the node block is the block touched
				 if(p.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.SLIME_BLOCK) { // ensure the body of booster is the block
					 // Multiplying by 0 removes all horizontal motion, so the slime block always
					 // yields (0, 1, 0), a straight upward bounce.
					 Vector v = p.getLocation().getDirection().multiply(0).setY(1); // the last value is the upward velocity of the boost
				        p.setVelocity(v);
				        p.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.COLOURED_DUST, 1);
				        p.getWorld().playEffect(p.getLocation().add(0, 0.5, 0), Effect.COLOURED_DUST, 1);
				        p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 500, 500);
				        p.getWorld().playEffect(p.getLocation().add(0, 1.5, 0), Effect.COLOURED_DUST, 1);
				        p.getWorld().playEffect(p.getLocation().add(0, 2, 0), Effect.COLOURED_DUST, 1);
				 }
			 }
			if(b.getType() == Material.LAPIS_BLOCK) {
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 3, 3);
				// Lapis gives four seconds of level-3 slowness; packed ice gives the same level
				// for 1000 ticks, fifty seconds.
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 80, 2));
			}
			if(b.getType() == Material.PACKED_ICE) {
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 3, 3);
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1000, 2));
			}
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		
		// Unlike most handlers here, this one applies to every player, in the course or not.
		if(e.getItemDrop() == null) return;
		
		// Any dropped item whose display name matches SocialJump.m14, ignoring case, stays in the
		// inventory.
		if(SocialJump.m14.equalsIgnoreCase(e.getItemDrop().getItemStack().getItemMeta().getDisplayName())) {
			e.setCancelled(true);
		}
		
	}
	
	public void teleportToSpawn(Player p) {
				
		// The start point is rebuilt from the Start.* config keys on each call, so no location is
		// cached between teleports.
		FileConfiguration cfg = plugin.getConfig();
		
	    String world = cfg.getString("Start.World");
	    double x = cfg.getDouble("Start.PosX");
	    double y = cfg.getDouble("Start.PosY");
	    double z = cfg.getDouble("Start.PosZ");
	    double yaw = cfg.getDouble("Start.PosYaw");
	    double pitch = cfg.getDouble("Start.PosPitch");
	    
	    Location loc = new Location(Bukkit.getWorld(world), x, y, z);
	    
	    // Yaw and pitch are read as doubles and narrowed to float, the type Location stores them
	    // in.
	    loc.setPitch((float) pitch);
	    loc.setYaw((float) yaw);
	    
	    p.teleport(loc);	
	    p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 500, 500);
	    p.sendMessage(plugin.prefix + SocialJump.m10);
	    
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		// Clicks on empty slots and on items without meta are left alone before the name check.
		if(e.getCurrentItem() == null) return;
		
		if(!e.getCurrentItem().hasItemMeta()) return;
		
		// Matches in any open inventory, so an item named SocialJump.m14 cannot be moved by any
		// player.
		if(SocialJump.m14.equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		
		if(e.getItem() == null) return;
		
		if(!e.getItem().hasItemMeta()) return;
		
		// Using the SocialJump.m14 item is a way out of the course; it restores the saved
		// inventory and location like the beacon but does not add the name to Finished.
		if(plugin.InGame.contains(p.getName()) && SocialJump.m14.equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
			
			p.getInventory().clear();
			
			ItemStack[] old = plugin.oldItems.get(p.getName());
			
			p.getInventory().setContents(old);
			
			plugin.InGame.remove(p.getName());
			
			p.updateInventory();		
			
			Location loc = plugin.oldLoc.get(p.getName());
			
			p.teleport(loc);
			
			p.playSound(p.getLocation(), Sound.BLOCK_WOOD_FALL, 3, 2);
				
			p.sendMessage(plugin.prefix + SocialJump.m4);
			
		}
		
	}
	
	@EventHandler
	public void onPlayerSignInteract(PlayerInteractEvent e) {
		
	    Player p = e.getPlayer();
	        // Only right clicks on a block reach the sign checks, so getClickedBlock is set for
	        // them.
	        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
	            Block i = e.getClickedBlock();
	            if (i.getState() instanceof Sign) {
	                Sign sign = (Sign)i.getState();
	                
	                // A sign placed with "[SJ]" and "Join" is rewritten on its first right click
	                // into the "- SJ -" form with three message lines.
	                if (sign.getLine(0).equalsIgnoreCase("[SJ]") && sign.getLine(1).equalsIgnoreCase("Join")) {
	    				sign.setLine(0, "- SJ -");
	    				sign.setLine(1, SocialJump.m23);
	    				sign.setLine(2, SocialJump.m22);
	    				sign.setLine(3, SocialJump.m24);
	    				sign.update(true);
	                }
	                // The sign object now holds the rewritten first line, so the same click that
	                // converts a sign also runs the join command.
	                if (sign.getLine(0).equalsIgnoreCase("- SJ -")) {
	                	p.performCommand("socialjump join");
	                }
	                
	            }
	        }
	    }
	
	@EventHandler
	public void createrJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		if (player.getPlayerListName().equalsIgnoreCase("SampleCreator")) {
			player.sendMessage(" ");
		}
	}
	
	@EventHandler
	public void Inventory(InventoryClickEvent event) {
		Player p = (Player)event.getWhoClicked();
	
		
		// Every click in the menu titled SocialJump.m18 is cancelled, so prizes and panes can
		// never be taken out.
		if (event.getInventory().getName().equalsIgnoreCase(SocialJump.m18)) {
			event.setCancelled(true);
			
			// A click with no item under it ends here with the click already cancelled.
			if (event.getCurrentItem() == null) return;
			
			if (event.getCurrentItem().getType() == Material.IRON_INGOT) {
			p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 5, 5);
			p.sendMessage(prefix + SocialJump.m11);
			
			
			// Removing the name from Finished allows one prize per finish, since Reward_Menu
			// refuses names not in that set.
			plugin.Finished.remove(p.getName());
			// Every %player% in the configured command text is replaced by the clicker's name, and
			// the result runs as the console, not as the player.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), SocialJump.m19.replaceAll("%player%",p.getName()));
			event.getView().close();
			}
			
			event.setCancelled(true);
			
			if (event.getCurrentItem().getType() == Material.GOLD_INGOT) {				
			p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 5, 5);
			p.sendMessage(prefix + SocialJump.m12);
			
			plugin.Finished.remove(p.getName());
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), SocialJump.m20.replaceAll("%player%",p.getName()));
			event.getView().close();
			}
			
			event.setCancelled(true);
			
			if (event.getCurrentItem().getType() == Material.DIAMOND) {
			p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 5, 5);
			p.sendMessage(prefix + SocialJump.m13);		
			
		
		
			plugin.Finished.remove(p.getName());
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), SocialJump.m21.replaceAll("%player%",p.getName()));
			event.getView().close();
			}	
		}
	}
}
