/*
 * Handles the /bwsetup command for players in a BedWars setup session by replacing their inventory
 * with one of three tool kits (waiting lobby, team spawn, generators), and offers tab completion.
 * The constructor binds itself as the command's executor and builds every tool item once from the
 * Materials and Items config sections. The give methods later place those prebuilt items at slots
 * read fresh from config on each call. Because materials and names are fixed at construction, a
 * config reload changes slots and messages but not the items themselves.
 */
package me.Welterio.ArenaSetup.Commands;

import com.andrei1058.bedwars.api.BedWars;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.Welterio.ArenaSetup.ArenaSetup;
import me.Welterio.ArenaSetup.Utils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class BedWarsSetup implements CommandExecutor, TabCompleter {

    /**
     * Read when the instance is created, so ArenaSetup.onEnable must have stored the plugin before
     * constructing this class.
     */
    private final ArenaSetup plugin = ArenaSetup.getPlugin();
    private final ItemStack bwSpawn, specSpawn, createTeams, waitingLoc1, waitingLoc2, spawnSetup, teamSpawn, teamGenerator,
            killDrops, centerView, teamShop, teamUpgrade, generatorSetup, emeraldGenerator, diamondGenerator, bwSave;

    /**
     * Registering as executor also provides tab completion, since Bukkit falls back to an executor
     * that implements TabCompleter when no completer is set. Every item is built the same way: a
     * stack from Materials.<path>, then its display name from Items.<path> with & colour codes
     * translated.
     */
    public BedWarsSetup() {
        // getCommand returns null when bwsetup is not declared in plugin.yml, so this line depends
        // on that declaration.
        plugin.getCommand("bwsetup").setExecutor(this);

        bwSpawn = getMaterial("Waiting.lobbySpawn");
        ItemMeta bwSpawnMeta = bwSpawn.getItemMeta();
        bwSpawnMeta.setDisplayName(getItemName("Waiting.lobbySpawn"));
        bwSpawn.setItemMeta(bwSpawnMeta);

        specSpawn = getMaterial("Waiting.spectatorSpawn");
        ItemMeta specSpawnMeta = specSpawn.getItemMeta();
        specSpawnMeta.setDisplayName(getItemName("Waiting.spectatorSpawn"));
        specSpawn.setItemMeta(specSpawnMeta);

        createTeams = getMaterial("Waiting.createTeams");
        ItemMeta createTeamsMeta = createTeams.getItemMeta();
        createTeamsMeta.setDisplayName(getItemName("Waiting.createTeams"));
        createTeams.setItemMeta(createTeamsMeta);

        waitingLoc1 = getMaterial("Waiting.waitingLoc1");
        ItemMeta waitingLoc1Meta = waitingLoc1.getItemMeta();
        waitingLoc1Meta.setDisplayName(getItemName("Waiting.waitingLoc1"));
        waitingLoc1.setItemMeta(waitingLoc1Meta);

        waitingLoc2 = getMaterial("Waiting.waitingLoc2");
        ItemMeta waitingLoc2Meta = waitingLoc2.getItemMeta();
        waitingLoc2Meta.setDisplayName(getItemName("Waiting.waitingLoc2"));
        waitingLoc2.setItemMeta(waitingLoc2Meta);

        spawnSetup = getMaterial("General.goToSpawnSetup");
        ItemMeta spawnSetupMeta = spawnSetup.getItemMeta();
        spawnSetupMeta.setDisplayName(getItemName("General.goToSpawnSetup"));
        spawnSetup.setItemMeta(spawnSetupMeta);

        teamSpawn = getMaterial("Spawn.teamSpawn");
        ItemMeta teamSpawnMeta = teamSpawn.getItemMeta();
        teamSpawnMeta.setDisplayName(getItemName("Spawn.teamSpawn"));
        teamSpawn.setItemMeta(teamSpawnMeta);

        teamGenerator = getMaterial("Spawn.teamGenerator");
        ItemMeta teamGeneratorMeta = teamGenerator.getItemMeta();
        teamGeneratorMeta.setDisplayName(getItemName("Spawn.teamGenerator"));
        teamGenerator.setItemMeta(teamGeneratorMeta);

        killDrops = getMaterial("Spawn.killDrops");
        ItemMeta killDropsMeta = killDrops.getItemMeta();
        killDropsMeta.setDisplayName(getItemName("Spawn.killDrops"));
        killDrops.setItemMeta(killDropsMeta);

        // Built once here but placed in both the spawn kit and the generator kit.
        centerView = getMaterial("General.teleportToCenter");
        ItemMeta centerViewMeta = centerView.getItemMeta();
        centerViewMeta.setDisplayName(getItemName("General.teleportToCenter"));
        centerView.setItemMeta(centerViewMeta);

        teamShop = getMaterial("Spawn.setShop");
        ItemMeta teamShopMeta = teamShop.getItemMeta();
        teamShopMeta.setDisplayName(getItemName("Spawn.setShop"));
        teamShop.setItemMeta(teamShopMeta);

        teamUpgrade = getMaterial("Spawn.setUpgrade");
        ItemMeta teamUpgradeMeta = teamUpgrade.getItemMeta();
        teamUpgradeMeta.setDisplayName(getItemName("Spawn.setUpgrade"));
        teamUpgrade.setItemMeta(teamUpgradeMeta);

        generatorSetup = getMaterial("General.goToGeneratorSetup");
        ItemMeta generatorSetupMeta = generatorSetup.getItemMeta();
        generatorSetupMeta.setDisplayName(getItemName("General.goToGeneratorSetup"));
        generatorSetup.setItemMeta(generatorSetupMeta);

        emeraldGenerator = getMaterial("Generators.emeraldGenerator");
        ItemMeta emeraldGeneratorMeta = emeraldGenerator.getItemMeta();
        emeraldGeneratorMeta.setDisplayName(getItemName("Generators.emeraldGenerator"));
        emeraldGenerator.setItemMeta(emeraldGeneratorMeta);

        diamondGenerator = getMaterial("Generators.diamondGenerator");
        ItemMeta diamondGeneratorMeta = diamondGenerator.getItemMeta();
        diamondGeneratorMeta.setDisplayName(getItemName("Generators.diamondGenerator"));
        diamondGenerator.setItemMeta(diamondGeneratorMeta);

        bwSave = getMaterial("General.saveArena");
        ItemMeta bwSaveMeta = bwSave.getItemMeta();
        bwSaveMeta.setDisplayName(getItemName("General.saveArena"));
        bwSave.setItemMeta(bwSaveMeta);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Built inline rather than through sendMessage below, because that helper only accepts a
        // Player.
        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.color(plugin.getConfig().getString("Messages.Errors.notPlayer")));
            return true;
        }

        Player p = (Player) sender;
        if (!p.hasPermission("arenasetup.admin")) {
            sendMessage(p, "Errors.noPermission");
            return true;
        }

        // Zero arguments print usage and exactly one selects a mode. Two or more fall through to
        // return false, which makes Bukkit print the usage declared for the command.
        if (args.length == 0) {
            usageMessage(p);
            return true;
        } else if (args.length == 1) {

            // Checked before any session test, so reload works outside a setup session.
            if (args[0].equalsIgnoreCase("reload")) {
                plugin.reloadConfig();
                sendMessage(p, "reloadConfig");
                return true;
            }

            PlayerInventory inventory = p.getInventory();
            BedWars bedWars = ArenaSetup.getBedWars();
            if (args[0].equalsIgnoreCase("waiting")) {
                // Each kit needs an active BedWars setup session for this player; otherwise the
                // inventory is left untouched.
                if(!bedWars.isInSetupSession(p.getUniqueId())) {
                    sendMessage(p, "Errors.notInSession");
                    return true;
                }
                giveWaitingItems(inventory);
            } else if (args[0].equalsIgnoreCase("spawn")) {
                if(!bedWars.isInSetupSession(p.getUniqueId())) {
                    sendMessage(p, "Errors.notInSession");
                    return true;
                }
                giveSpawnItems(inventory);
            } else if (args[0].equalsIgnoreCase("generator")) {
                if(!bedWars.isInSetupSession(p.getUniqueId())) {
                    sendMessage(p, "Errors.notInSession");
                    return true;
                }
                giveGeneratorItems(inventory);
            } else {
                // Unknown subcommands show usage but still return true, so Bukkit adds no usage
                // text of its own.
                usageMessage(p);
            }
            return true;
        }
        return false;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (!sender.hasPermission("arenasetup.admin")) {
            return Collections.emptyList();
        }

        // Offers all four subcommands for the first argument without filtering by what has been
        // typed so far.
        if (args.length == 1) {
            List<String> complete = new ArrayList<>();
            complete.add("waiting");
            complete.add("spawn");
            complete.add("generator");
            complete.add("reload");
            return complete;
        }
        return Collections.emptyList();
    }

    /**
     * Paths are relative to Messages, e.g. "Errors.notInSession" reads
     * Messages.Errors.notInSession.
     */
    private void sendMessage(Player p, String configPath) {
        p.sendMessage(Utils.color(plugin.getConfig().getString("Messages." + configPath)));
    }

    private void giveWaitingItems(Inventory inv) {
        // Clearing first means switching kits leaves no tools from the previous kit behind.
        inv.clear();
        inv.setItem(getSlot("Waiting.lobbySpawn"), bwSpawn);
        inv.setItem(getSlot("Waiting.spectatorSpawn"), specSpawn);
        inv.setItem(getSlot("Waiting.createTeams"), createTeams);
        inv.setItem(getSlot("Waiting.waitingLoc1"), waitingLoc1);
        inv.setItem(getSlot("Waiting.waitingLoc2"), waitingLoc2);
        inv.setItem(getSlot("General.goToSpawnSetup"), spawnSetup);
    }
    private void giveSpawnItems(Inventory inv) {
        inv.clear();
        inv.setItem(getSlot("Spawn.teamSpawn"), teamSpawn);
        inv.setItem(getSlot("Spawn.teamGenerator"), teamGenerator);
        inv.setItem(getSlot("Spawn.killDrops"), killDrops);
        inv.setItem(getSlot("General.teleportToCenter"), centerView);
        inv.setItem(getSlot("Spawn.setShop"), teamShop);
        inv.setItem(getSlot("Spawn.setUpgrade"), teamUpgrade);
        inv.setItem(getSlot("General.goToGeneratorSetup"), generatorSetup);
    }
    private void giveGeneratorItems(Inventory inv) {
        inv.clear();
        inv.setItem(getSlot("Generators.emeraldGenerator"), emeraldGenerator);
        inv.setItem(getSlot("Generators.diamondGenerator"), diamondGenerator);
        inv.setItem(getSlot("General.teleportToCenter"), centerView);
        inv.setItem(getSlot("General.saveArena"), bwSave);
    }

    private void usageMessage(Player p) {
        p.sendMessage(Utils.color("&7\n &8BedWars1058-ArenaSetup by Vantrel v" + plugin.getDescription().getVersion() + "\n" +
                "&e/bwsetup waiting - &bGet waiting items" + "\n" +
                "&e/bwsetup spawn - &bGet spawn items" + "\n" +
                "&e/bwsetup generator - &bGet generator items" + "\n" +
                "&e/bwsetup reload - &bReload the config \n"));
    }

    /**
     * Utils.getItemPath later compares held items' display names against these same coloured
     * strings to identify them.
     */
    private String getItemName(String configPath) {
        return Utils.color(plugin.getConfig().getString("Items." + configPath));
    }
    /**
     * Config slots count from 1 and inventory indexes from 0, so Slot 1 becomes index 0 (the first
     * hotbar slot) and Slot 9 becomes 8. A missing Slot reads as 0 and yields -1.
     */
    private int getSlot(String configPath) {
        return plugin.getConfig().getInt("Materials." + configPath + ".Slot") - 1;
    }
    /**
     * Suppresses the deprecation warning of the ItemStack constructor that takes a damage/data
     * value.
     */
    @SuppressWarnings("deprecation")
    private ItemStack getMaterial(String item) {
        FileConfiguration c = plugin.getConfig();
        // Id is upper-cased to match a Material constant name, e.g. "stone" becomes STONE.
        // Material.valueOf throws IllegalArgumentException for a name with no constant. Missing
        // Amount or Data read as 0. Data is cast to byte, so values above 127 wrap negative (200
        // becomes -56).
        return new ItemStack(Material.valueOf(c.getString("Materials." + item + ".Id").toUpperCase()),c.getInt("Materials." + item + ".Amount"),(byte) c.getInt("Materials." + item + ".Data"));
    }

}
