/*
 * Turns the VoxelWorld keys into the switches that LiteModVoxelWorld holds. The key codes come
 * from VoxelWorldConfig and are registered as key bindings, so they count presses only in a world
 * with no screen open. The brightness key requests a fade, which LiteModVoxelWorld runs and ends;
 * the weather and fog keys flip their switches for the renderer.
 */
package com.evterex.voxelworld;

import com.mumfrey.liteloader.util.ModUtilities;

import net.minecraft.client.Minecraft;

import unnamed.LiteModVoxelWorld;
import unnamed.anf;

public class VoxelWorldControl
{
	private anf keyBright;
	private anf keyWeather;
	private anf keyFog;

	public VoxelWorldControl(Minecraft minecraft, VoxelWorldConfig config, LiteModVoxelWorld mod)
	{
		this.keyBright = new anf("Brightness", config.getIntProperty("brightKey"));
		this.keyWeather = new anf("Weather", config.getIntProperty("weatherKey"));
		this.keyFog = new anf("Fog", config.getIntProperty("fogKey"));
		ModUtilities.registerKey(this.keyBright);
		ModUtilities.registerKey(this.keyWeather);
		ModUtilities.registerKey(this.keyFog);
	}

	public void onTick(float partialTicks)
	{
		if (this.keyBright.c())
		{
			LiteModVoxelWorld.brightToggled = true;
		}
		while (this.keyWeather.c())
		{
			LiteModVoxelWorld.weatherEnabled = !LiteModVoxelWorld.weatherEnabled;
		}
		while (this.keyFog.c())
		{
			LiteModVoxelWorld.fogEnabled = !LiteModVoxelWorld.fogEnabled;
		}
	}
}
