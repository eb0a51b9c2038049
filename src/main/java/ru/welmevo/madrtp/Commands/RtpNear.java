/*
 * Handles /mrtpnear with the same pick-and-teleport flow as /mrtp, but tells the player why it
 * failed in more cases. With exactly one player online it sends messages.noPlayers. When no
 * same-world candidate exists outside a spawn region, or the world holds fewer than two players,
 * it sends messages.worldNoPlayers.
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

public class RtpNear implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("§4Эту команду можно использовать только в игре!");
            return false;
        }
        Player p = (Player) sender;
        if (!sender.hasPermission("mrtp.rtpnear")) {
            p.sendMessage(Main.getInstance().getConfig().getString("messages.noPerm").replace("&", "§"));
        }
        if (!(sender.hasPermission("mrtp.rtpnear"))) return true;


        if (args.length <= 0) {
            if (!(Bukkit.getOnlinePlayers().size() >= 2)) {
                // With fewer than two players online, only the count of exactly one produces a
                // message; a count of zero falls through with no reply.
                if (Bukkit.getOnlinePlayers().size() == 1) {
                    p.sendMessage(Main.getInstance().getConfig().getString("messages.noPlayers").replace("&", "§"));
                }
            } else {


                Random rand = new Random();
                ArrayList<Player> list = new ArrayList<>();
                for (Player player : Bukkit.getServer().getOnlinePlayers()) {
                    // Candidates exclude the sender, players in other worlds, and anyone
                    // isRegionSpawn reports inside a region with id spawn.
                    if (player != p && player.getWorld() == p.getWorld()) {
                        if (!Main.getInstance().isRegionSpawn(player)) {
                            list.add(player);
                        }
                    }
                }
                // Unlike /mrtp, an empty candidate list is reported to the player before returning
                // false.
                if (list.isEmpty()) {
                    p.sendMessage(Main.getInstance().getConfig().getString("messages.worldNoPlayers").replace("&", "§"));
                    return false;
                }
                int index = rand.nextInt(list.size());
                Player player = list.get(index);
                // Example: target at X -40, Z 900 with settings.radius 100 gives a destination of
                // 60, 100, 900, which passes the limit check below.
                int x = player.getLocation().getBlockX() + Main.getInstance().getConfig().getInt("settings.radius");
                int z = player.getLocation().getBlockZ();
                int y = 100;
                if (x < 5000 && z < 5000) {
                    if (player.getName() != p.getName()) {
                        // This counts players in the sender's world, including the sender, so a
                        // world with just one player is reported even if a candidate was found.
                        if (!(p.getWorld().getPlayers().size() >= 2)) {
                            p.sendMessage(Main.getInstance().getConfig().getString("messages.worldNoPlayers").replace("&", "§"));
                        } else if (player.getWorld() == p.getWorld()) {
                            // At least 2 food points are required, but the deduction is
                            // settings.food, a separate value.
                            if (p.getFoodLevel() >= 2) {
                                p.setFoodLevel(p.getFoodLevel() - Main.getInstance().getConfig().getInt("settings.food"));
                                // Teleporting depends on a tppos command being available to the
                                // console.
                                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "tppos " + p.getName() + " " + x + " " + y + " " + z);
                                p.sendMessage(Main.getInstance().getConfig().getString("messages.tp").replace("%player%", player.getName()));
                            } else {
                                p.sendMessage(Main.getInstance().getConfig().getString("messages.noFood").replace("&", "§"));
                            }
                        } else {
                            // If the picked player is in another world, the sender re-runs
                            // /mrtpnear through chat to make a new pick.
                            p.chat("/mrtpnear");
                        }
                    }
                } else {
                    p.sendMessage(Main.getInstance().getConfig().getString("messages.noRtpLoc").replace("&", "§"));
                }
                return false;
            }

        }
        // Any argument, with or without the earlier branch, ends in a '?' reply and true.
        if (args.length >= 1) {
            p.sendMessage("§c?");

        }
        return true;
    }
}
