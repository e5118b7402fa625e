/*
 * The rules the world mod's jobs rest on: the fade's steps and end, the lightValue 0 switch, and
 * the weather types that leave the snow switch alone; run on the mod as init builds it.
 */
package com.evterex.voxelworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import unnamed.LiteModVoxelWorld;
import unnamed.up;

/**
 * Checks the world mod's tick rules directly. start() writes the given properties into a fresh
 * game directory, builds a Minecraft over it, runs the mod's init and resets the two static
 * brightness flags; tick() calls onTick once. Each test sets the mod's static switches, ticks, and
 * reads them back together with the array at minecraft.e.w.f after assigning minecraft.e.
 */
public class VoxelWorldRulesTest
{
    private Minecraft minecraft;
    private LiteModVoxelWorld mod;

    /** Starts the mod in a new game directory whose settings file holds these lines. */
    private void start(String settings) throws Exception
    {
        File gameDir = Files.createTempDirectory("game").toFile();
        new File(gameDir, "mods/VoxelMods").mkdirs();
        Files.write(new File(gameDir, "mods/VoxelMods/voxelworld.properties").toPath(), settings.getBytes("UTF-8"));
        minecraft = new Minecraft(gameDir);
        mod = new LiteModVoxelWorld();
        mod.init();
        // These flags are static and keep their values from earlier tests or starts, so every
        // start clears them.
        LiteModVoxelWorld.brightToggled = false;
        LiteModVoxelWorld.brightEnabled = false;
    }

    private void tick()
    {
        mod.onTick(minecraft, 1.0F, true, true);
    }

    @Test
    public void aFadeStepsATwentiethPerTickEndsOnTheValueAndFadesBackWithinOneStep() throws Exception
    {
        start("lightValue=-0.4\n");
        // This tick runs before minecraft.e is assigned, and the toggle is still pending
        // afterwards.
        LiteModVoxelWorld.brightToggled = true;
        tick();
        assertTrue(LiteModVoxelWorld.brightToggled);

        minecraft.e = new up(false);
        // lightValue -0.4 spread over 20 ticks is -0.02 a tick, so entry 0 reads -0.02 * step. The
        // toggle clears only on step 20.
        for (int step = 1; step <= 20; step++)
        {
            tick();
            assertEquals(-0.02F * step, minecraft.e.w.f[0], 1e-5F);
            assertEquals(step < 20, LiteModVoxelWorld.brightToggled);
        }
        assertTrue(LiteModVoxelWorld.brightEnabled);
        tick();
        // The fade ends exactly on the value: entry 15 becomes 1.0 + (-0.4) = 0.6.
        assertEquals(1.0F - 0.4F, minecraft.e.w.f[15], 0.0F);

        LiteModVoxelWorld.brightToggled = true;
        // Fading back clears the toggle after 19 ticks, one fewer than fading up, and ends with
        // entry 0 at 0 and entry 15 at 1.
        for (int step = 1; step <= 19; step++)
        {
            tick();
            assertEquals(step < 19, LiteModVoxelWorld.brightToggled);
        }
        assertFalse(LiteModVoxelWorld.brightEnabled);
        assertEquals(0.0F, minecraft.e.w.f[0], 0.0F);
        assertEquals(1.0F, minecraft.e.w.f[15], 0.0F);
    }

    @Test
    public void lightValueZeroSwitchesAtOnce() throws Exception
    {
        // With lightValue 0 there is nothing to fade, so one tick clears the toggle and turns
        // brightness on, and entry 15 stays 1.0.
        start("lightValue=0\n");
        minecraft.e = new up(false);
        LiteModVoxelWorld.brightToggled = true;
        tick();
        assertFalse(LiteModVoxelWorld.brightToggled);
        assertTrue(LiteModVoxelWorld.brightEnabled);
        assertEquals(1.0F, minecraft.e.w.f[15], 0.0F);
        LiteModVoxelWorld.brightToggled = true;
        tick();
        assertFalse(LiteModVoxelWorld.brightEnabled);
    }

    @Test
    public void weatherTypesOtherThanOneAndTwoLeaveTheSnowSwitch() throws Exception
    {
        // Types 0 and 3 keep whatever snow value was set, true or false, across a tick.
        for (String type : new String[] { "0", "3" })
        {
            start("weatherType=" + type + "\n");
            minecraft.e = new up(false);
            LiteModVoxelWorld.weatherSnow = true;
            tick();
            assertTrue(LiteModVoxelWorld.weatherSnow);
            LiteModVoxelWorld.weatherSnow = false;
            tick();
            assertFalse(LiteModVoxelWorld.weatherSnow);
        }
        // Type 1 turns snow off on the first tick; the jobs test shows type 2 turning it on.
        start("weatherType=1\n");
        minecraft.e = new up(false);
        LiteModVoxelWorld.weatherSnow = true;
        tick();
        assertFalse(LiteModVoxelWorld.weatherSnow);
    }
}
