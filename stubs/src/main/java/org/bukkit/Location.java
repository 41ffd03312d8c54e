// Stand-in for the Bukkit API's org.bukkit.Location, written for this suite.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

/**
 * Lacks Bukkit's equals and hashCode, so two equal positions compare unequal here.
 */
public class Location {
    private final World world;
    private double x, y, z;
    private float yaw, pitch;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Location subtract(double x, double y, double z) {
        return add(-x, -y, -z);
    }

    public Block getBlock() {
        return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** The unit vector the yaw and pitch look along: yaw 0 faces +Z, pitch 90 straight down. */
    public Vector getDirection() {
        double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
        return new Vector(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians),
                Math.cos(yawRadians) * Math.cos(pitchRadians));
    }

    public Location clone() {
        Location copy = new Location(world, x, y, z);
        copy.yaw = yaw;
        copy.pitch = pitch;
        return copy;
    }

    /**
     * Prints only the world name and coordinates; Bukkit's Location prints a Location{world=...}
     * form with pitch and yaw.
     */
    public String toString() {
        return world.getName() + " " + x + " " + y + " " + z;
    }
}
