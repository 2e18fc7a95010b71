/*
 * Bukkit plugin entry point: on enable it writes the default config, records itself in a static
 * field and looks up the BedWars API service. Only if the BedWars1058 plugin is found and enabled
 * does it go on to register the event listeners and the /bwsetup command handler. The static
 * getters let listeners and the command reach the plugin and API without holding references; they
 * return null until onEnable has stored them.
 */
package me.Welterio.ArenaSetup;

import com.andrei1058.bedwars.api.BedWars;

import me.Welterio.ArenaSetup.Commands.BedWarsSetup;
import me.Welterio.ArenaSetup.Listeners.Generators;
import me.Welterio.ArenaSetup.Listeners.InventoryClick;
import me.Welterio.ArenaSetup.Listeners.ItemDrop;
import me.Welterio.ArenaSetup.Listeners.Misc;
import me.Welterio.ArenaSetup.Listeners.Session.SessionEnd;
import me.Welterio.ArenaSetup.Listeners.Session.SessionStart;
import me.Welterio.ArenaSetup.Listeners.Spawn;
import me.Welterio.ArenaSetup.Listeners.Waiting;

import org.bukkit.Bukkit;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ArenaSetup extends JavaPlugin {

    private static BedWars bedWars;
    private static ArenaSetup plugin;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Must be set before the command handler is created, because that class's field
        // initializer calls getPlugin(); moving this later would leave its field null.
        plugin = this;
        setupBedWars();
        // BedWars1058 missing: the plugin has been disabled, nothing more to set up
        if (!isEnabled()) {
            return;
        }
        setupListeners();
        new BedWarsSetup();

        System.out.println(" \n   BedWars1058-ArenaSetup   \n  Made by Vantrel  \n ");
    }

    @Override
    public void onDisable() {
        // Removes every listener registered with this plugin as owner, including all those added
        // in setupListeners.
        HandlerList.unregisterAll(this);
    }

    private void setupBedWars() {
        Plugin BedWars1058 = Bukkit.getPluginManager().getPlugin("BedWars1058");
        if(BedWars1058 != null && BedWars1058.isEnabled()) {
            bedWars = Bukkit.getServicesManager().getRegistration(BedWars.class).getProvider();
        } else {
            getLogger().warning("BedWars1058 not found, disabling plugin...");
            // Disabling here makes isEnabled() return false, which onEnable checks right after
            // this call to stop before registering anything.
            setEnabled(false);
        }
    }

    private void setupListeners() {
        PluginManager manager = Bukkit.getPluginManager();
        manager.registerEvents(new Generators(), this);
        manager.registerEvents(new Spawn(), this);
        manager.registerEvents(new Waiting(), this);
        manager.registerEvents(new Misc(), this);
        manager.registerEvents(new SessionStart(), this);
        manager.registerEvents(new SessionEnd(), this);
        manager.registerEvents(new InventoryClick(), this);
        manager.registerEvents(new ItemDrop(), this);
    }
    public static BedWars getBedWars() {
        return bedWars;
    }
    public static ArenaSetup getPlugin() {
        return plugin;
    }
}
