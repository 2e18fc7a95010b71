// Bukkit stand-in.
package org.bukkit;

public class World {
    private final Location spawn = new Location(this, 0, 64, 0);

    /**
     * Returns one shared object; Bukkit builds a new Location on each call.
     */
    public Location getSpawnLocation() { return spawn; }
}
