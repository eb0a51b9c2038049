/*
 * Handles the /mrtp command: after a permission check it picks a random online player in the
 * sender's world who is not inside a WorldGuard region with id spawn, then moves the sender near
 * them. The destination is that player's block X plus settings.radius, their block Z, and a fixed
 * Y of 100, carried out by a tppos command run from the console. Each teleport deducts
 * settings.food from the sender's hunger, and most replies come from config messages.
 */
package ru.welmevo.madrtp.Commands;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.welmevo.madrtp.Main;

public class Rtp implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only players can be teleported; other senders get a fixed message and false, which makes
        // Bukkit also show the command's usage.
        if (!(sender instanceof Player)) {
            sender.sendMessage("§4Эту команду можно использовать только в игре!");
            return false;
        }
        Player p = (Player) sender;
        // The denial text has & colour codes turned into section signs, and the check below then
        // ends with true so no usage line follows.
        if (!sender.hasPermission("mrtp.rtp")) {
            p.sendMessage(Main.getInstance().getConfig().getString("messages.noPerm").replace("&", "§"));
        }
        if (!(sender.hasPermission("mrtp.rtp"))) return true;



        // This block runs only with no arguments and at least two players online server-wide;
        // otherwise control reaches the end, where any argument gets a bare '?' reply.
        if (args.length <= 0 && (Bukkit.getOnlinePlayers().size() >= 2)) {
            Random rand = new Random();
            ArrayList<Player> list = new ArrayList<>();
            for (Player player : Bukkit.getServer().getOnlinePlayers()) {
                if (player != p && player.getWorld() == p.getWorld()) {
                    if (!Main.getInstance().isRegionSpawn(player)) {
                        list.add(player);
                    }
                }
            }

            // With no candidates the command stops silently and returns false.
            if (list.isEmpty()) return false;
            int index = rand.nextInt(list.size());
            Player player = list.get(index);
            // Example: target at X 1200, Z -300 with settings.radius 50 gives a destination of
            // 1250, 100, -300.
            int x = player.getLocation().getBlockX() + Main.getInstance().getConfig().getInt("settings.radius");
            int z = player.getLocation().getBlockZ();
            int y = 100;
            // A destination with X or Z of 5000 or more is refused with messages.noRtpLoc;
            // negative coordinates pass this test.
            if (x < 5000 && z < 5000) {
                if (player.getName() != p.getName() && p.getWorld().getPlayers().size() >= 2) {
                    if (player.getWorld() == p.getWorld()) {
                        // The sender needs at least 2 food points, while the amount taken is
                        // settings.food, read separately from this threshold.
                        if (p.getFoodLevel() >= 2) {
                            p.setFoodLevel(p.getFoodLevel() - Main.getInstance().getConfig().getInt("settings.food"));
                            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "tppos " + p.getName() + " " + x + " " + y + " " + z);
                            // Only %player% is substituted here; & codes are not converted as in
                            // the other messages.
                            p.sendMessage(Main.getInstance().getConfig().getString("messages.tp").replace("%player%", player.getName()));
                        } else {
                            p.sendMessage(Main.getInstance().getConfig().getString("messages.noFood").replace("&", "§"));
                        }
                    } else {
                        p.chat("/mrtp");
                    }
                }
            } else {
                p.sendMessage(Main.getInstance().getConfig().getString("messages.noRtpLoc").replace("&", "§"));
            }
            return false;
        }
        if (args.length >= 1) {
            p.sendMessage("§c?");

        }
        return true;
    }
}
