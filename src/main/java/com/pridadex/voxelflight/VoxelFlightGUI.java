/*
 * The flight settings screen that key 65 opens: a button for each of the six keys, which then
 * takes the next key typed or mouse button pressed (Escape still closes), one for the speed mode
 * and Done. Each change is saved at once and read by VoxelFlightControl on its next tick.
 */
package com.pridadex.voxelflight;

import org.lwjgl.input.Keyboard;

import unnamed.aoh;
import unnamed.apn;

public class VoxelFlightGUI extends apn
{
	private static final String[] KEYS = { "flyKey", "noclipKey", "upKey", "downKey", "speedKey", "cineKey" };
	private static final String[] NAMES = { "Fly", "No-clip", "Up", "Down", "Speed", "Cinematic" };

	private VoxelFlightConfig config;
	/** The index of the key whose button waits for a key, or -1. */
	private int waiting = -1;

	public VoxelFlightGUI(VoxelFlightConfig config)
	{
		this.config = config;
	}

	@Override
	public void w_()
	{
		for (int i = 0; i < 8; i++)
		{
			h.add(new aoh(i, f / 2 - 155 + i % 2 * 160, g / 6 + 24 * (i / 2), 150, 20, ""));
		}
		setLabels();
	}

	private void setLabels()
	{
		for (int i = 0; i < KEYS.length; i++)
		{
			((aoh)h.get(i)).e = NAMES[i] + ": " + (i == waiting ? "> ? <" : String.valueOf(config.getIntProperty(KEYS[i])));
		}
		((aoh)h.get(6)).e = "Speed: " + (LiteModVoxelFlight.speedIsToggle ? "Toggle" : "Hold");
		((aoh)h.get(7)).e = "Done";
	}

	@Override
	protected void a(aoh button)
	{
		if (button.f < KEYS.length)
		{
			waiting = button.f;
		}
		else if (button.f == 6)
		{
			LiteModVoxelFlight.speedIsToggle = !LiteModVoxelFlight.speedIsToggle;
			config.setProperty("speedIsToggle", LiteModVoxelFlight.speedIsToggle);
		}
		else
		{
			e.a((apn)null);
		}
		setLabels();
	}

	@Override
	protected void a(int mouseX, int mouseY, int button)
	{
		if (waiting >= 0)
		{
			setKey(button - 100);
		}
		else
		{
			super.a(mouseX, mouseY, button);
		}
	}

	@Override
	protected void a(char typedChar, int keyCode)
	{
		if (waiting >= 0 && keyCode != Keyboard.KEY_ESCAPE)
		{
			setKey(keyCode);
		}
		else
		{
			super.a(typedChar, keyCode);
		}
	}

	private void setKey(int code)
	{
		config.setProperty(KEYS[waiting], code);
		waiting = -1;
		setLabels();
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		a(k, "Voxel Flight", f / 2, 15, 0xFFFFFF);
		super.a(mouseX, mouseY, partialTicks);
	}
}
