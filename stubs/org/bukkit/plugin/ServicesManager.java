// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.*;

public class ServicesManager {
    private final Map<Class<?>, Object> providers = new HashMap<>();

    public <T> void register(Class<T> service, T provider) { providers.put(service, provider); }
    /**
     * Never null, unlike Bukkit; an unknown service yields a null provider.
     */
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return () -> service.cast(providers.get(service)); }
}
