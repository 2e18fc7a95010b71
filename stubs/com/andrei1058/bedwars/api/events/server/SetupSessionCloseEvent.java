// BedWars1058 stand-in.
package com.andrei1058.bedwars.api.events.server;

import com.andrei1058.bedwars.api.server.ISetupSession;

/**
 * Lacks the getHandlerList that Bukkit requires of every event.
 */
public class SetupSessionCloseEvent extends org.bukkit.event.Event {
    private final ISetupSession setupSession;

    public SetupSessionCloseEvent(ISetupSession setupSession) { this.setupSession = setupSession; }
    public ISetupSession getSetupSession() { return setupSession; }
}
