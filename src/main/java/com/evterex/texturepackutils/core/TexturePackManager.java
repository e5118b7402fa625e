/*
 * Answers whether the selected texture pack asks for night or for day: a pack asks through the
 * file /voxeltime.txt it holds, whose first line is "night" or "day". Default holds none.
 */
package com.evterex.texturepackutils.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;

public class TexturePackManager
{
	public static boolean IsNightTime()
	{
		return "night".equals(TexturePackManager.GetTimeRequest());
	}

	public static boolean IsDayTime()
	{
		return "day".equals(TexturePackManager.GetTimeRequest());
	}

	/**
	 * The first line of the selected pack's /voxeltime.txt, trimmed and in lower case, or null.
	 */
	private static String GetTimeRequest()
	{
		try
		{
			InputStream timeStream = Minecraft.x().C.e().a("/voxeltime.txt");
			if (timeStream != null)
			{
				BufferedReader reader = new BufferedReader(new InputStreamReader(timeStream, "UTF-8"));
				String request = reader.readLine();
				reader.close();
				return request != null ? request.trim().toLowerCase() : null;
			}
		}
		catch (Exception ex) { }

		return null;
	}
}
