// The stand-in server's console, not a Minecraft server: it loads plug-in jars and turns each typed line into
// what a player or the operator does, firing the event a real server would fire.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
    public final Server server;
    private final World world;

    /** A server in folder, with its one world, world. */
    public Console(File folder) {
        server = new Server(folder);
        world = server.getWorlds().get(0);
    }

    /** java -jar STAND-IN-JAR PLUGIN-JAR...: loads and enables the plug-ins, then reads lines until end of input or stop. */
    public static void main(String[] args) throws Exception {
        Console console = new Console(new File("."));
        for (String jar : args) {
            console.server.load(new File(jar));
        }
        for (JavaPlugin plugin : console.server.plugins) {
            plugin.onEnable();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            console.run(line);
        }
        for (JavaPlugin plugin : console.server.plugins) {
            plugin.onDisable();
        }
    }

    /** Runs each line in turn; a line that fails is reported and the next one runs. */
    public void run(String... lines) {
        for (String line : lines) {
            try {
                line(line.trim());
            } catch (Exception e) {
                server.print("Error: " + e);
            }
        }
    }

    private void line(String line) {
        String[] w = line.split(" ");
        switch (w[0]) {
            case "join" -> {
                Player player = new Player(server, w[1], new Location(world, 0.5, 64, 0.5));
                server.players.add(player);
                fire(new PlayerJoinEvent(player));
            }
            case "op" -> player(w[1]).op = true;
            case "quit" -> {
                fire(new PlayerQuitEvent(player(w[1])));
                server.players.remove(player(w[1]));
            }
            case "give" -> give(player(w[1]), new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1));
            case "setblock" -> block(w, 1).setType(Material.valueOf(w[4].toUpperCase()));
            case "sign" -> {
                Block block = block(w, 1);
                block.setType(Material.SIGN);
                new Sign(block, Arrays.copyOf((line.split(" ", 5)[4] + "|||").split("\\|", -1), 4)).update(true);
            }
            case "weather" -> {
                if (fire(new WeatherChangeEvent(w[1].equals("rain")))) {
                    world.storm = w[1].equals("rain");
                }
            }
            case "status" -> status(w.length > 1 ? player(w[1]) : null);
            default -> {
                if (w.length > 1 && server.getPlayer(w[0]) != null) {
                    act(server.getPlayer(w[0]), w, line.substring(w[0].length() + 1).trim());
                } else {
                    server.dispatchCommand(server.getConsoleSender(), line);
                }
            }
        }
    }

    /** One thing a player does: w[1] is a typed /command or an action, rest the line after the name. */
    private void act(Player p, String[] w, String rest) {
        PlayerInventory inventory = p.getInventory();
        if (rest.startsWith("/")) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(p, rest);
            if (fire(event)) {
                server.dispatchCommand(p, event.getMessage().substring(1));
            }
            return;
        }
        switch (w[1]) {
            case "move" -> {
                // The player is moved before PlayerMoveEvent fires, so a cancel keeps the new
                // position, whereas Bukkit sends a cancelled mover back to the from location.
                p.teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
                fire(new PlayerMoveEvent(p));
            }
            case "fall" -> {
                if (fire(new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL))) {
                    // The damage amount is used only in this subtraction; the event carries no
                    // damage value, unlike Bukkit's EntityDamageEvent with getDamage.
                    p.health = Math.max(0, p.health - Double.parseDouble(w[2]));
                }
            }
            case "hunger" -> {
                if (fire(new FoodLevelChangeEvent(p))) {
                    // The new level comes from the line and is not on the event, while Bukkit's
                    // FoodLevelChangeEvent carries it for handlers to read or change.
                    p.foodLevel = Integer.parseInt(w[2]);
                }
            }
            case "burn" -> p.fireTicks = Integer.parseInt(w[2]);
            case "hold" -> inventory.heldItemSlot = Integer.parseInt(w[2]);
            case "rightclick" -> fire(new PlayerInteractEvent(p, w.length > 2 ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR,
                    inventory.getItem(inventory.heldItemSlot), w.length > 2 ? block(w, 2) : null));
            case "click" -> {
                InventoryView view = p.openView != null ? p.openView : new InventoryView(p, inventory);
                fire(new InventoryClickEvent(view, view.getTopInventory().getItem(Integer.parseInt(w[2]))));
            }
            case "drop" -> {
                if (fire(new PlayerDropItemEvent(p, new Item(p.getItemInHand())))) {
                    inventory.setItemInHand(null);
                }
            }
            case "pickup" -> {
                if (fire(new PlayerPickupItemEvent(p))) {
                    give(p, new ItemStack(Material.valueOf(w[2].toUpperCase())));
                }
            }
            case "break" -> {
                if (fire(new BlockBreakEvent(p))) {
                    block(w, 2).setType(Material.AIR);
                }
            }
            case "place" -> {
                if (fire(new BlockPlaceEvent(p))) {
                    block(w, 2).setType(Material.valueOf(w[5].toUpperCase()));
                }
            }
            default -> server.print("Unknown action: " + w[1]);
        }
    }

    private Player player(String name) {
        return Objects.requireNonNull(server.getPlayer(name), "no player online named " + name);
    }

    /** The block at the coordinates w[at], w[at + 1], w[at + 2]. */
    private Block block(String[] w, int at) {
        return world.getBlockAt(Integer.parseInt(w[at]), Integer.parseInt(w[at + 1]), Integer.parseInt(w[at + 2]));
    }

    /** Puts the stack into the first free slot of 0-35. */
    private void give(Player p, ItemStack item) {
        ItemStack[] contents = p.getInventory().getContents();
        for (int slot = 0; slot < 36; slot++) {
            if (contents[slot] == null) {
                p.getInventory().setItem(slot, item);
                return;
            }
        }
    }

    /** Fires the event; true when no handler cancelled it, so the outcome applies. */
    private boolean fire(Event event) {
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            server.print(event.getClass().getSimpleName() + " cancelled");
        }
        return !event.isCancelled();
    }

    private void status(Player p) {
        if (p == null) {
            server.print("time " + world.time + ", weather " + (world.storm ? "rain" : "clear"));
            return;
        }
        server.print(p.getName() + ": health " + p.health + ", food " + p.foodLevel + ", saturation " + p.saturation + ", fire ticks " + p.fireTicks
                + ", flight " + p.allowFlight + ", " + p.gameMode + ", level " + p.level + ", exp " + p.exp
                + ", effects " + p.effects.values() + ", at " + p.getLocation() + ", velocity " + p.velocity
                + ", holding " + p.getItemInHand() + ", helmet " + p.getInventory().getHelmet()
                + ", inventory " + p.getInventory()
                + (p.openView != null ? ", open '" + p.openView.getTopInventory().getName() + "' " + p.openView.getTopInventory() : ""));
    }
}
