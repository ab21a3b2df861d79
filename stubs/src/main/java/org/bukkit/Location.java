// Stand-in for Bukkit's Location, without a facing; the world is a name.
package org.bukkit;

import java.util.Map;

public record Location(String world, double x, double y, double z) {
    public Map<String, Object> serialize() { return Map.of("world", world, "x", x, "y", y, "z", z); }

    public static Location deserialize(Map<String, Object> args) {
        return new Location((String) args.get("world"), number(args, "x"), number(args, "y"), number(args, "z"));
    }

    private static double number(Map<String, Object> args, String key) { return ((Number) args.get(key)).doubleValue(); }
}
