/*
 * The flight mod's settings: VoxelFlight.properties in mods/VoxelMods/ under the game directory,
 * written with the defaults when missing. The six key codes are LWJGL key codes; a code below zero
 * is a mouse button (-100 the left one). speedIsToggle is the speed mode. setProperty saves at once.
 */
package com.pridadex.voxelflight;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class VoxelFlightConfig
{
	private File file = new File(Minecraft.b(), "mods/VoxelMods/VoxelFlight.properties");
	private Properties properties = new Properties();

	public VoxelFlightConfig()
	{
		// G, N, space, left shift, left control, F8
		properties.setProperty("flyKey", "34");
		properties.setProperty("noclipKey", "49");
		properties.setProperty("upKey", "57");
		properties.setProperty("downKey", "42");
		properties.setProperty("speedKey", "29");
		properties.setProperty("cineKey", "66");
		properties.setProperty("speedIsToggle", "false");

		if (file.exists())
		{
			try
			{
				InputStream in = new FileInputStream(file);
				properties.load(in);
				in.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			save();
		}
	}

	public int getIntProperty(String key)
	{
		return Integer.parseInt(properties.getProperty(key));
	}

	public boolean getBoolProperty(String key)
	{
		return Boolean.parseBoolean(properties.getProperty(key));
	}

	public void setProperty(String key, Object value)
	{
		properties.setProperty(key, String.valueOf(value));
		save();
	}

	private void save()
	{
		try
		{
			file.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(file);
			properties.store(out, "VoxelFlight");
			out.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
