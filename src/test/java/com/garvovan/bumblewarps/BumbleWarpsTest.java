/*
 * Runs the plug-in end to end through Bukkit.main. Each run feeds a script of commands on standard
 * input, captures everything the player is sent, and compares it as one string. config.yml is
 * deleted before each test, so in the first test only the second run sees warps saved by the
 * first, which checks that they survive a restart.
 */
package com.garvovan.bumblewarps;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class BumbleWarpsTest {

    private static final String ADMIN = "bwarps.command.admins", PLAYER = "bwarps.command.players";

    @Before
    public void removeConfig() {
        new File("plugins/BumbleWarps/config.yml").delete();
    }

    // Lines end in |; the prefix reads "P ".
    private static String run(String input, String... permissions) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Bukkit.main(permissions);
        // System.out is put back before the captured text is read, so later output reaches the
        // console again.
        System.setOut(out);
        return printed.toString("UTF-8").replace("§6[BumbleWarps]§r ", "P ").replace('\n', '|');
    }

    @Test
    public void warpsAreSetRenamedDeletedListedAndKeptAcrossARestart() throws Exception {
        // The player starts at world 0 64 0, and the tp line moves it to w 1 2 3, so every warp
        // set here lies there.
        assertEquals("Teleported to w 1.0 2.0 3.0|P §aWarp c set.|P §aWarp a set.|P §aWarp d set.|P §aWarp a renamed to b.|P §aWarp d deleted.|",
                run("tp w 1 2 3\n/setwarp c\n/setwarp a\n/setwarp d\n/renamewarp a b\n/delwarp d\n", ADMIN));
        // 59 ticks are too few.
        assertEquals("P §6Warps:|§7- b|§7- c|P §cNo warp a.|P §aWarping to b.|§eUsage: /warp <name>|Teleported to w 1.0 2.0 3.0|",
                run("/bwarps\n/warp a\n/warp b\nwait 59\n/warp\nwait 1\n", PLAYER));
    }

    @Test
    public void refusals() throws Exception {
        // Refused before the usage line, and no warp is made.
        assertEquals("P §cNo permission.|".repeat(5), run("/setwarp a\n/delwarp\n/renamewarp\n/warp\n/bwarps\n"));
        assertEquals("P §cNo warp a.|", run("/warp a\n", PLAYER));
        // With both permissions, each command passes the permission check, then stops at its
        // argument count or at the missing warp x.
        assertEquals("§eUsage: /setwarp <name>|§eUsage: /delwarp <name>|§eUsage: /renamewarp <oldName> <newName>|" + "P §cNo warp x.|".repeat(2),
                run("/setwarp\n/delwarp a b\n/renamewarp a\n/delwarp x\n/renamewarp x y\n", ADMIN, PLAYER));
    }
}
