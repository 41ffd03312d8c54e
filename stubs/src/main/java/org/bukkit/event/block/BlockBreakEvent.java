// Stand-in for the Bukkit API's org.bukkit.event.block.BlockBreakEvent, written for this suite.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockBreakEvent extends PlayerEvent {
    public BlockBreakEvent(Player player) {
        super(player);
    }
}
