// Stand-in server with BedWars1058: loads ArenaSetup, then plays an admin from standard input.
package org.bukkit;

import com.andrei1058.bedwars.api.BedWars;
import com.andrei1058.bedwars.api.events.server.*;
import java.io.File;
import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static JavaPlugin start(boolean withBedWars, File dataFolder) throws Exception {
        Bukkit.pluginManager = new PluginManager();
        Bukkit.commands.clear();
        if (withBedWars) {
            // BedWars1058: setup sessions by player; it answers each /bw command with what it got.
            Set<UUID> sessions = new HashSet<>();
            Bukkit.pluginManager.addPlugin("BedWars1058", () -> true);
            Bukkit.servicesManager.register(BedWars.class, sessions::contains);
            Bukkit.commands.put("bw", new PluginCommand("/bw"));
            Bukkit.commands.get("bw").setExecutor((sender, command, label, args) -> {
                Player p = (Player) sender;
                String line = String.join(" ", args);
                p.sendMessage("BedWars1058 got: /" + label + " " + line);
                if (line.startsWith("setupArena ") && sessions.add(p.getUniqueId())) {
                    Bukkit.pluginManager.callEvent(new SetupSessionStartEvent(() -> p));
                } else if (line.equals("save") && sessions.remove(p.getUniqueId())) {
                    Bukkit.pluginManager.callEvent(new SetupSessionCloseEvent(() -> p));
                }
                return true;
            });
        }
        // Reads only main, version and each command's usage from plugin.yml; Bukkit also applies
        // aliases, permissions and descriptions.
        Map<?, ?> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(() -> String.valueOf(yml.get("version")), dataFolder);
        ((Map<?, ?>) yml.get("commands")).forEach((name, command) ->
                Bukkit.commands.put((String) name, new PluginCommand((String) ((Map<?, ?>) command).get("usage"))));
        plugin.setEnabled(true);
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        start(true, new File("plugins/ArenaSetup"));
        Player p = new Player();
        p.permissions.add("arenasetup.admin");
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            Location before = p.getLocation();
            if (line.startsWith("/")) p.performCommand(line.substring(1));
            // Typed use, drop or click lines fire events directly for a one-based slot; a real
            // server raises these from client actions.
            if (line.matches("(use|drop|click) [1-9]")) {
                ItemStack item = p.getInventory().getItem(line.charAt(line.length() - 1) - '1');
                Event e = line.startsWith("u") ? new PlayerInteractEvent(p, item)
                        : line.startsWith("d") ? new PlayerDropItemEvent(() -> item) : new InventoryClickEvent(item);
                Bukkit.pluginManager.callEvent(e);
                if (e.isCancelled()) System.out.println("cancelled");
            }
            p.messages.forEach(message -> System.out.println("> " + message));
            p.messages.clear();
            if (p.getLocation() != before) System.out.println("teleported");
            for (int i = 0; i < 9; i++) {
                if (p.getInventory().getItem(i) != null) System.out.println("slot " + (i + 1) + ": " + p.getInventory().getItem(i).getItemMeta().getDisplayName());
            }
        }
    }
}
