// Stand-in for the Bukkit API's org.bukkit.event.player.PlayerMoveEvent, written for this suite.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
    public PlayerMoveEvent(Player player) {
        super(player);
    }
}
