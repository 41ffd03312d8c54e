// Stand-in for the Bukkit API's org.bukkit.event.player.PlayerCommandPreprocessEvent, written for this suite.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
    private final String message;

    /** message is the command as typed, with its leading slash. */
    public PlayerCommandPreprocessEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
