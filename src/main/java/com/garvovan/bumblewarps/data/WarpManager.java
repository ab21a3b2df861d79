/*
 * Holds the warps in memory as a name-to-location map. loadWarps fills it from the warps section
 * of the plugin config, and saveWarps writes it back; between the two, the commands change only
 * the map. Names stay in natural String order, so uppercase names come before lowercase ones.
 */
package com.garvovan.bumblewarps.data;

import com.garvovan.bumblewarps.BumbleWarps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;

/**
 * Keeps the warps by name; between runs they stand under warps in config.yml.
 */
public class WarpManager {

    private final BumbleWarps plugin;
    // Sorted, so /bwarps lists the names in order.
    private final Map<String, Location> warps = new TreeMap<>();

    public WarpManager(BumbleWarps plugin) {
        this.plugin = plugin;
    }

    public void loadWarps() {
        ConfigurationSection section = plugin.getConfig().getConfigurationSection("warps");
        if (section == null) {
            return;
        }
        // Each key under warps must itself be a section holding world, x, y and z. A plain value
        // there makes getConfigurationSection return null, and the deserialize call then throws.
        for (String name : section.getValues(false).keySet()) {
            warps.put(name, Location.deserialize(section.getConfigurationSection(name).getValues(false)));
        }
    }

    public void saveWarps() {
        Map<String, Object> saved = new LinkedHashMap<>();
        warps.forEach((name, location) -> saved.put(name, location.serialize()));
        // The whole warps section is replaced, so deleted and renamed names vanish from the file
        // too.
        plugin.getConfig().set("warps", saved);
        plugin.saveConfig();
    }

    public boolean warpExists(String name) {
        return warps.containsKey(name);
    }

    public Location getWarp(String name) {
        return warps.get(name);
    }

    public void setWarp(String name, Location location) {
        warps.put(name, location);
    }

    public void delWarp(String name) {
        warps.remove(name);
    }

    public void renameWarp(String oldName, String newName) {
        // Renaming onto a name that already exists replaces that warp's location with the renamed
        // one.
        warps.put(newName, warps.remove(oldName));
    }

    public Set<String> getWarpNames() {
        // Returns the map's live key view, so it changes whenever warps are set, renamed or
        // deleted.
        return warps.keySet();
    }
}
