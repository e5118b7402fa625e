/*
 * Reads four registered keys on each Update and turns them into calls on the static time state in
 * Packet4UpdateTimeOverridable, then calls its Tick to keep a frozen time in place. Each key has a
 * countdown that blocks repeats: 5 updates for freeze and 3 for the offset keys, which move the
 * offset by 100 per accepted press. RenderOverlay draws a status line and the offset text whenever
 * time is frozen or offset.
 */
package com.evterex.texturepackutils.core;

import com.mumfrey.liteloader.util.ModUtilities;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.anf;
import unnamed.aov;
import unnamed.apo;

/**
 * Handles freezing the world time on command or setting the time offset
 */
public class TimeManager
{
	private anf keyTimeToggleFreeze = new anf("Freeze Time", Keyboard.KEY_END);
	private anf keyTimeNormal = new anf("Normal Time", Keyboard.KEY_BACK);
	private anf keyTimeAdd= new anf("Time Offset +", Keyboard.KEY_ADD);
	private anf keyTimeSubtract = new anf("Time Offset -", Keyboard.KEY_SUBTRACT);

	private int keyTimeToggleFreezeDelay = 0;
	private int keyTimeNormalDelay = 0;
	private int keyTimeAddDelay = 0;
	private int keyTimeSubtractDelay = 0;
	
	/**
	 * Step size for both the add and subtract keys, in the same units as the packet time values.
	 */
	private long timeOffset = 100;
	
	private aov fontRenderer;

	public TimeManager(File parentDirectory)
	{
		ModUtilities.registerKey(keyTimeToggleFreeze);
		ModUtilities.registerKey(keyTimeNormal);
		ModUtilities.registerKey(keyTimeAdd);
		ModUtilities.registerKey(keyTimeSubtract);
		
		this.fontRenderer = Minecraft.x().p;
	}
	
	public void Update(Minecraft minecraft)
	{
		if (this.keyTimeToggleFreezeDelay > 0) this.keyTimeToggleFreezeDelay--;
		if (this.keyTimeNormalDelay > 0) this.keyTimeNormalDelay--;
		if (this.keyTimeAddDelay > 0) this.keyTimeAddDelay--;
		if (this.keyTimeSubtractDelay > 0) this.keyTimeSubtractDelay--;

		// Has no repeat delay; it resets the offset and unfreezes on every update where c() is
		// true.
		if (this.keyTimeNormal.c())
		{
			Packet4UpdateTimeOverridable.ResetTime();
		}
		
		if (this.keyTimeToggleFreeze.c() && this.keyTimeToggleFreezeDelay == 0)
		{
			Packet4UpdateTimeOverridable.ToggleFrozenTime();
			this.keyTimeToggleFreezeDelay = 5;
		}

		// Reads the field e rather than calling c(), so holding the key repeats every 3 updates.
		if (this.keyTimeAdd.e && this.keyTimeAddDelay == 0)
		{
			Packet4UpdateTimeOverridable.AddTimeOffset(this.timeOffset);
			this.keyTimeAddDelay = 3;
		}
		
		if (this.keyTimeSubtract.e && this.keyTimeSubtractDelay == 0)
		{
			Packet4UpdateTimeOverridable.AddTimeOffset(-this.timeOffset);
			this.keyTimeSubtractDelay = 3;
		}
		
		// Must run after the key handling so that a freeze toggled on this update is applied at
		// once.
		Packet4UpdateTimeOverridable.Tick(minecraft);
	}
	
	public void RenderOverlay(float partialTicks, Minecraft minecraft, apo scaledresolution)
	{
		int offset = 2;
		
		if (Packet4UpdateTimeOverridable.IsTimeFrozen() || Packet4UpdateTimeOverridable.IsTimeOffset())
		{
			// The status text is drawn only when frozen or offset. The return value of a is used
			// as the x position for the offset text, which stays at 2 when nothing was drawn.
			offset = this.fontRenderer.a("VoxelTime: \u00a7aON", offset, 12, 16777215);
		}
		
		if (Packet4UpdateTimeOverridable.IsTimeOffset())
		{
			this.fontRenderer.a(Packet4UpdateTimeOverridable.GetTimeOffsetString(), offset + 3, 12, 16777215);
		}
	}
}
