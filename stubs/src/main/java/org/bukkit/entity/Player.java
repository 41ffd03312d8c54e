// Stand-in for the Bukkit API's org.bukkit.entity.Player, written for this suite: a player's state, kept and read back.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player extends HumanEntity implements CommandSender {
    public boolean op, allowFlight;
    public double health = 20;
    public int foodLevel = 20, fireTicks, level, exp;
    public float saturation = 5;
    public Vector velocity = new Vector(0, 0, 0);
    public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    /** Every message this player received, in order. */
    public final List<String> messages = new ArrayList<>();
    private final Server server;
    private final String name;
    private Location location;

    public Player(Server server, String name, Location location) {
        this.server = server;
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    public Server getServer() {
        return server;
    }

    public String getPlayerListName() {
        return name;
    }

    public String toString() {
        return "Player{name=" + name + "}";
    }

    public void sendMessage(String message) {
        messages.add(message);
        // Bukkit sends the message to the client; this stub records it and prints it to the server
        // output.
        server.print("[" + name + "] " + message);
    }

    public boolean isOp() {
        return op;
    }

    /** Ops hold every permission; others none. */
    public boolean hasPermission(String name) {
        return op;
    }

    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    /**
     * There is no range check here; Bukkit throws IllegalArgumentException for health below 0 or
     * above the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public void setFoodLevel(int level) {
        foodLevel = level;
    }

    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    public void setSaturation(float value) {
        saturation = value;
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void giveExpLevels(int amount) {
        level += amount;
    }

    /**
     * This only adds to a counter; in Bukkit, enough points also raise the level.
     */
    public void giveExp(int amount) {
        exp += amount;
    }

    /** A copy: changing it moves nobody. */
    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * This returns nothing, where Bukkit's teleport returns a boolean.
     */
    public void teleport(Location location) {
        Objects.requireNonNull(location.getWorld(), "location.world");
        this.location = location.clone();
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    /** Sounds and particles have nothing to show in the stand-in. */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
    }

    public void playEffect(Location location, Effect effect, int data) {
    }

    /** The stand-in has no client to send the inventory to. */
    public void updateInventory() {
    }
}
