// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public FileConfiguration(Map<?, ?> root) { addSection("", root); }

    private void addSection(String prefix, Map<?, ?> section) {
        section.forEach((key, value) -> {
            values.put(prefix + key, value);
            if (value instanceof Map) addSection(prefix + key + ".", (Map<?, ?>) value);
        });
    }

    public String getString(String path) { return Objects.toString(values.get(path), null); }
    public int getInt(String path) { return ((Number) values.getOrDefault(path, 0)).intValue(); }
    /**
     * Ignores deep and returns every path; Bukkit gives only top-level keys when it is false.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }
}
