/*
 * On every player interaction, hands Utils.runCommand the event with alternating item paths and bw
 * commands for team spawn, team generator, kill drops, shop and upgrade.
 */
package me.Welterio.ArenaSetup.Listeners;

import me.Welterio.ArenaSetup.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Spawn implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Utils.runCommand(e, "Spawn.teamSpawn", "bw setSpawn", "Spawn.teamGenerator", "bw addGenerator",
                "Spawn.killDrops", "bw setKillDrops", "Spawn.setShop", "bw setShop", "Spawn.setUpgrade", "bw setUpgrade");
    }
}
