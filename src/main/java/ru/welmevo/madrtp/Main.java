/*
 * Plugin entry point: on enable it writes the default config if absent, reloads it, publishes
 * itself in the static inst that command classes reach through getInstance, looks up WorldGuard,
 * and binds mrtp and mrtpnear to their executors. isRegionSpawn lets both commands skip players
 * standing in a WorldGuard region whose id is spawn, ignoring case.
 */
package ru.welmevo.madrtp;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import ru.welmevo.madrtp.Commands.Rtp;
import ru.welmevo.madrtp.Commands.RtpNear;

public final class Main extends JavaPlugin {
    Logger log = Logger.getLogger("Minecraft");
    public static Main inst;
    public static FileConfiguration data;
    public static FileConfiguration config;
    private WorldGuardPlugin worldguard;

    public static Main getInstance (){
        return inst;
    }



    @Override
    public void onEnable() {
        saveDefaultConfig();
        reloadConfig();
        // inst is set before the executors are registered, since every command calls
        // getInstance().
        inst = this;
        setupWorldguard();
        getCommand("mrtpnear").setExecutor(new RtpNear());
        getCommand("mrtp").setExecutor(new Rtp());
        config = Config.get("config.yml");
    }

    @Override
    public void onDisable() {

    }

    public WorldGuardPlugin getWorldguard() {
        return worldguard;
    }

    public void setupWorldguard() {
        Plugin plugin = Bukkit.getPluginManager().getPlugin("WorldGuard");
        // Without WorldGuard, worldguard stays null and isRegionSpawn returns false for everyone,
        // so no player is excluded.
        if ((plugin != null) && (plugin instanceof WorldGuardPlugin)) {
            worldguard = (WorldGuardPlugin) plugin;
        }
    }

    public boolean isRegionSpawn(Player player) {
        if (worldguard == null) return false;
        ApplicableRegionSet set = worldguard.getRegionManager(player.getWorld()).getApplicableRegions(player.getLocation());
        return set.getRegions().stream().anyMatch(region -> region.getId().equalsIgnoreCase("spawn"));
    }
}
