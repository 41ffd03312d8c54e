/*
 * Bukkit plugin that keeps rain from starting: when enabled it prints a banner to the console and
 * registers itself as an event listener, then cancels each weather change whose target state is
 * rainy.
 */
package me.velretix.com;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NORAIN extends JavaPlugin implements Listener {
	public void onEnable() {
		getServer().getConsoleSender()
				.sendMessage(">>>>>>>>>>>>>>>>>>Social-Rain<<<<<<<<<<<<<<<<<");
		getServer().getConsoleSender().sendMessage(
				"Social-NoRain " + getDescription().getVersion() + " enabled!");
		getServer().getConsoleSender().sendMessage("All rights reserved by exampledev!");
		getServer().getConsoleSender()
				.sendMessage("You are allowed to decompile this plugin!");
		getServer().getConsoleSender().sendMessage(
				">>>>>>>>>>>>>>>>>>Social-NoRain<<<<<<<<<<<<<<<<<");
		// The same object serves as plugin and listener; without this registration onWeatherChange
		// is never called.
		getServer().getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onWeatherChange(WeatherChangeEvent event) {
		// A true target state means rain is starting; stop it
		if (event.toWeatherState()) {
			// Changes toward clear weather are not cancelled, so rain that is already falling can
			// still end.
			event.setCancelled(true);
		}
	}
}
