// Stand-in for the Bukkit API's org.bukkit.event.Listener, written for this suite.
package org.bukkit.event;

public interface Listener {
}
