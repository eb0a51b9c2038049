// Stand-in for WorldGuard's RegionManager.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.ArrayList;
import java.util.stream.Collectors;
import org.bukkit.Location;

public class RegionManager extends ArrayList<ProtectedRegion> {
    public ApplicableRegionSet getApplicableRegions(Location location) {
        // Tests only X and Z; WorldGuard also checks Y.
        return stream().filter(region -> region.contains(location)).collect(Collectors.toCollection(ApplicableRegionSet::new));
    }
}
