// Stand-in for the Bukkit API's org.bukkit.event.inventory.InventoryClickEvent, written for this suite.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final InventoryView view;
    private final ItemStack currentItem;

    /** currentItem is the stack in the clicked slot, or null. */
    public InventoryClickEvent(InventoryView view, ItemStack currentItem) {
        this.view = view;
        this.currentItem = currentItem;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public HumanEntity getWhoClicked() {
        return view.getPlayer();
    }

    public Inventory getInventory() {
        return view.getTopInventory();
    }

    public InventoryView getView() {
        return view;
    }
}
