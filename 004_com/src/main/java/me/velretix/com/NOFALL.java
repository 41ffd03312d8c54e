/*
 * Cancels fall damage for players who hold the social.nofall permission. On enable, the plugin
 * prints a banner to the console and registers itself for Bukkit events, so onDamage sees each
 * EntityDamageEvent.
 */
package me.velretix.com;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NOFALL extends JavaPlugin implements Listener {
  @Override
  public void onEnable() {
    this.getServer()
      .getConsoleSender()
      .sendMessage(">>>>>>>>>>>>>>>>>>Social-NoFall<<<<<<<<<<<<<<<<<");
    this.getServer()
      .getConsoleSender()
      .sendMessage(
        "Social-NoFall " + this.getDescription().getVersion() + " enabled!"
      );
    this.getServer()
      .getConsoleSender()
      .sendMessage("All rights reserved by plugindev!");
    this.getServer()
      .getConsoleSender()
      .sendMessage("You are allowed to decompile this plugin!");
    this.getServer()
      .getConsoleSender()
      .sendMessage(">>>>>>>>>>>>>>>>>>Social-NoFall<<<<<<<<<<<<<<<<<");

    // The plugin instance serves as both the listener and its owning plugin; without this call,
    // onDamage never runs.
    this.getServer().getPluginManager().registerEvents(this, this);
  }

  @Override
  public void onDisable() {}

  @EventHandler
  public void onDamage(EntityDamageEvent event) {
    // Non-player entities keep their damage; the pattern binds p for the permission check.
    if (
      !(event.getEntity() instanceof Player p)
    ) return;
    if (
      event
        .getCause()
        .equals(EntityDamageEvent.DamageCause.FALL) &&
      p.hasPermission("social.nofall")
    ) {
      // Other damage causes still apply to permitted players.
      event.setCancelled(true);
    }
  }
}
