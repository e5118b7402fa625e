/*
 * The rules the flight mod's jobs rest on: toggles fire on release edges, the hold and toggle speed
 * modes, and codes below zero read mouse buttons.
 */
package com.pridadex.voxelflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import unnamed.atg;
import unnamed.up;

/**
 * Tests VoxelFlightControl's key handling on its own. The setup builds a Minecraft over a
 * temporary directory, sets minecraft.e and minecraft.g once, and creates a control with a new
 * VoxelFlightConfig. key() posts one key event with Keyboard.post and runs one onTick, so each
 * call is one tick with one key change. The outcome is read from LiteModVoxelFlight's static
 * state.
 */
public class VoxelFlightRulesTest
{
	private static Minecraft minecraft;
	private static VoxelFlightControl control;

	@BeforeClass
	public static void start() throws Exception
	{
		minecraft = new Minecraft(Files.createTempDirectory("game").toFile());
		minecraft.e = new up(true);
		minecraft.g = new atg(minecraft, minecraft.e, minecraft.j, null);
		control = new VoxelFlightControl(minecraft, new VoxelFlightConfig());
	}

	private static void key(int code, boolean down)
	{
		Keyboard.post(code, '\0', down);
		control.onTick(1.0F, true);
	}

	@Test
	public void theFlyAndNoClipKeysActOnceWhenLetGoAndNotWhilePressedOrHeld()
	{
		// The static state may have been changed by earlier tests, so the checks compare against
		// the values read here.
		boolean flying = LiteModVoxelFlight.isFlying();
		boolean noClip = LiteModVoxelFlight.isNoClipEnabled();
		key(34, true);
		key(49, true);
		// An extra tick with both keys still held changes nothing.
		control.onTick(1.0F, true);
		assertEquals(flying, LiteModVoxelFlight.isFlying());
		assertEquals(noClip, LiteModVoxelFlight.isNoClipEnabled());
		key(34, false);
		key(49, false);
		control.onTick(1.0F, true);
		assertEquals(!flying, LiteModVoxelFlight.isFlying());
		// The field minecraft.g.bZ.b now equals the new flying state.
		assertEquals(!flying, minecraft.g.bZ.b);
		assertEquals(!noClip, LiteModVoxelFlight.isNoClipEnabled());
	}

	@Test
	public void speedFollowsTheHeldKeyOrFlipsOnEachPressInToggleMode()
	{
		// In hold mode, speeding is on only while 29 is down.
		LiteModVoxelFlight.speedIsToggle = false;
		key(29, true);
		assertTrue(LiteModVoxelFlight.isSpeeding());
		key(29, false);
		assertFalse(LiteModVoxelFlight.isSpeeding());

		LiteModVoxelFlight.speedIsToggle = true;
		// In toggle mode, the state flips on each press and a release keeps it: the first press
		// turns it on, the next press turns it off.
		key(29, true);
		control.onTick(1.0F, true);
		key(29, false);
		assertTrue(LiteModVoxelFlight.isSpeeding());
		key(29, true);
		assertFalse(LiteModVoxelFlight.isSpeeding());
		key(29, false);
		assertFalse(LiteModVoxelFlight.isSpeeding());
		// The switch is static, so it is put back for the other tests.
		LiteModVoxelFlight.speedIsToggle = false;
	}

	@Test
	public void codesBelowZeroAreMouseButtonsFromMinus100()
	{
		// Mouse button n maps to code n - 100, so button 1 is -99 and button 0 is -100; code 1 is
		// a keyboard key and is false here.
		Mouse.post(0, 0, 1, true, 0);
		assertTrue(VoxelFlightControl.isKeyDown(-99));
		assertFalse(VoxelFlightControl.isKeyDown(-100));
		assertFalse(VoxelFlightControl.isKeyDown(1));
		Mouse.post(0, 0, 1, false, 0);
		Mouse.post(0, 0, 0, true, 0);
		assertTrue(VoxelFlightControl.isKeyDown(-100));
		Mouse.post(0, 0, 0, false, 0);
		assertFalse(VoxelFlightControl.isKeyDown(-100));
	}
}
