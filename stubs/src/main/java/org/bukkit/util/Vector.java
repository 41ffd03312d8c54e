// Stand-in for the Bukkit API's org.bukkit.util.Vector, written for this suite.
package org.bukkit.util;

public class Vector {
    private double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector multiply(double factor) {
        x *= factor;
        y *= factor;
        z *= factor;
        return this;
    }

    public Vector setY(double y) {
        this.y = y;
        return this;
    }

    public String toString() {
        return x + "," + y + "," + z;
    }
}
