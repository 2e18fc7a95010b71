/*
 * On interaction, an item whose path is General.teleportToCenter cancels the event and moves the
 * player to the world spawn; either way, the event then goes to Utils.runCommand with alternating
 * item paths and commands.
 */
package me.Welterio.ArenaSetup.Listeners;

import me.Welterio.ArenaSetup.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Misc implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        // Calling equals on the literal keeps a null path from throwing.
        if ("General.teleportToCenter".equals(Utils.getItemPath(e.getItem()))) {
            e.setCancelled(true);
            e.getPlayer().teleport(e.getPlayer().getWorld().getSpawnLocation());
        }
        Utils.runCommand(e, "General.goToSpawnSetup", "bwsetup spawn", "General.goToGeneratorSetup", "bwsetup generator",
                "General.saveArena", "bw save");
    }
}
