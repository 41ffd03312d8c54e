// Stand-in for the Bukkit API's org.bukkit.potion.PotionEffectType, written for this suite.
package org.bukkit.potion;

/**
 * This is an enum here, while Bukkit's PotionEffectType is a class with more types.
 */
public enum PotionEffectType {
    ABSORPTION, BLINDNESS, CONFUSION, FAST_DIGGING, FIRE_RESISTANCE, HARM, HEALTH_BOOST, HUNGER, INCREASE_DAMAGE,
    INVISIBILITY, JUMP, NIGHT_VISION, POISON, REGENERATION, SATURATION, SLOW, SLOW_DIGGING, SPEED, WATER_BREATHING,
    WEAKNESS, WITHER
}
