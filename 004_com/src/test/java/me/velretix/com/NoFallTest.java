/*
 * Checks that the plug-in cancels fall damage for op Alex but not for Bob, and lets attack damage
 * through.
 */
package me.velretix.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class NoFallTest {
    @TempDir
    File dir;

    @Test
    void fallDamageIsCancelledOnlyWithNofallAndOtherDamagePasses() throws Exception {
        Console c = new Console(dir);
        c.server.load(new File("target/classes")).onEnable();
        c.run("join Alex", "op Alex", "join Bob", "Alex fall 5", "Bob fall 5");
        Player alex = c.server.getPlayer("Alex");
        // Alex stays at 20 health while Bob takes 5 fall damage.
        assertEquals("20.0 15.0", alex.health + " " + c.server.getPlayer("Bob").health);
        EntityDamageEvent attack = new EntityDamageEvent(alex, EntityDamageEvent.DamageCause.ENTITY_ATTACK);
        // Fired straight through the plug-in manager, so only the listeners decide whether the
        // event is cancelled.
        c.server.getPluginManager().callEvent(attack);
        assertFalse(attack.isCancelled());
    }
}
