/*
 * The flight mod's start. init loads VoxelFlightConfig and makes the VoxelFlightControl, which
 * onTick drives while in game. onLogin marks the control's isNewServer and installs
 * PlayerControllerMPFlying, so the player made for the server's world is an
 * EntityClientPlayerFlying. The static fields hold the state that the control flips and the player
 * reads.
 */
package com.pridadex.voxelflight;

import com.mumfrey.liteloader.LoginListener;
import com.mumfrey.liteloader.Tickable;

import net.minecraft.client.Minecraft;

import unnamed.anz;
import unnamed.asv;
import unnamed.cs;
import unnamed.dc;

public class LiteModVoxelFlight implements Tickable, LoginListener
{
	private static boolean flying;
	private static boolean noClip;
	private static boolean speeding;

	/** From the settings: the speed key toggles speeding on its presses instead of while held. */
	public static boolean speedIsToggle;
	/** The up and down keys are held. */
	public static boolean upEnabled;
	public static boolean downEnabled;
	/** A movement key is held. */
	public static boolean isThereInput;

	private VoxelFlightControl control;

	public String getName()
	{
		return "VoxelFlight";
	}

	public String getVersion()
	{
		return "1.0";
	}

	public void init()
	{
		VoxelFlightConfig config = new VoxelFlightConfig();
		speedIsToggle = config.getBoolProperty("speedIsToggle");
		control = new VoxelFlightControl(Minecraft.x(), config);
	}

	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock)
	{
		if (inGame)
		{
			control.onTick(partialTicks, clock);
		}
	}

	public void onLogin(dc netHandler, cs loginPacket)
	{
		Minecraft minecraft = Minecraft.x();
		control.isNewServer = true;
		minecraft.b = new PlayerControllerMPFlying(minecraft, (asv)netHandler);
	}

	public static boolean isFlying()
	{
		return flying;
	}

	public static void toggleFlying()
	{
		flying = !flying;
	}

	/** No-clip is the server's /noclip command, so it is allowed on a server's world only. */
	public static boolean isNoClipAllowed()
	{
		return Minecraft.x().e.I;
	}

	public static boolean isNoClipEnabled()
	{
		return noClip;
	}

	public static void toggleNoClip()
	{
		noClip = !noClip;
	}

	/** Switches the game's smooth camera. */
	public static void toggleCinematicMode()
	{
		anz settings = Minecraft.x().y;
		settings.smoothCamera = !settings.smoothCamera;
	}

	public static boolean isSpeeding()
	{
		return speeding;
	}

	public static void setSpeeding(boolean enabled)
	{
		speeding = enabled;
	}
}
