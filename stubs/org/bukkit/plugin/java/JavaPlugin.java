// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;
    private FileConfiguration config;

    public void init(File dataFolder) {
        this.dataFolder = dataFolder;
        dataFolder.mkdirs();
    }

    public File getDataFolder() { return dataFolder; }

    public void onEnable() {}

    public void onDisable() {}

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try {
            if (!file.exists()) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }

    /**
     * Stays null until reloadConfig runs, whereas Bukkit's getConfig loads config.yml on first
     * use.
     */
    public FileConfiguration getConfig() { return config; }

    public PluginCommand getCommand(String name) { return Bukkit.getServer().getPluginCommand(name); }
}
