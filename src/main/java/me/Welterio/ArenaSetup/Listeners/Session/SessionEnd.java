/*
 * When a setup session closes, clears the whole inventory of the session's player, removing
 * everything it still held.
 */
package me.Welterio.ArenaSetup.Listeners.Session;

import com.andrei1058.bedwars.api.events.server.SetupSessionCloseEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class SessionEnd implements Listener {

    @EventHandler
    public void onSessionClose(SetupSessionCloseEvent e) {
        e.getSetupSession().getPlayer().getInventory().clear();
    }
}
