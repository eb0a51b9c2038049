// Stand-in for WorldGuard's ProtectedRegion.
package com.sk89q.worldguard.protection.regions;

import java.awt.Rectangle;

public class ProtectedRegion extends Rectangle {
    private String id;

    public ProtectedRegion(String id, int minX, int minZ, int maxX, int maxZ) {
        super(minX, minZ, maxX - minX + 1, maxZ - minZ + 1);
        this.id = id;
    }

    public String getId() { return id; }
}
