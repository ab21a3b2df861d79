/*
 * Handles /warp <name> for players only. After the player-permission and single-argument checks it
 * fetches the warp Location from the manager, treating null as not found. It sends the teleport
 * message at once and schedules the actual teleport on the server scheduler after the configured
 * delay.
 */
package com.garvovan.bumblewarps.commands;

import com.garvovan.bumblewarps.BumbleWarps;
import com.garvovan.bumblewarps.utils.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpCommand implements CommandExecutor {

    private final BumbleWarps plugin;

    public WarpCommand(BumbleWarps plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // A console or command block cannot be teleported, so it is rejected; the pattern binds
        // player for the rest of the method.
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }

        if (!player.hasPermission("bwarps.command.players")) {
            player.sendMessage(MessageUtil.format(plugin, "no-permission"));
            return true;
        }
        if (args.length != 1) {
            player.sendMessage("§eUsage: /warp <name>");
            return true;
        }

        String warpName = args[0];
        // A null result is the only signal of an unknown name; no separate existence check is
        // made.
        Location warp = plugin.getWarpManager().getWarp(warpName);

        if (warp == null) {
            player.sendMessage(MessageUtil.replace(MessageUtil.format(plugin, "warp-not-found"), "%warp%", warpName));
            return true;
        }

        player.sendMessage(MessageUtil.replace(MessageUtil.format(plugin, "warp-teleport"), "%warp%", warpName));
        // delay is configured in seconds; the scheduler counts ticks (20 per second)
        int delay = plugin.getConfig().getInt("teleport-delay", 0);
        // With teleport-delay 3 the task waits 3 * 20 = 60 ticks, and the default 0 gives 0 ticks.
        // The 20L makes the product a long to match the scheduler's parameter. The lambda captures
        // the Location fetched now, so a later change to this warp does not alter a pending
        // teleport.
        Bukkit.getScheduler().runTaskLater(plugin, () -> player.teleport(warp), delay * 20L);
        return true;
    }
}
