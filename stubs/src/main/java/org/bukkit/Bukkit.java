// Stand-in for Bukkit's server: main runs the plug-in on standard input (see README).
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private static long now;

    // The server is its own scheduler.
    public static Bukkit getScheduler() { return new Bukkit(); }

    // A delay of 0 means the next tick.
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.add(Map.entry(now + Math.max(1, delay), task)); }

    public static void main(String[] permissions) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player(Set.of(permissions));
        for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
            String word = in.next(), name = word.substring(1);
            if (word.equals("tp")) {
                player.teleport(new Location(in.next(), in.nextDouble(), in.nextDouble(), in.nextDouble()));
            } else if (word.equals("wait")) {
                now += in.nextLong();
                tasks.sort(Map.Entry.comparingByKey());
                while (!tasks.isEmpty() && tasks.get(0).getKey() <= now) tasks.remove(0).getValue().run();
            } else if (word.startsWith("/") && plugin.getCommand(name) != null) {
                // Bukkit answers an undeclared command with an unknown-command message. Here it
                // gets no reply, and the rest of its line is read as further words.
                plugin.getCommand(name).execute(player, name, new Scanner(in.nextLine()).tokens().toArray(String[]::new));
            }
        }
        plugin.onDisable();
    }
}
