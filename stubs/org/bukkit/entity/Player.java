// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
    private final UUID uniqueId = UUID.randomUUID();
    private final PlayerInventory inventory = new PlayerInventory();
    private final World world = new World();
    private Location location;

    public UUID getUniqueId() { return uniqueId; }
    public PlayerInventory getInventory() { return inventory; }
    public World getWorld() { return world; }
    /**
     * Stays null until teleport, unlike Bukkit, where a player always has a location.
     */
    public Location getLocation() { return location; }
    public boolean performCommand(String command) { return Bukkit.dispatchCommand(this, command); }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }
}
