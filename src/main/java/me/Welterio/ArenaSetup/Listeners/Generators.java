/*
 * On every player interaction, hands Utils.runCommand the event with alternating item paths and
 * the bw addGenerator commands for emerald and diamond generators.
 */
package me.Welterio.ArenaSetup.Listeners;

import me.Welterio.ArenaSetup.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Generators implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Utils.runCommand(e, "Generators.emeraldGenerator", "bw addGenerator Emerald",
                "Generators.diamondGenerator", "bw addGenerator Diamond");
    }
}
