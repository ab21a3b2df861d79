// Stand-in for Bukkit's configuration: dotted paths into nested YAML maps.
package org.bukkit.configuration;

import java.util.Map;

public class ConfigurationSection {
    private final Map<String, Object> values;

    public ConfigurationSection(Map<String, Object> values) { this.values = values; }

    public Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }

    public String getString(String path, String def) { return get(path) instanceof String value ? value : def; }

    public int getInt(String path, int def) { return get(path) instanceof Number value ? value.intValue() : def; }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> map ? new ConfigurationSection((Map) map) : null;
    }

    /**
     * Ignores deep and hands back the live map, where Bukkit returns a fresh copy.
     */
    public Map<String, Object> getValues(boolean deep) { return values; }

    // Top-level paths only.
    public void set(String path, Object value) { values.put(path, value); }
}
