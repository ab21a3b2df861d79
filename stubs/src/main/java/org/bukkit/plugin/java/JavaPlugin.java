// Stand-in for Bukkit's JavaPlugin: plugin.yml from the class path, config.yml in plugins/<name>/.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    private final Path configFile = Path.of("plugins", (String) description.get("name"), "config.yml");
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private ConfigurationSection config;

    public void onEnable() {}

    public void onDisable() {}

    public void saveDefaultConfig() {
        if (Files.notExists(configFile)) io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(configFile.getParent()).resolve("config.yml")));
    }

    public ConfigurationSection getConfig() {
        // Reads the file once and fails if it is missing, where Bukkit falls back to an empty
        // config with the jar's config.yml as defaults.
        if (config == null) config = new ConfigurationSection(io(() -> new Yaml().load(Files.readString(configFile))));
        return config;
    }

    public void saveConfig() { io(() -> Files.writeString(configFile, new Yaml().dump(getConfig().getValues(false)))); }

    // null for a command that plugin.yml doesn't declare.
    public PluginCommand getCommand(String name) {
        return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new PluginCommand()) : null;
    }

    public Logger getLogger() { return Logger.getGlobal(); }

    private static <T> T io(Callable<T> action) {
        try { return action.call(); } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
