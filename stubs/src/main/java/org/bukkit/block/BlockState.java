// Stand-in for the Bukkit API's org.bukkit.block.BlockState, written for this suite.
package org.bukkit.block;

public class BlockState {
    final Block block;

    public BlockState(Block block) {
        this.block = block;
    }
}
