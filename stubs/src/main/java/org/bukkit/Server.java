// Stand-in for the Bukkit API's org.bukkit.Server, with the host's part: loading plug-ins and running commands.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final List<Player> players = new ArrayList<>();
    public final List<JavaPlugin> plugins = new ArrayList<>();
    /** Every line the server printed: messages, broadcasts and console output. */
    public final List<String> log = new ArrayList<>();
    private final List<World> worlds = List.of(new World("world"));
    private final PluginManager pluginManager = new PluginManager();
    private final File folder;
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            print(message);
        }

        public boolean hasPermission(String name) {
            return true;
        }

        public boolean isOp() {
            return true;
        }
    };

    /** The server's folder holds plugins/NAME/, each plug-in's data folder. */
    public Server(File folder) {
        this.folder = folder;
        Bukkit.server = this;
    }

    public void print(String line) {
        System.out.println(line);
        log.add(line);
    }

    /** Loads a plug-in jar (or classes folder) with its own class loader, from its plugin.yml; onEnable is the caller's. */
    public JavaPlugin load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        PluginDescriptionFile description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(folder, "plugins/" + description.getName()), loader);
        plugins.add(plugin);
        return plugin;
    }

    /**
     * Hands out the live list, which callers can change, while Bukkit returns an unmodifiable
     * collection.
     */
    public List<Player> getOnlinePlayers() {
        return players;
    }

    /**
     * Matches only a full name, ignoring case; Bukkit's getPlayer also accepts a name prefix.
     */
    public Player getPlayer(String name) {
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public World getWorld(String name) {
        for (World world : worlds) {
            if (name.equals(world.getName())) {
                return world;
            }
        }
        return null;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /**
     * owner is ignored here, while Bukkit makes it the inventory's holder.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(title, size);
    }

    /**
     * Reaches every player with no permission check and returns nothing; Bukkit's version checks a
     * broadcast permission and returns the recipient count.
     */
    public void broadcastMessage(String message) {
        for (Player player : players) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
    }

    /** Runs a plug-in's command by name or alias; any other command is a vanilla one, which needs op and the stand-in only prints. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        String label = words[0].toLowerCase();
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(label);
            if (command != null) {
                command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
                return true;
            }
        }
        if (!sender.isOp()) {
            sender.sendMessage("You do not have permission to perform this command.");
            return false;
        }
        print("Vanilla command, not carried out by the stand-in: " + commandLine);
        return false;
    }
}
