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

    /** Takes item's amount of similar stacks out of slots 0-35, first slot first. */
    public void removeItem(ItemStack item) {
        int left = item.getAmount();
        for (int slot = 0; slot < 36 && left > 0; slot++) {
            ItemStack stack = getItem(slot);
            if (stack != null && stack.isSimilar(item)) {
                int taken = Math.min(left, stack.getAmount());
                left -= taken;
                ItemStack rest = stack.clone();
                rest.setAmount(stack.getAmount() - taken);
                setItem(slot, rest);
            }
        }
    }
}
