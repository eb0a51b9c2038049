// Stand-in for the Minecraft server: loads the plug-in and runs typed lines.
package org.bukkit;

import static java.lang.Integer.parseInt;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private Map<String, Player> players = new HashMap<>();
    private Map<String, World> worlds = new HashMap<>();
    private Map<String, PluginCommand> commands = new HashMap<>();
    private WorldGuardPlugin worldGuard = new WorldGuardPlugin();

    public Server(File plugins) throws Exception {
        Bukkit.server = this;
        Bukkit.pluginManager.put("WorldGuard", worldGuard);
        Map<String, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(new File(plugins, (String) description.get("name")));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception { new Server(new File("plugins")).run(new Scanner(System.in)); }

    /**
     * Unlike Bukkit's Server, reads script lines: join adds a player, region adds a WorldGuard
     * region, a player's name sends chat, and anything else runs as console.
     */
    public void run(Scanner in) {
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" +");
            if (words[0].equals("join")) {
                players.put(words[1], new Player(words[1], new Location(world(words[2]), parseInt(words[3]), parseInt(words[4])),
                        parseInt(words[5]), Arrays.asList(words).subList(6, words.length)));
            } else if (words[0].equals("region")) {
                worldGuard.getRegionManager(world(words[1])).add(new ProtectedRegion(words[2],
                        parseInt(words[3]), parseInt(words[4]), parseInt(words[5]), parseInt(words[6])));
            } else if (players.containsKey(words[0])) {
                players.get(words[0]).chat(line.substring(words[0].length() + 1));
            } else {
                dispatchCommand(getConsoleSender(), line);
            }
        }
    }

    private World world(String name) { return worlds.computeIfAbsent(name, key -> new World()); }

    public Collection<Player> getOnlinePlayers() { return players.values(); }

    public PluginCommand getPluginCommand(String name) { return commands.get(name); }

    public CommandSender getConsoleSender() { return new CommandSender("console"); }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" +");
        PluginCommand command = commands.get(words[0]);
        // An unregistered command is only printed and returns true; Bukkit's dispatchCommand
        // returns false for it.
        if (command == null) {
            System.out.println("console runs: " + line);
            return true;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
