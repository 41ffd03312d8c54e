// Stand-in for the Bukkit API's org.bukkit.block.Sign, written for this suite.
package org.bukkit.block;

public class Sign extends BlockState {
    private final String[] lines;

    public Sign(Block block, String[] lines) {
        super(block);
        this.lines = lines;
    }

    public String getLine(int index) {
        return lines[index];
    }

    public void setLine(int index, String line) {
        lines[index] = line;
    }

    public boolean update(boolean force) {
        block.lines = lines.clone();
        return true;
    }
}
