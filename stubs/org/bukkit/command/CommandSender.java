// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    public final List<String> messages = new ArrayList<>();
    public final Set<String> permissions = new HashSet<>();

    public void sendMessage(String message) { messages.add(message); }
    /**
     * Checks only the set; Bukkit also applies permission defaults.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }
}
