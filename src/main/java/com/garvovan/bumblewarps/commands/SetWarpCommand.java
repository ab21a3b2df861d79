/*
 * Stores the player's current location as a warp under the one given name. It checks in turn that
 * the sender is a player, holds bwarps.command.admins and gave exactly one argument. The warp then
 * lives only in WarpManager's map and reaches config.yml only through saveWarps.
 */
package com.garvovan.bumblewarps.commands;

import com.garvovan.bumblewarps.BumbleWarps;
import com.garvovan.bumblewarps.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /setwarp <name>; admins only.
 */
public class SetWarpCommand implements CommandExecutor {

    private final BumbleWarps plugin;

    public SetWarpCommand(BumbleWarps plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }

        // Permission is tested before the argument count, so a sender without it gets
        // no-permission even for a bare /setwarp, as the refusals test expects.
        if (!player.hasPermission("bwarps.command.admins")) {
            player.sendMessage(MessageUtil.format(plugin, "no-permission"));
            return true;
        }
        if (args.length != 1) {
            player.sendMessage("§eUsage: /setwarp <name>");
            return true;
        }

        // An existing name is overwritten without warning, and names are case-sensitive because
        // the raw argument is the map key.
        plugin.getWarpManager().setWarp(args[0], player.getLocation());
        player.sendMessage(MessageUtil.replace(MessageUtil.format(plugin, "warp-set"), "%warp%", args[0]));
        return true;
    }
}
