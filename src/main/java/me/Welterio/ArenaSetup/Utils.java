/*
 * Shared helpers for the setup tools: translating & colour codes, mapping a held item back to its
 * Items config path by display name, and turning the use of such an item into a player command.
 */
package me.Welterio.ArenaSetup;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Utils {

    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * The item's path under Items, such as "Waiting.lobbySpawn", or null.
     */
    public static String getItemPath(ItemStack item) {
        if (item == null || !item.hasItemMeta()) {
            return null;
        }
        String name = item.getItemMeta().getDisplayName();
        FileConfiguration c = ArenaSetup.getPlugin().getConfig();
        // getKeys(true) walks nested keys, so leaf entries like Items.Spawn.setShop are reached;
        // the first key whose coloured value equals the display name wins.
        for (String key : c.getKeys(true)) {
            if (key.startsWith("Items.") && color(c.getString(key)).equals(name)) {
                return key.substring("Items.".length());
            }
        }
        return null;
    }

    /**
     * Cancels the use of an item listed in pathsAndCommands and runs the command after it.
     */
    public static void runCommand(PlayerInteractEvent e, String... pathsAndCommands) {
        // Arguments alternate path then command, e.g. ("Waiting.lobbySpawn", "cmdA",
        // "Spawn.setShop", "cmdB"): an item resolving to Spawn.setShop gives i = 2 and runs
        // "cmdB". No match gives -1 and leaves the event alone.
        int i = Arrays.asList(pathsAndCommands).indexOf(getItemPath(e.getItem()));
        if (i >= 0) {
            e.setCancelled(true);
            e.getPlayer().performCommand(pathsAndCommands[i + 1]);
        }
    }
}
