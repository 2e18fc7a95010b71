// Bukkit stand-in.
package org.bukkit.event;

public class HandlerList {
    public static void unregisterAll(org.bukkit.plugin.Plugin plugin) { org.bukkit.Bukkit.getPluginManager().unregisterAll(plugin); }
}
