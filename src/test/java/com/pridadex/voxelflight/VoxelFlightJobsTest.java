/*
 * The flight mod's jobs, each run from the host example's start with host commands.
 */
package com.pridadex.voxelflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import voxelmods.Host;

/**
 * Drives the flight mod through Host.run command lists on a server or in a world, then counts or
 * orders the printed abilities, chat, camera and player lines. count finds how often a literal
 * string occurs, and heights collects the player's height from each "player:" line. Together they
 * check fly toggling, moving up and down, noclip, the cinematic camera, a rebound fly key kept
 * across restarts, and that nothing acts while a screen is open.
 */
public class VoxelFlightJobsTest
{
	private static int count(String output, String part)
	{
		// Quoting makes the part literal, and limit -1 keeps trailing empty pieces, so a match at
		// the very end still counts: "a,b," split on "," gives 3 pieces, so the count is 2.
		return output.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	/** The heights of the player printed by "show player", in order. */
	private static List<Double> heights(String output)
	{
		List<Double> heights = new ArrayList<Double>();
		for (String line : output.split("\n"))
		{
			if (line.startsWith("player: "))
			{
				// After the "player:" label and one more field, field 2 is the height.
				heights.add(Double.parseDouble(line.split(" ")[2]));
			}
		}
		return heights;
	}

	@Test
	public void theFlyKeySendsFlyingOnItsReleaseAgainAfter200TicksAndOnANewServerAndOffStopsTheMotion() throws Exception
	{
		// 34 is G and 57 is Space in LWJGL key codes. Holding G sends nothing until it is let go.
		// Flying is sent again after 200 more ticks and again on the new server, and then G turns
		// it off with zero motion.
		String out = Host.run("server", "hold 34", "tick 3", "show camera", "let 34", "tick", "tick 200", "show camera", "tick", "server", "tick",
			"hold 57", "tick 3", "key 34", "tick", "show player");
		Host.inOrder(out, "camera:", "abilities: flying=true", "camera:", "abilities: flying=true", "abilities: flying=true",
			"abilities: flying=false", "motion 0.00 0.00 0.00");
		// Exactly three flying=true lines: the release, the resend after 200 ticks, and the new
		// server.
		assertEquals(3, count(out, "flying=true"));
		assertTrue(out, heights(out).get(0) > 64.0D);
	}

	@Test
	public void upAndDownMoveTheFlyingPlayerWithNoFallSpeedMovesItFasterAndNoKeyStopsIt() throws Exception
	{
		// Space rises, and letting go holds the height. 42 (Left Shift) goes down, and 29 (Left
		// Control) held with Space rises more than twice as fast as the first five ticks.
		String out = Host.run("world", "key 34", "tick", "hold 57", "tick 5", "show player", "let 57", "tick 2", "show player", "tick 5",
			"show player", "hold 42", "tick 5", "let 42", "tick 2", "show player", "hold 29", "hold 57", "tick 5", "show player");
		List<Double> y = heights(out);
		assertTrue(out, y.get(0) > 64.0D && y.get(3) < y.get(2) && y.get(4) - y.get(3) > 2 * (y.get(0) - 64.0D));
		assertEquals(y.get(1), y.get(2));
		// Each of the five "show player" lines must report a fall of 0.00.
		assertEquals(out, 5, count(out, "fall 0.00"));
	}

	@Test
	public void theNoClipKeySendsTheCommandOnAServerAndLetsThePlayerThroughTheGroundButDoesNothingInSinglePlayer() throws Exception
	{
		// 49 is N. On the server, holding Shift while flying stays at 64 until noclip is on, and
		// then the player drops below it. In the single-player world, N sends nothing more.
		String out = Host.run("server", "key 34", "tick", "hold 42", "tick 3", "show player", "key 49", "tick 3", "show player", "key 49", "tick",
			"world", "key 49", "tick");
		Host.inOrder(out, "chat: /noclip enabled", "chat: /noclip disabled");
		assertEquals(2, count(out, "chat:"));
		List<Double> y = heights(out);
		assertTrue(out, y.get(0) == 64.0D && y.get(1) < 64.0D);
	}

	@Test
	public void theCinematicKeySwitchesTheSmoothCamera() throws Exception
	{
		String out = Host.run("world", "key 66", "tick", "show camera", "key 66", "tick", "show camera");
		Host.inOrder(out, "camera: smooth=true", "camera: smooth=false");
	}

	@Test
	public void aFlyKeyChosenInTheSettingsScreenFliesAndStaysAfterARestart() throws Exception
	{
		File gameDir = Files.createTempDirectory("game").toFile();
		// Key 65 (F7) opens VoxelFlightGUI; clicking at 58, 40 and pressing 35 (H) binds the fly
		// key, and clicking at 218, 112 closes it. Afterwards G does nothing and H flies, so only
		// one abilities line is printed.
		String out = Host.run(gameDir, "world", "key 65", "tick", "click 58 40", "key 35", "click 218 112", "key 34", "tick", "key 35", "tick");
		Host.inOrder(out, "screen: VoxelFlightGUI", "screen: none", "abilities: flying=true");
		assertEquals(1, count(out, "abilities:"));
		// After the restart, G still sends nothing and H flies.
		out = Host.run(gameDir, "world", "key 34", "tick", "show camera", "key 35", "tick");
		Host.inOrder(out, "camera:", "abilities: flying=true");
		assertEquals(out, 1, count(out, "abilities:"));
	}

	@Test
	public void nothingRunsWhileAScreenIsOpen() throws Exception
	{
		// With the inventory open, no key sends abilities or chat or opens the flight screen, and
		// closing it does not replay those keys.
		String out = Host.run("server", "open inventory", "key 34", "tick", "key 49", "tick", "key 66", "tick", "key 65", "tick", "close", "tick",
			"show camera");
		assertFalse(out, out.contains("abilities") || out.contains("chat") || out.contains("VoxelFlightGUI"));
		// Key 66 (F8) pressed behind the screen leaves the smooth camera off.
		assertTrue(out, out.contains("camera: smooth=false"));
	}
}
