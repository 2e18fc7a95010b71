/*
 * Cancels a drop when Utils.getItemPath gives a non-null path for the dropped stack, so that item
 * stays with the player; other drops go ahead.
 */
package me.Welterio.ArenaSetup.Listeners;

import me.Welterio.ArenaSetup.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class ItemDrop implements Listener {

    @EventHandler
    public void onDrop(PlayerDropItemEvent e) {
        if (Utils.getItemPath(e.getItemDrop().getItemStack()) != null) {
            e.setCancelled(true);
        }
    }
}
