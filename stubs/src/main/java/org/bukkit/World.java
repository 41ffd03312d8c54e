// Stand-in for the Bukkit API's org.bukkit.World, written for this suite: blocks, time and weather, no simulation.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    public long time;
    public boolean storm;
    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** Particles have nothing to show in the stand-in. */
    public void playEffect(Location location, Effect effect, int data) {
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block());
    }
}
