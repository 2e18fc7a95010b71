/*
 * When a setup session starts, has the session's player perform bwsetup waiting, just as if they
 * had typed that command.
 */
package me.Welterio.ArenaSetup.Listeners.Session;

import com.andrei1058.bedwars.api.events.server.SetupSessionStartEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class SessionStart implements Listener {

    @EventHandler
    public void onSessionStart(SetupSessionStartEvent e) {
        e.getSetupSession().getPlayer().performCommand("bwsetup waiting");
    }
}
