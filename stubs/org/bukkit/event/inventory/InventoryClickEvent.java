// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final ItemStack currentItem;

    public InventoryClickEvent(ItemStack currentItem) { this.currentItem = currentItem; }
    /**
     * Returns a fixed item, while Bukkit reads the clicked slot.
     */
    public ItemStack getCurrentItem() { return currentItem; }
}
