// Bukkit stand-in.
package org.bukkit;

public enum Material {
    ARROW, BED, COMPASS, DIAMOND, EMERALD, ENCHANTMENT_TABLE, HOPPER, IRON_INGOT, MONSTER_EGG, NETHER_STAR, WOOL
}
