/*
 * Handles /renamewarp <oldName> <newName> for senders with the admin permission. It requires
 * exactly two arguments and an existing old name, asks the warp manager to rename, then reports
 * the result with the warp-renamed message.
 */
package com.garvovan.bumblewarps.commands;

import com.garvovan.bumblewarps.BumbleWarps;
import com.garvovan.bumblewarps.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class RenameWarpCommand implements CommandExecutor {

    private final BumbleWarps plugin;

    public RenameWarpCommand(BumbleWarps plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("bwarps.command.admins")) {
            sender.sendMessage(MessageUtil.format(plugin, "no-permission"));
            return true;
        }
        if (args.length != 2) {
            sender.sendMessage("§eUsage: /renamewarp <oldName> <newName>");
            return true;
        }

        String oldName = args[0];
        String newName = args[1];

        // Only the old name is looked up here; newName is passed to renameWarp as typed.
        if (!plugin.getWarpManager().warpExists(oldName)) {
            sender.sendMessage(MessageUtil.replace(MessageUtil.format(plugin, "warp-not-found"), "%warp%", oldName));
            return true;
        }

        plugin.getWarpManager().renameWarp(oldName, newName);
        // Two placeholders are filled in turn; e.g. a template 'Renamed %old% to %new%' with args
        // spawn hub becomes 'Renamed spawn to hub'.
        sender.sendMessage(MessageUtil.format(plugin, "warp-renamed")
                .replace("%old%", oldName)
                .replace("%new%", newName));
        return true;
    }
}
