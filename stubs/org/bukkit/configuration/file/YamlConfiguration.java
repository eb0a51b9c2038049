// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return new Yaml().loadAs(reader, YamlConfiguration.class);
        } catch (IOException e) {
            // Bukkit returns an empty configuration instead of throwing.
            throw new UncheckedIOException(e);
        }
    }
}
