// Stand-in for the Bukkit API's org.bukkit.inventory.InventoryView, written for this suite.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryView {
    private final HumanEntity player;
    private final Inventory top;

    public InventoryView(HumanEntity player, Inventory top) {
        this.player = player;
        this.top = top;
    }

    public HumanEntity getPlayer() {
        return player;
    }

    public Inventory getTopInventory() {
        return top;
    }

    /**
     * Only clears openView; Bukkit also fires InventoryCloseEvent.
     */
    public void close() {
        player.openView = null;
    }
}
