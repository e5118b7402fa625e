/*
 * The VoxelWorld settings, kept in mods/VoxelMods/voxelworld.properties under the game directory.
 * The constructor writes the file with the defaults when it is missing and reads it back; a key the
 * file lacks keeps its default. Edits to the file take effect on the next start.
 */
package com.evterex.voxelworld;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class VoxelWorldConfig
{
	private Properties properties;

	public VoxelWorldConfig(Minecraft minecraft)
	{
		Properties defaults = new Properties();
		defaults.setProperty("lightValue", "0.5");
		defaults.setProperty("weatherType", "0");
		defaults.setProperty("fogRed", "0");
		defaults.setProperty("fogGreen", "0");
		defaults.setProperty("fogBlue", "0");
		defaults.setProperty("fogAlpha", "0");
		defaults.setProperty("clearWater", "true");
		defaults.setProperty("clearLava", "true");
		defaults.setProperty("renderVoidFog", "false");
		defaults.setProperty("renderFPBurn", "false");
		// Numpad 7, 8 and 9
		defaults.setProperty("brightKey", "71");
		defaults.setProperty("weatherKey", "72");
		defaults.setProperty("fogKey", "73");
		this.properties = new Properties(defaults);

		File file = new File(Minecraft.b(), "mods/VoxelMods/voxelworld.properties");
		try
		{
			if (!file.exists())
			{
				file.getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(file);
				defaults.store(out, "VoxelWorld settings");
				out.close();
			}
			FileInputStream in = new FileInputStream(file);
			this.properties.load(in);
			in.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public float getFloatProperty(String key)
	{
		return Float.parseFloat(this.properties.getProperty(key));
	}

	public int getIntProperty(String key)
	{
		return Integer.parseInt(this.properties.getProperty(key));
	}

	public boolean getBoolProperty(String key)
	{
		return Boolean.parseBoolean(this.properties.getProperty(key));
	}
}
