/*
 * Polls keys once per tick and turns key edges into actions. Most toggles fire on release, found
 * by comparing this tick's key state with the keyPressed fields saved at the end of the previous
 * tick. Key codes are read again from VoxelFlightConfig on every tick, so config changes take
 * effect without building a new object. Flying, no-clip, cinematic and speed state live in static
 * fields of LiteModVoxelFlight, which this class reads and flips.
 */
package com.pridadex.voxelflight;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import unnamed.anz;

public class VoxelFlightControl
{
	private Minecraft minecraft;
	private VoxelFlightConfig config;

	private anz mcSettings;

	private boolean keyPressedGui;
	private boolean keyPressedFly;
	private boolean keyPressedNoClip;
	private boolean keyPressedSpeed;
	private boolean keyPressedCine;

	private boolean isSpeeding;

	private int keyNoClip;
	private int keyFly;
	private int keyUp;
	private int keyDown;
	private int keySpeed;
	private int keyCine;

	/**
	 * Set from outside and read by the next onTick, which always clears it, whether or not it was
	 * used.
	 */
	public boolean isNewServer;

	/**
	 * Counts clock ticks since the flying state was last written and followed by minecraft.g.p().
	 * Once it passes 200 the state is written again and the counter goes back to 0.
	 */
	public int retransmitTicks;

	public VoxelFlightControl(Minecraft minecraft, VoxelFlightConfig config)
	{
		this.config = config;

		this.minecraft = minecraft;
		mcSettings = minecraft.y;

		keyFly = config.getIntProperty("flyKey");
		keyNoClip = config.getIntProperty("noclipKey");
		keyUp = config.getIntProperty("upKey");
		keyDown = config.getIntProperty("downKey");
		keySpeed = config.getIntProperty("speedKey");
		keyCine = config.getIntProperty("cineKey");
	}

	public void onTick(float tick, boolean clock)
	{
		// While minecraft.r is non-null nothing runs, not even the updates to the keyPressed
		// fields below.
		if (minecraft.r != null){
			return;
		}

		if(clock)
		{
			// Only calls with clock set advance the counter, so the 200 threshold counts those
			// calls and not every call.
			retransmitTicks++;
		}

		keyFly = config.getIntProperty("flyKey");
		keyNoClip = config.getIntProperty("noclipKey");
		keyCine = config.getIntProperty("cineKey");

		keyUp = config.getIntProperty("upKey");
		keyDown = config.getIntProperty("downKey");
		keySpeed = config.getIntProperty("speedKey");

		// Key code 65 is fixed and not read from the config; its release opens VoxelFlightGUI.
		boolean keyDownGui = isKeyDown(Keyboard.KEY_F7);
		boolean keyDownFly = isKeyDown(keyFly);
		boolean keyDownNoClip = isKeyDown(keyNoClip);
		boolean keyDownCine = isKeyDown(keyCine);

		LiteModVoxelFlight.upEnabled = isKeyDown(keyUp);
		LiteModVoxelFlight.downEnabled = isKeyDown(keyDown);

		// Release edge: the key is up now but was down last tick, so holding a key fires once,
		// when it is let go.
		if(!keyDownGui && keyPressedGui)
		{
			minecraft.a(new VoxelFlightGUI(config));
		}

		if(!keyDownFly && keyPressedFly)
		{
			LiteModVoxelFlight.toggleFlying();
			// The new state goes into minecraft.g.bZ.b before p() is called, and the retransmit
			// counter restarts, so the periodic resend below waits another 200 ticks.
			minecraft.g.bZ.b = LiteModVoxelFlight.isFlying();
			minecraft.g.p();
			retransmitTicks = 0;

			if(!LiteModVoxelFlight.isFlying())
			{
				// Reset motion.
				minecraft.g.w = 0.0D;
				minecraft.g.x = 0.0D;
				minecraft.g.y = 0.0D;
			}
		}

		if(!keyDownCine && keyPressedCine)
		{
			LiteModVoxelFlight.toggleCinematicMode();
		}

		// Periodically resend the flying state, or right away after joining a server that reset it
		if(LiteModVoxelFlight.isFlying() && (retransmitTicks > 200 || (isNewServer && !minecraft.g.bZ.b)))
		{
			minecraft.g.bZ.b = LiteModVoxelFlight.isFlying();
			minecraft.g.p();
			retransmitTicks = 0;
		}

		isNewServer = false;

		// When no-clip is not allowed its release is ignored, but keyPressedNoClip is still
		// updated below, so that release is lost and not delayed.
		if(LiteModVoxelFlight.isNoClipAllowed())
		{
			if(!keyDownNoClip && keyPressedNoClip)
			{
				LiteModVoxelFlight.toggleNoClip();
				minecraft.g.d(LiteModVoxelFlight.isNoClipEnabled() ? "/noclip enabled" : "/noclip disabled");
			}
		}

		// These are saved only after every edge check. Saving them earlier would make each release
		// test compare a state with itself, so it would never fire.
		keyPressedGui = keyDownGui;
		keyPressedFly = keyDownFly;
		keyPressedNoClip = keyDownNoClip;
		keyPressedCine = keyDownCine;

		LiteModVoxelFlight.setSpeeding(isSpeedEnabled());
		// True if any of the four key codes read from mcSettings (z, x, y and A, each through d)
		// is held.
		LiteModVoxelFlight.isThereInput = (isKeyDown(mcSettings.z.d ) || isKeyDown(mcSettings.x.d )) || (isKeyDown(mcSettings.y.d ) || isKeyDown(mcSettings.A.d ));
	}

	/**
	 * In toggle mode a press edge (down now, up on the last call) flips isSpeeding; otherwise
	 * speed simply follows the key. keyPressedSpeed is updated here and not in onTick, so a second
	 * call in the same tick sees no edge.
	 */
	public boolean isSpeedEnabled()
	{

		if(LiteModVoxelFlight.speedIsToggle && isKeyDown(keySpeed) && !keyPressedSpeed)
		{
			isSpeeding = !isSpeeding;
		}

		keyPressedSpeed = isKeyDown(keySpeed);

		return LiteModVoxelFlight.speedIsToggle ? isSpeeding : keyPressedSpeed;

	}

	/**
	 * A code below zero maps to a mouse button by adding 100, so -100 is button 0 and -99 is
	 * button 1. Any exception from the LWJGL query counts as not pressed.
	 */
	public static boolean isKeyDown(int key)
	{
		try
		{
			// Negative codes stand for mouse buttons
			return key < 0 ? Mouse.isButtonDown(key + 100) : Keyboard.isKeyDown(key);
		}
		catch(Exception e)
		{
			return false;
		}
	}
}
