// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.*;

public final class Bukkit {
    static PluginManager pluginManager;
    static final ServicesManager servicesManager = new ServicesManager();
    static final Map<String, PluginCommand> commands = new HashMap<>();

    public static PluginManager getPluginManager() { return pluginManager; }
    public static ServicesManager getServicesManager() { return servicesManager; }
    public static PluginCommand getPluginCommand(String name) { return commands.get(name); }

    /**
     * Unknown commands return false silently; Bukkit also messages the sender.
     */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
