/*
 * Handles /delwarp as a chain of early exits. It checks the admin permission, then for exactly one
 * argument, then that the warp exists in the manager. Each failed check sends a configured or
 * usage reply and stops; only when all pass is the warp deleted and a confirmation sent.
 */
package com.garvovan.bumblewarps.commands;

import com.garvovan.bumblewarps.BumbleWarps;
import com.garvovan.bumblewarps.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DelWarpCommand implements CommandExecutor {

    private final BumbleWarps plugin;

    public DelWarpCommand(BumbleWarps plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("bwarps.command.admins")) {
            sender.sendMessage(MessageUtil.format(plugin, "no-permission"));
            // Every branch returns true, so Bukkit never prints the plugin.yml usage text; the
            // usage line is sent by hand instead.
            return true;
        }
        if (args.length != 1) {
            sender.sendMessage("§eUsage: /delwarp <name>");
            return true;
        }

        String warpName = args[0];

        // Checked first so an unknown name gets warp-not-found instead of a deletion message.
        if (!plugin.getWarpManager().warpExists(warpName)) {
            sender.sendMessage(MessageUtil.replace(MessageUtil.format(plugin, "warp-not-found"), "%warp%", warpName));
            return true;
        }

        plugin.getWarpManager().delWarp(warpName);
        sender.sendMessage(MessageUtil.replace(MessageUtil.format(plugin, "warp-deleted"), "%warp%", warpName));
        return true;
    }
}
