// Stand-in for the Bukkit API's org.bukkit.inventory.InventoryHolder, written for this suite.
package org.bukkit.inventory;

public interface InventoryHolder {
}
