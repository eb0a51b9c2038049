// Stand-in for the WorldGuard plug-in.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;
import java.util.HashMap;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public class WorldGuardPlugin extends HashMap<World, RegionManager> implements Plugin {
    public RegionManager getRegionManager(World world) { return computeIfAbsent(world, key -> new RegionManager()); }
}
