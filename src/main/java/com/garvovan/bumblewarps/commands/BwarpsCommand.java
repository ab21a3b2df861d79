/*
 * Checks the permission first, then sends the warp-list header and one warp-list-entry line per
 * name from the shared WarpManager, in the sorted order it keeps. Any arguments are ignored.
 */
package com.garvovan.bumblewarps.commands;

import com.garvovan.bumblewarps.BumbleWarps;
import com.garvovan.bumblewarps.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /bwarps: lists the warps to senders holding bwarps.command.players.
 */
public class BwarpsCommand implements CommandExecutor {

    private final BumbleWarps plugin;

    public BwarpsCommand(BumbleWarps plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("bwarps.command.players")) {
            sender.sendMessage(MessageUtil.format(plugin, "no-permission"));
            // Returning true keeps Bukkit from also sending the command's usage text.
            return true;
        }

        sender.sendMessage(MessageUtil.format(plugin, "warp-list"));
        for (String warpName : plugin.getWarpManager().getWarpNames()) {
            // Entries use raw rather than format, so they carry no prefix: the test expects lines
            // like §7- b right after the prefixed header.
            sender.sendMessage(MessageUtil.replace(MessageUtil.raw(plugin, "warp-list-entry"), "%warp%", warpName));
        }
        return true;
    }
}
