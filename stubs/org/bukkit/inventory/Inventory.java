// Bukkit stand-in.
package org.bukkit.inventory;

/**
 * A class here, while Bukkit's Inventory is an interface.
 */
public class Inventory {
    private final ItemStack[] items = new ItemStack[36];

    public void clear() { java.util.Arrays.fill(items, null); }
    public void setItem(int index, ItemStack item) { items[index] = item; }
    public ItemStack getItem(int index) { return items[index]; }
}
