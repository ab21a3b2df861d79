/*
 * Builds chat text from the messages section of the plugin config, turning & color codes into
 * Minecraft color codes.
 */
package com.garvovan.bumblewarps.utils;

import com.garvovan.bumblewarps.BumbleWarps;

import org.bukkit.ChatColor;

public class MessageUtil {

    public static String format(BumbleWarps plugin, String path) {
        // A missing key falls back to a red placeholder text instead of null, so callers can chain
        // replace on the result.
        String msg = plugin.getConfig().getString("messages." + path, "&cMessage not set!");
        String prefix = plugin.getConfig().getString("messages.prefix", "&6[BumbleWarps]&r ");
        // The prefix and message are joined before translation, so the default prefix's trailing
        // &r stops its colors bleeding into the message.
        return ChatColor.translateAlternateColorCodes('&', prefix + msg);
    }

    /**
     * Same lookup as format, but without the prefix.
     */
    public static String raw(BumbleWarps plugin, String path) {
        String msg = plugin.getConfig().getString("messages." + path, "&cMessage not set!");
        return ChatColor.translateAlternateColorCodes('&', msg);
    }

    /**
     * Replaces every literal occurrence; e.g. ('Warp %warp% set', '%warp%', 'spawn') gives 'Warp
     * spawn set'.
     */
    public static String replace(String message, String placeholder, String value) {
        return message.replace(placeholder, value);
    }
}
