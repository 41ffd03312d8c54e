// Stand-in for the Bukkit API's org.bukkit.GameMode, written for this suite.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
