/*
 * Takes the place of packet id 4 so that incoming time values can be remapped, shifted by an
 * offset or held frozen before they reach the handler. All state is static: the last raw server
 * time, the last normalised time and an offset kept within one day (plus or minus 24000). Register
 * must run first so that received id-4 packets arrive as this class; TimeManager then changes the
 * state and calls Tick every update to keep writing the frozen time.
 */
package com.evterex.texturepackutils.core;

import com.evterex.common.Reflection;

import java.util.Map;

import net.minecraft.client.Minecraft;

import unnamed.db;
import unnamed.dc;
import unnamed.dw;
import unnamed.ic;

public class Packet4UpdateTimeOverridable extends dw
{
	private static boolean freezeTime = false;
	private static long frozenTime = 0; // Last normalised server time, held while time is frozen
	private static long offsetTime = 0; // Offset added to the server time, kept within one day
	private static long lastRealTime = 0; // This is the time you would be on if you were playing on the server (but have offset time using this timer)
	
	public void a(dc nethandler)
	{
		// The raw value is always kept, even while frozen, so that unfreezing and ResetTime can
		// return to the server's time.
		Packet4UpdateTimeOverridable.lastRealTime = this.a;
		
		if (!Packet4UpdateTimeOverridable.freezeTime)
		{
			// Night mode maps any time into 14250 to 21499 and day mode into 0 to 7999. For a =
			// 30000, night gives 30000 % 7250 + 14250 = 15250 and day gives 6000.
			if (TexturePackManager.IsNightTime())
			{
				// Map time to night time
				this.a = (this.a % 7250) + 14250;  // Forces times to be night etc
			}
			else if (TexturePackManager.IsDayTime())
			{
				// Map time to day time
				this.a = this.a % 8000;
			}
			
			// Store the normalised time so it can be held when time is frozen
			Packet4UpdateTimeOverridable.frozenTime = this.a;
			this.a += Packet4UpdateTimeOverridable.offsetTime;
			// While frozen the packet never reaches the handler, so only Tick sets the time.
			nethandler.a(this);
		}
	}
	
	public static void Register()
	{
		try
		{
			// Both directions of the id-to-class mapping are rewritten: id 4 is removed from db.l
			// with d and added back for this class with a, and the reverse map read by reflection
			// gets the same pairing. Any failure is silently ignored, leaving whatever steps had
			// already run.
			ic packetIdToClassMap = db.l;
			@SuppressWarnings("rawtypes") Map packetClassToIdMap = (Map)Reflection.GetPrivateValue(db.class, null, Reflection.GetObfuscatedFieldName("packetClassToIdMap", "a"));
			packetIdToClassMap.d(4);
			packetIdToClassMap.a(4, Packet4UpdateTimeOverridable.class);
			packetClassToIdMap.put(Packet4UpdateTimeOverridable.class, Integer.valueOf(4));
		}
		catch (Exception ex) { }
	}
	
	public static void Tick(Minecraft minecraft)
	{
		if (minecraft.g != null && Packet4UpdateTimeOverridable.freezeTime)
		{
			// This is rewritten on every tick while frozen, so the world stays at the held time
			// plus the offset.
			minecraft.e.b(Packet4UpdateTimeOverridable.frozenTime + Packet4UpdateTimeOverridable.offsetTime);
		}
	}
	
	public static void ResetTime()
	{
		Packet4UpdateTimeOverridable.freezeTime = false;
		Packet4UpdateTimeOverridable.offsetTime = 0;
		
		Minecraft mc = Minecraft.x();
		if (mc.e != null)
		{
			// Restores the last server value straight away instead of waiting for the next packet.
			mc.e.b(Packet4UpdateTimeOverridable.lastRealTime);
		}
	}
	
	public static void ToggleFrozenTime()
	{
		if (Packet4UpdateTimeOverridable.freezeTime)
		{
			// We're going from frozen to unfrozen, store the current frozen as offset from lastRealTime
			Packet4UpdateTimeOverridable.offsetTime = ((Packet4UpdateTimeOverridable.frozenTime + Packet4UpdateTimeOverridable.offsetTime) - Packet4UpdateTimeOverridable.lastRealTime) % 24000;
		}
		
		Packet4UpdateTimeOverridable.freezeTime = !Packet4UpdateTimeOverridable.freezeTime;
	}
	
	public static void SetFrozenTime(boolean freeze)
	{
		Packet4UpdateTimeOverridable.freezeTime = freeze;
	}
	
	public static void AddTimeOffset(long timeOffset)
	{
		Packet4UpdateTimeOverridable.offsetTime += timeOffset;
		// The value reported by D() is also shifted by the same step at once, so the change shows
		// before the next packet arrives.
		Packet4UpdateTimeOverridable.offsetTime %= 24000;
		
		Minecraft mc = Minecraft.x();
		if (mc.e != null)
		{
			long currentTime = mc.e.D();
			mc.e.b(currentTime + timeOffset);
		}
	}

	public static void SetTimeOffset(long timeOffset)
	{
		Packet4UpdateTimeOverridable.offsetTime = timeOffset % 24000;
	}
	
	public static boolean IsTimeFrozen()
	{
		return Packet4UpdateTimeOverridable.freezeTime;
	}
	
	public static boolean IsTimeOffset()
	{
		return Packet4UpdateTimeOverridable.offsetTime != 0;
	}
	
	public static String GetTimeOffsetString()
	{
		// Integer division truncates: an offset of 430 shows as "(offset 21) ". " frozen" is
		// appended only while frozen.
		return "(offset " + String.valueOf(Packet4UpdateTimeOverridable.offsetTime / 20) + ") " + (Packet4UpdateTimeOverridable.freezeTime ? "frozen" : ""); 
	}
}
