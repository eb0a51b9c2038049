// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private Location location;
    private List<String> permissions;
    private int foodLevel;

    public Player(String name, Location location, int foodLevel, List<String> permissions) {
        super(name);
        this.location = location;
        this.foodLevel = foodLevel;
        this.permissions = permissions;
    }

    public Location getLocation() { return location; }

    public World getWorld() { return location.getWorld(); }

    public int getFoodLevel() { return foodLevel; }

    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

    @Override
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    /**
     * Treats all text, minus its first character, as a command; Bukkit needs a slash.
     */
    public void chat(String message) { Bukkit.getServer().dispatchCommand(this, message.substring(1)); }
}
