/*
 * Cancels an inventory click when Utils.getItemPath gives a non-null path for the clicked item, so
 * that item stays put; a null path leaves the click alone.
 */
package me.Welterio.ArenaSetup.Listeners;

import me.Welterio.ArenaSetup.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClick implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        if (Utils.getItemPath(e.getCurrentItem()) != null) {
            e.setCancelled(true);
        }
    }
}
