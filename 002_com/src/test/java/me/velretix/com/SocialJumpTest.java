/*
 * Tests the SocialJump game of the compiled plug-in on a fresh test server. It covers joining and
 * leaving with the inventory and position restored, events cancelled while in the game, the
 * effects of blocks under foot, the beacon reward menu, join signs with the leave item, and help
 * and console use.
 */
package me.velretix.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class SocialJumpTest {
    @TempDir
    File dir;
    Console c;
    Player alex;

    @BeforeEach
    void start() throws Exception {
        c = new Console(dir);
        c.server.load(new File("target/classes")).onEnable();
        c.run("join Alex", "op Alex");
        alex = c.server.getPlayer("Alex");
    }

    boolean got(String text) {
        return String.join("\n", alex.messages).contains(text);
    }

    /**
     * Runs the lines, then keeps only the log lines added meanwhile that end in " cancelled", so
     * earlier log entries cannot count.
     */
    List<String> cancelled(String... lines) {
        int from = c.server.log.size();
        c.run(lines);
        return c.server.log.subList(from, c.server.log.size()).stream().filter(line -> line.endsWith(" cancelled")).toList();
    }

    @Test
    void joinSavesTheInventoryAndLeaveOrQuitRestoresIt() {
        c.run("Alex /socialjump join");
        // Joining before any start point is set must report an error.
        assertTrue(got("An error has occurred!"));
        c.run("Alex /socialjump leave", "Alex move 3 64 3", "Alex /socialjump setstart", "Alex move 10 64 10", "give Alex DIAMOND",
                "Alex /socialjump join");
        // While in the game, Alex stands at the start point with only the leave item in slot 8;
        // the diamond is held back.
        assertEquals("world 3.0 64.0 3.0 {8=SLIME_BALL x1 '\u00a7eLeave Game'}", alex.getLocation() + " " + alex.getInventory());
        c.run("Alex /socialjump leave");
        assertEquals("world 10.0 64.0 10.0 {0=DIAMOND x1}", alex.getLocation() + " " + alex.getInventory());
        // Quitting mid-game must restore position and items just as leave does.
        c.run("Alex /socialjump join", "quit Alex");
        assertEquals("world 10.0 64.0 10.0 {0=DIAMOND x1}", alex.getLocation() + " " + alex.getInventory());
    }

    @Test
    void inTheGameOtherCommandsDamageHungerItemsAndBlocksAreCancelled() {
        String[] acts = {"Alex /spawn", "Alex fall 5", "Alex hunger 3", "Alex drop", "Alex pickup DIAMOND", "Alex break 1 64 1",
            "Alex place 2 64 2 SAND"};
        c.run("Alex /socialjump setstart", "Alex /socialjump join");
        // Each act must yield exactly one cancelled event, in script order; after leave, none may
        // be cancelled.
        assertEquals(List.of("PlayerCommandPreprocessEvent cancelled", "EntityDamageEvent cancelled", "FoodLevelChangeEvent cancelled",
                "PlayerDropItemEvent cancelled", "PlayerPickupItemEvent cancelled", "BlockBreakEvent cancelled", "BlockPlaceEvent cancelled"),
                cancelled(acts));
        assertTrue(got("Commands are disable in the Game!"));
        c.run("Alex /socialjump leave");
        assertEquals(List.of(), cancelled(acts));
        // Outside the game the fall and hunger apply: health drops from 20 to 15 and food ends at
        // 3.
        assertEquals("15.0 3", alex.health + " " + alex.foodLevel);
    }

    @Test
    void blocksUnderFootSendBackConfuseBoostAndClearEffects() {
        c.run("Alex /socialjump setstart", "Alex /socialjump join", "setblock 5 63 5 OBSIDIAN", "Alex move 5.5 64 5.5");
        // Obsidian under foot sends Alex back to the start, which setstart took from Alex's join
        // position.
        assertEquals("world 0.5 64.0 0.5", alex.getLocation().toString());
        assertTrue(got("You lost, try again!"));
        c.run("setblock 6 63 6 SAND", "Alex move 6.5 64 6.5");
        assertTrue(alex.hasPotionEffect(PotionEffectType.CONFUSION));
        c.run("setblock 7 63 7 IRON_BLOCK", "Alex move 7.5 64 7.5");
        assertTrue(alex.velocity.toString().endsWith("0.0,0.8,3.0"));
        c.run("setblock 8 63 8 BEDROCK", "Alex move 8.5 64 8.5");
        assertTrue(alex.effects.isEmpty());
    }

    @Test
    void onlyTheBeaconOpensTheRewardMenuAndARewardClickDispatchesItsCommandOnce() {
        c.run("Alex /socialjumpmenu");
        assertNull(alex.openView);
        c.run("Alex /socialjump setstart", "Alex move 2 64 2", "Alex /socialjump join", "setblock 9 63 9 BEACON", "Alex move 9.5 64 9.5");
        // Reaching the beacon ends the run: Alex returns to the start at 2, 64, 2 and the reward
        // menu opens.
        assertEquals("world 2.0 64.0 2.0", alex.getLocation().toString());
        assertTrue(got("Congratulations you have achieved the Goal."));
        assertEquals("\u00a73SocialJump \u00a7bReward", alex.openView.getTopInventory().getName());
        // With Alex no longer op, the give line can reach the log only through an op sender such
        // as the console, because dispatchCommand refuses vanilla commands from non-ops.
        alex.op = false;
        c.run("Alex click 1");
        assertTrue(c.server.log.get(c.server.log.size() - 2).endsWith("give Alex iron_ingot 3"));
        // The click closes the menu, and a later /socialjumpmenu does not reopen it, so the reward
        // is given once.
        assertNull(alex.openView);
        c.run("Alex /socialjumpmenu");
        assertNull(alex.openView);
    }

    @Test
    void aJoinSignIsRewrittenAndJoinsAndTheLeaveItemLeaves() {
        c.run("Alex /socialjump setstart", "sign 3 64 3 [SJ]|Join", "Alex rightclick 3 64 3");
        Sign sign = (Sign) c.server.getWorlds().get(0).getBlockAt(3, 64, 3).getState();
        // Placing the sign rewrites its first two lines: [SJ] becomes "- SJ -" and Join is
        // coloured inside brackets.
        assertEquals("- SJ - \u00a70[\u00a7aJoin\u00a70]", sign.getLine(0) + " " + sign.getLine(1));
        assertTrue(got("You join the Game."));
        // Slot 8 holds the leave item handed out on join; right-clicking it leaves the game.
        c.run("Alex hold 8", "Alex rightclick");
        assertTrue(got("You leave the Game."));
    }

    @Test
    void helpAWrongArgumentCountAndTheConsole() {
        // Covers help, a missing subcommand, and the console running a player-only subcommand,
        // which must not throw.
        c.run("Alex /socialjump help", "Alex /socialjump", "socialjump join");
        assertTrue(got("|  SocialJump |") && got("For Help: /SocialJump help"));
        assertFalse(String.join("\n", c.server.log).contains("internal error"));
    }
}
