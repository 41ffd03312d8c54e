// Stand-in for the Bukkit API's org.bukkit.plugin.Plugin, written for this suite.
package org.bukkit.plugin;

/**
 * Declares no methods, unlike Bukkit's Plugin, which declares getName, onEnable and more.
 */
public interface Plugin {
}
