// Stand-in for the Bukkit API's org.bukkit.Effect, written for this suite.
package org.bukkit;

public enum Effect {
    COLOURED_DUST, FIREWORKS_SPARK, INSTANT_SPELL
}
