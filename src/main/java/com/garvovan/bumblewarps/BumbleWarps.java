/*
 * Entry point that sets up the plugin and shuts it down. On enable it writes the default config if
 * none exists and creates one shared WarpManager, then loads warps into it. It then binds five
 * command names to executors; each executor holds this plugin and reaches the manager through
 * getWarpManager. On disable the manager saves the warps.
 */
package com.garvovan.bumblewarps;

import com.garvovan.bumblewarps.commands.BwarpsCommand;
import com.garvovan.bumblewarps.commands.DelWarpCommand;
import com.garvovan.bumblewarps.commands.RenameWarpCommand;
import com.garvovan.bumblewarps.commands.SetWarpCommand;
import com.garvovan.bumblewarps.commands.WarpCommand;
import com.garvovan.bumblewarps.data.WarpManager;

import org.bukkit.plugin.java.JavaPlugin;

public class BumbleWarps extends JavaPlugin {

    private WarpManager warpManager;

    @Override
    public void onEnable() {

        // Runs before anything else so the bundled config.yml is on disk before messages or
        // teleport-delay are read from it.
        saveDefaultConfig();
        warpManager = new WarpManager(this);
        warpManager.loadWarps();

        // Each name must be declared in plugin.yml, otherwise getCommand returns null and
        // setExecutor throws.
        getCommand("setwarp").setExecutor(new SetWarpCommand(this));
        getCommand("delwarp").setExecutor(new DelWarpCommand(this));
        getCommand("renamewarp").setExecutor(new RenameWarpCommand(this));
        getCommand("warp").setExecutor(new WarpCommand(this));
        getCommand("bwarps").setExecutor(new BwarpsCommand(this));

        getLogger().info("BumbleWarps has been enabled!");
    }

    @Override
    public void onDisable() {
        warpManager.saveWarps();
        getLogger().info("BumbleWarps has been disabled!");
    }

    public WarpManager getWarpManager() {
        return warpManager;
    }
}
