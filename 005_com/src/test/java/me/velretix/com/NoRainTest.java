/*
 * Checks that the plug-in stops rain from starting but lets a storm clear.
 */
package me.velretix.com;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.bukkit.World;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class NoRainTest {
    @TempDir
    File dir;

    @Test
    void rainStartingIsCancelledAndClearingIsNot() throws Exception {
        Console c = new Console(dir);
        c.server.load(new File("target/classes")).onEnable();
        World world = c.server.getWorlds().get(0);
        c.run("weather rain");
        assertFalse(world.storm);
        // storm is set directly so that clearing can be tested from a raining world, since
        // starting rain was just cancelled.
        world.storm = true;
        c.run("weather clear");
        assertFalse(world.storm);
    }
}
