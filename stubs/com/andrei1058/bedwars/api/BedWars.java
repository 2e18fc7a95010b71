// BedWars1058 stand-in.
package com.andrei1058.bedwars.api;

public interface BedWars {
    boolean isInSetupSession(java.util.UUID uuid);
}
