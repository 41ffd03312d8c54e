/*
 * Tests the plug-in end to end. Before each test, the compiled plug-in is loaded from
 * target/classes into a fresh test server in a temporary folder, and the join and op lines give
 * Alex operator rights but not Bob. Each test then runs scripted command lines and checks player
 * fields, world time, the saved config, and the messages and log the server recorded.
 */
package me.velretix.com;

import static org.bukkit.potion.PotionEffectType.NIGHT_VISION;
import static org.bukkit.potion.PotionEffectType.SPEED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class EssentialsTest {
    /**
     * JUnit supplies a new empty folder for each test, so a config file written by one test never
     * reaches another.
     */
    @TempDir
    File dir;
    Console c;
    Player alex, bob;

    @BeforeEach
    void start() throws Exception {
        c = new Console(dir);
        // load does not enable the plug-in, so onEnable must run here before any command line.
        c.server.load(new File("target/classes")).onEnable();
        c.run("join Alex", "op Alex", "join Bob");
        alex = c.server.getPlayer("Alex");
        bob = c.server.getPlayer("Bob");
    }

    /**
     * Joins every message the player received, so the check passes if the text appears anywhere
     * among them.
     */
    static boolean got(Player p, String text) {
        return String.join("\n", p.messages).contains(text);
    }

    /**
     * Sets low health, low food and a burning timer, which the heal commands must bring back to
     * 20, 20 and 0.
     */
    static void hurt(Player p) {
        p.health = 3;
        p.foodLevel = 2;
        p.fireTicks = 80;
    }

    static String vitals(Player p) {
        return p.health + " " + p.foodLevel + " " + p.fireTicks;
    }

    @Test
    void healCommandsRestoreTheSenderOrEveryone() {
        hurt(alex);
        c.run("Alex /heal", "Alex /eat", "Alex /fire");
        assertEquals("20.0 20 0", vitals(alex));
        hurt(alex);
        c.run("Alex /healme");
        assertEquals("20.0 20 0", vitals(alex));
        hurt(bob);
        c.run("Alex /healall");
        assertEquals("20.0 20 0", vitals(bob));
        hurt(bob);
        c.run("Alex /feedall", "Alex /fireall");
        // Health stays at 3.0 because feedall and fireall restore only food and fire.
        assertEquals("3.0 20 0", vitals(bob));
    }

    @Test
    void nightVisionTogglesAndSwitchesForEveryone() {
        c.run("Alex /nv");
        assertTrue(alex.hasPotionEffect(NIGHT_VISION));
        c.run("Alex /nv");
        assertFalse(alex.hasPotionEffect(NIGHT_VISION));
        c.run("Alex /nvallon");
        assertTrue(alex.hasPotionEffect(NIGHT_VISION) && bob.hasPotionEffect(NIGHT_VISION));
        c.run("Alex /nvalloff");
        assertFalse(alex.hasPotionEffect(NIGHT_VISION) || bob.hasPotionEffect(NIGHT_VISION));
    }

    @Test
    void voteSendsTheBundledLinks() {
        c.run("Alex /vote");
        assertTrue(got(alex, "Vote for the server!") && got(alex, "Vote link 1") && got(alex, "Vote link 5"));
        c.run("Alex /vote x");
        assertTrue(got(alex, "Please use the command /vote"));
    }

    @Test
    void flyTogglesOwnAndOthersFlight() {
        c.run("Alex /fly");
        assertTrue(alex.allowFlight);
        c.run("Alex /fly");
        assertFalse(alex.allowFlight);
        c.run("Alex /fly Bob", "Alex /fly Nobody");
        assertTrue(bob.allowFlight && got(bob, "Fly Enabled by Alex") && got(alex, "Player offline"));
        c.run("Alex /flyallon");
        assertTrue(alex.allowFlight && bob.allowFlight);
        c.run("Alex /flyalloff");
        assertFalse(alex.allowFlight || bob.allowFlight);
    }

    @Test
    void setmotdStoresTheTypedWordsAndMotdShowsThemBehindThePrefix() throws Exception {
        c.run("Alex /setmotd Welcome to the server", "Alex /setmotdprefix My Server", "Alex /motd", "Alex /setmotd");
        // The bare /setmotd at the end must only prompt; reading the saved file then proves it did
        // not overwrite the stored MOTD.
        assertTrue(got(alex, "My Server\u00a76] \u00a7dWelcome to the server") && got(alex, "Please Enter a MOTD"));
        // Reads the config the plug-in saved in its data folder, plugins/SocialEssentials, under
        // the temporary folder.
        String saved = Files.readString(new File(dir, "plugins/SocialEssentials/config.yml").toPath());
        assertTrue(saved.contains("motd: Welcome to the server\n") && saved.contains("motdprefix: My Server\n"));
    }

    @Test
    void chatClearsReachEveryoneOrTheSender() {
        c.run("Alex /scsetprefix Chat Police", "Alex /sc");
        // A global clear must send exactly 251 blank lines to every player first, followed by the
        // prefixed notice.
        assertEquals(Collections.nCopies(251, " "), bob.messages.subList(0, 251));
        assertTrue(got(bob, "Chat Police\u00a78]\u00a7a Global Chat Cleared"));
        bob.messages.clear();
        c.run("Alex /spc");
        // A personal clear must reach no one else: Bob gets nothing and only Alex sees the notice.
        assertTrue(bob.messages.isEmpty() && got(alex, "Chat Police\u00a78]\u00a7a Personal Chat is now Cleared!"));
    }

    @Test
    void theConsoleRunsTheCommandsThatNeedNoPlayer() {
        hurt(bob);
        // These lines carry no player name, so the commands run with the console as sender. The
        // log must hold no "internal error", which PluginCommand prints when an executor throws.
        c.run("healall", "setmotd Hello console", "motd", "broadcast hello", "night");
        assertEquals("20.0 20 0", vitals(bob));
        assertEquals(18000, c.server.getWorlds().get(0).time);
        c.run("day");
        assertEquals(1000, c.server.getWorlds().get(0).time);
        String log = String.join("\n", c.server.log);
        assertTrue(log.contains("\u00a7dHello console") && got(bob, "\u00a7ehello") && !log.contains("internal error"), log);
    }

    @Test
    void dayAndNightSetTheTime() {
        c.run("Alex /day");
        assertEquals(1000, c.server.getWorlds().get(0).time);
        c.run("Alex /night");
        assertEquals(18000, c.server.getWorlds().get(0).time);
    }

    @Test
    void gamemodeSetsTheModeByNumber() {
        c.run("Alex /gamemode 1");
        assertEquals(GameMode.CREATIVE, alex.gameMode);
        // gm is an alias; 7 fails the 0–3 check, so the mode stays survival and the usage hint is
        // sent.
        c.run("Alex /gm 0", "Alex /gm 7");
        assertEquals(GameMode.SURVIVAL, alex.gameMode);
        assertTrue(got(alex, "Try /gm <0|1|2|3>"));
    }

    @Test
    void broadcastReachesEveryoneAndSpeedGoesOnAndOff() {
        c.run("Alex /broadcast hello all");
        assertTrue(got(bob, "\u00a77[\u00a74Broadcast\u00a77] \u00a7ehello all"));
        c.run("Alex /speedon", "Alex /speedon Bob");
        assertTrue(alex.hasPotionEffect(SPEED) && bob.hasPotionEffect(SPEED));
        c.run("Alex /speedoff", "Alex /speedoff Bob");
        assertFalse(alex.hasPotionEffect(SPEED) || bob.hasPotionEffect(SPEED));
    }

    @Test
    void hatWearsTheHeldItemAndGivesTheOldHelmetBack() {
        c.run("give Alex DIAMOND", "Alex /hat", "give Alex GOLD_INGOT", "Alex /hat");
        assertEquals(Material.GOLD_INGOT, alex.getInventory().getHelmet().getType());
        // The second /hat swaps items: gold becomes the helmet and the old diamond helmet returns
        // to the hand.
        assertEquals(Material.DIAMOND, alex.getItemInHand().getType());
        // Slot 4 holds nothing at this point, so /hat must refuse.
        c.run("Alex hold 4", "Alex /hat");
        assertTrue(got(alex, "You must have something to use as a hat!"));
        c.run("give Alex DIAMOND", "give Alex DIAMOND", "Alex hold 1", "Alex /hat");
        // Slot 39 is the helmet. Holding slot 1, /hat puts that diamond on and returns the gold
        // helmet to slot 1, while slots 0 and 2 stay unchanged.
        assertEquals("{0=DIAMOND x1, 1=GOLD_INGOT x1, 2=DIAMOND x1, 39=DIAMOND x1}", alex.getInventory().toString());
    }

    @Test
    void getposPrintsCoordinatesAndInvseeOpensTheInventory() {
        c.run("Bob move 12.5 70 -3.25", "Alex /getpos Bob", "Alex /invsee Bob");
        assertTrue(got(alex, "X: \u00a7912.5") && got(alex, "Z: \u00a79-3.25"));
        assertSame(bob.getInventory(), alex.openView.getTopInventory());
    }

    @Test
    void socialhelpListsTheCommands() {
        c.run("Alex /socialhelp");
        assertTrue(got(alex, "/invsee - ") && got(alex, "/skull - ") && got(alex, "/setlevel NAME AMOUNT"));
    }

    @Test
    void xpAndLevelCommandsChangeTheNamedPlayer() {
        // One script mixes a valid amount, a non-number and three unknown names; only the valid
        // lines may change Bob.
        c.run("Alex /givexp Bob 50", "Alex /setlevel Bob 10", "Alex /addlevel Bob 3", "Alex /givexp Bob many", "Alex /givexp Nobody 5",
                "Alex /setlevel Nobody 5", "Alex /addlevel Nobody 5");
        assertEquals(50, bob.exp);
        assertEquals(13, bob.level);
        assertTrue(got(alex, "You gave 50 XP to Bob!") && got(alex, "You set Bob's EXP level to 10!")
                && got(alex, "levels to \u00a7aBob") && got(alex, "Invalid number"));
        // Each of the three commands that name Nobody must end one message with the offline text.
        assertEquals(3, alex.messages.stream().filter(m -> m.endsWith("The player Nobody is not online!")).count());
    }

    @Test
    void skullDispatchesGiveWithTheOwnerQuoted() {
        c.run("Alex /skull", "Alex /skull Notch", "Alex /skull Bob a\"b");
        String log = String.join("\n", c.server.log);
        // A name the player types is quoted, with its inner quote backslash-escaped. The bare
        // /skull uses the sender's own name, unquoted.
        assertTrue(log.contains("give Alex player_head{SkullOwner:Alex}") && log.contains("give Alex player_head{SkullOwner:\"Notch\"}")
                && log.contains("give Bob player_head{SkullOwner:\"a\\\"b\"}"));
    }

    @Test
    void playersWhoAreNotOpAreRefused() {
        bob.health = 3;
        // Bob is not op, so each command must be refused; the expected texts show the refusal
        // wording differs from command to command.
        c.run("Bob /heal", "Bob /gm 1", "Bob /setmotd x", "Bob /hat", "Bob /givexp Alex 5", "Bob /skull", "Bob /day");
        // Bob keeps 3.0 health and survival mode, and Alex gains no XP from Bob's givexp.
        assertEquals("3.0 0 " + GameMode.SURVIVAL, bob.health + " " + alex.exp + " " + bob.gameMode);
        assertTrue(got(bob, "No Permission") && got(bob, "Ask owner to give you social.motd.set")
                && got(bob, "You do not have permission to use this.") && got(bob, "You do not have permission to use this command!")
                && got(bob, "You don't have permissions for that!") && got(bob, "No Permissions"));
    }
}
