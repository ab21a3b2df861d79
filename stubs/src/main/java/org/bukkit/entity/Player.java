// Stand-in for Bukkit's Player: prints what it is sent and where it goes.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final Set<String> permissions;
    private Location location = new Location("world", 0, 64, 0);

    public Player(Set<String> permissions) { this.permissions = permissions; }

    /**
     * Only the listed names count, with no op status or plugin.yml defaults as in Bukkit.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }

    public void sendMessage(String message) { System.out.println(message); }

    public Location getLocation() { return location; }

    public void teleport(Location to) {
        location = to;
        System.out.println("Teleported to " + to.world() + " " + to.x() + " " + to.y() + " " + to.z());
    }
}
