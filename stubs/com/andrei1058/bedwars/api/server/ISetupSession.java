// BedWars1058 stand-in.
package com.andrei1058.bedwars.api.server;

public interface ISetupSession {
    org.bukkit.entity.Player getPlayer();
}
