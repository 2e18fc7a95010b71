package me.Welterio.ArenaSetup;

import org.bukkit.ChatColor;

public class Utils {

    /**
     * Turns '&' codes into color codes, so "&aReady" shows "Ready" in green.
     */
    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
