// Stand-in for Bukkit's Location.
package org.bukkit;

import java.awt.Point;

public class Location extends Point {
    private World world;

    public Location(World world, int x, int z) {
        super(x, z);
        this.world = world;
    }

    public World getWorld() { return world; }

    public int getBlockX() { return x; }

    /**
     * No Y; Point's y holds Z.
     */
    public int getBlockZ() { return y; }
}
