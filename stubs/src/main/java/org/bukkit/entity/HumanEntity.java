// Stand-in for the Bukkit API's org.bukkit.entity.HumanEntity, written for this suite.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends Entity {
    public GameMode gameMode = GameMode.SURVIVAL;
    /** The inventory this player has open, or null. */
    public InventoryView openView;
    private final PlayerInventory inventory = new PlayerInventory();

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    public InventoryView openInventory(Inventory inventory) {
        return openView = new InventoryView(this, inventory);
    }
}
