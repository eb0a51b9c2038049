// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    private Object find(String path) {
        Object value = this;
        for (String key : path.split("\\.")) {
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public String getString(String path) { return (String) find(path); }

    /**
     * A missing key throws; Bukkit returns 0.
     */
    public int getInt(String path) { return (Integer) find(path); }
}
