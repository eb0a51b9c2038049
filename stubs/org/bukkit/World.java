// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.List;
import java.util.stream.Collectors;
import org.bukkit.entity.Player;

public class World {
    public List<Player> getPlayers() {
        return Bukkit.getOnlinePlayers().stream().filter(player -> player.getWorld() == this).collect(Collectors.toList());
    }
}
