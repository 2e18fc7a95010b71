/*
 * On every player interaction, hands Utils.runCommand the event with alternating item paths and bw
 * commands for the lobby and spectator spawns, automatic team creation and the two waiting
 * positions.
 */
package me.Welterio.ArenaSetup.Listeners;

import me.Welterio.ArenaSetup.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Waiting implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Utils.runCommand(e, "Waiting.lobbySpawn", "bw setWaitingSpawn", "Waiting.spectatorSpawn", "bw setSpectSpawn",
                "Waiting.createTeams", "bw autoCreateTeams", "Waiting.waitingLoc1", "bw waitingPos 1",
                "Waiting.waitingLoc2", "bw waitingPos 2");
    }
}
