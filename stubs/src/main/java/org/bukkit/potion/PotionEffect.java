// Stand-in for the Bukkit API's org.bukkit.potion.PotionEffect, written for this suite.
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;
    private final int duration, amplifier;

    /** duration in ticks; amplifier 0 is level I. */
    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() {
        return type;
    }

    public String toString() {
        return type + " " + (amplifier + 1) + " for " + duration + " ticks";
    }
}
