// Stand-in for the Bukkit API's org.bukkit.Sound, written for this suite.
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_PLING, BLOCK_WOOD_FALL, ENTITY_PLAYER_HURT, ENTITY_PLAYER_LEVELUP, ENTITY_VILLAGER_YES
}
