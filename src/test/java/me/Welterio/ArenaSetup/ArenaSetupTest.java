/*
 * Runs JUnit tests against the plugin loaded by StandInServer with BedWars1058 present, each in a
 * fresh temporary data folder. Before each test, an admin holding arenasetup.admin opens a setup
 * session for arena demo. Helpers dispatch a command and return the sender's last message, fire an
 * event through the plugin manager and report whether a listener cancelled it, and read the item
 * path in a one-based hotbar slot.
 */
package me.Welterio.ArenaSetup;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ArenaSetupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit builds a new test instance per method, so each test gets its own admin with an empty
     * inventory and message list.
     */
    private final Player admin = new Player();

    @Before
    public void start() throws Exception {
        StandInServer.start(true, folder.getRoot());
        admin.permissions.add("arenasetup.admin");
        // Starting a session fires SetupSessionStartEvent, so SessionStart makes the admin run
        // bwsetup waiting before any test body runs.
        run(admin, "bw setupArena demo");
    }

    /**
     * Returns the newest message, which is an older one if this command sent none; a sender with
     * no messages at all makes get throw.
     */
    private String run(CommandSender sender, String command) {
        Bukkit.dispatchCommand(sender, command);
        return sender.messages.get(sender.messages.size() - 1);
    }

    private String slot(int slot) {
        return Utils.getItemPath(admin.getInventory().getItem(slot - 1));
    }

    private boolean cancelled(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    private boolean use(int slot) {
        return cancelled(new PlayerInteractEvent(admin, admin.getInventory().getItem(slot - 1)));
    }

    @Test
    public void enable() throws Exception {
        assertTrue(Files.exists(folder.getRoot().toPath().resolve("config.yml")));
        assertEquals("Waiting.lobbySpawn", slot(1));
        assertFalse(StandInServer.start(false, folder.newFolder()).isEnabled());
    }

    @Test
    public void usage() {
        assertTrue(run(admin, "bwsetup").contains("v1.0") && run(admin, "bwsetup x").contains("v1.0"));
        assertEquals("/bwsetup [waiting|spawn|generator|reload]", run(admin, "bwsetup a b"));
    }

    @Test
    public void errors() {
        assertEquals("Only players can use this command.", run(new CommandSender(), "bwsetup"));
        assertEquals("\u00A7cNo permission.", run(new Player(), "bwsetup"));
        run(admin, "bw save");
        assertEquals("\u00A7cNot in a setup session.", run(admin, "bwsetup spawn"));
    }

    @Test
    public void reload() throws Exception {
        Files.write(folder.getRoot().toPath().resolve("config.yml"), "Messages: {reloadConfig: Done}".getBytes());
        assertEquals("Done", run(admin, "bwsetup reload"));
    }

    @Test
    public void tabCompletion() {
        PluginCommand command = ArenaSetup.getPlugin().getCommand("bwsetup");
        assertEquals(4, command.tabComplete(admin, "bwsetup", new String[1]).size());
        assertTrue(command.tabComplete(admin, "bwsetup", new String[2]).isEmpty());
        assertTrue(command.tabComplete(new Player(), "bwsetup", new String[1]).isEmpty());
    }

    @Test
    public void setupItems() {
        assertTrue(use(2) && use(9) && use(3) && use(8) && slot(4).equals("Spawn.setShop"));
        // assertSame holds because World returns the same spawn Location object on each call and
        // teleport keeps the object it gets.
        assertSame(admin.getWorld().getSpawnLocation(), admin.getLocation());
        assertTrue(use(9) && slot(4) == null && use(2) && use(9));
        // Only what BedWars1058 got may appear, in this order, once its prefix is removed.
        assertEquals("[/bw setupArena demo, /bw setSpectSpawn, /bw setKillDrops, /bw addGenerator Diamond, /bw save]",
                admin.messages.toString().replace("BedWars1058 got: ", ""));
        // bw save closed the session, and SessionEnd then cleared the inventory.
        assertNull(slot(9));
    }

    @Test
    public void dropAndClick() {
        ItemStack setupItem = admin.getInventory().getItem(0), other = new ItemStack(Material.WOOL, 1, (short) 0);
        assertTrue(cancelled(new PlayerDropItemEvent(() -> setupItem)) && cancelled(new InventoryClickEvent(setupItem)));
        assertFalse(cancelled(new PlayerInteractEvent(admin, other)));
        // Even with an empty meta set, the item must still drop freely, and a click on no item
        // must not be cancelled either.
        other.setItemMeta(other.getItemMeta());
        assertFalse(cancelled(new PlayerDropItemEvent(() -> other)) || cancelled(new InventoryClickEvent(null)));
    }

    @Test
    public void disable() {
        ArenaSetup.getPlugin().setEnabled(false);
        // Once the plugin is disabled, using the first item must no longer be cancelled.
        assertFalse(use(1));
    }
}
