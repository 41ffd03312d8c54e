// Stand-in for the Bukkit API's org.bukkit.inventory.Inventory, written for this suite.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/** Setters store a copy; getters give the stored stack itself; a stack of amount 0 counts as empty. */
public class Inventory {
    private final String name;
    private final ItemStack[] items;

    public Inventory(String name, int size) {
        this.name = name;
        items = new ItemStack[size];
    }

    public String getName() {
        return name;
    }

    public ItemStack getItem(int slot) {
        ItemStack item = items[slot];
        return item == null || item.getAmount() <= 0 ? null : item;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item != null ? item.clone() : null;
    }

    public ItemStack[] getContents() {
        ItemStack[] contents = new ItemStack[items.length];
        for (int slot = 0; slot < items.length; slot++) {
            contents[slot] = getItem(slot);
        }
        return contents;
    }

    public void setContents(ItemStack[] contents) {
        for (int slot = 0; slot < items.length; slot++) {
            setItem(slot, contents[slot]);
        }
    }

    /** Empties every slot; the stacks taken out stay as they were. */
    public void clear() {
        Arrays.fill(items, null);
    }

    /** The filled slots, as {slot=stack, ...}. */
    public String toString() {
        Map<Integer, ItemStack> filled = new TreeMap<>();
        for (int slot = 0; slot < items.length; slot++) {
            if (getItem(slot) != null) {
                filled.put(slot, items[slot]);
            }
        }
        return filled.toString();
    }
}
