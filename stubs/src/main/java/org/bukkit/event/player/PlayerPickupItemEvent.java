// Stand-in for the Bukkit API's org.bukkit.event.player.PlayerPickupItemEvent, written for this suite.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerPickupItemEvent extends PlayerEvent {
    public PlayerPickupItemEvent(Player player) {
        super(player);
    }
}
