// Stand-in for the Bukkit API's org.bukkit.inventory.PlayerInventory, written for this suite.
package org.bukkit.inventory;

import org.bukkit.Material;

/** Slots 0-35 hold the items (0-8 the hotbar), slot 39 the helmet. */
public class PlayerInventory extends Inventory {
    private static final int HELMET = 39;
    public int heldItemSlot;

    public PlayerInventory() {
        super("container.inventory", 40);
    }

    public ItemStack getHelmet() {
        return getItem(HELMET);
    }

    public void setHelmet(ItemStack helmet) {
        setItem(HELMET, helmet);
    }

    /** An empty hand reads as a stack of AIR. */
    public ItemStack getItemInHand() {
        ItemStack item = getItem(heldItemSlot);
        return item != null ? item : new ItemStack(Material.AIR);
    }

    public void setItemInHand(ItemStack item) {
        setItem(heldItemSlot, item);
    }
}
