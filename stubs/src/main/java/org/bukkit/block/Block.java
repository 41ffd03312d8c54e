// Stand-in for the Bukkit API's org.bukkit.block.Block, written for this suite.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    private Material type = Material.AIR;
    /** A sign's four lines, or null for any other block. */
    String[] lines;

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        lines = null;
    }

    /** A snapshot: changes reach the block only through update. */
    public BlockState getState() {
        return lines == null ? new BlockState(this) : new Sign(this, lines.clone());
    }
}
