/*
 * Parses the named YAML file in the data folder of Main's instance, reading it anew on each call.
 */
package ru.welmevo.madrtp;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
    public static FileConfiguration get(String name) {
        return YamlConfiguration.loadConfiguration(new File(Main.getInstance().getDataFolder(), name));
    }
}
