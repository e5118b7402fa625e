/*
 * The item panel's settings and item list. The settings are kept as key=value lines in
 * GAMEDIR/mods/VoxelMods/voxelget.properties: LoadSettings reads them at start, and SaveSettings
 * writes them whenever the panel or its options change. enumeratedItems holds every item and block
 * of the host's item table, one entry for each sub-kind, in id order.
 */
package com.evterex.voxelget;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import unnamed.rh;
import unnamed.rj;

public class VoxelGetModCore
{
	/**
	 * The panel is slid open.
	 */
	public static boolean enabled = false;
	public static boolean alwaysShow = false;
	/**
	 * The first-use balloon beside the open tab, shown until the panel has been opened once.
	 */
	public static boolean showBalloon = true;
	public static boolean showItemIDs = false;
	/**
	 * 0 by id, 1 by name, 2 by keyword groups, 3 in the order items were dragged to.
	 */
	public static int sortOrder = 0;
	/**
	 * Chat templates for a server's world: {i} id, {d} damage, {q} quantity, {u} player name, {k}
	 * kit name.
	 */
	public static String cmdGive = "/give {u} {i} {q} {d}";
	public static String cmdClear = "/ci";
	public static String cmdKit = "/kit {k}";

	public static ArrayList enumeratedItems = new ArrayList();

	private static File GetSettingsFile()
	{
		return new File(Minecraft.b(), "mods/VoxelMods/voxelget.properties");
	}

	/**
	 * Keeps the defaults when there is no file yet.
	 */
	public static void LoadSettings()
	{
		File file = GetSettingsFile();
		if(!file.exists())
			return;
		try
		{
			Properties settings = new Properties();
			FileInputStream in = new FileInputStream(file);
			settings.load(in);
			in.close();
			enabled = Boolean.parseBoolean(settings.getProperty("enabled", "" + enabled));
			alwaysShow = Boolean.parseBoolean(settings.getProperty("alwaysShow", "" + alwaysShow));
			showBalloon = Boolean.parseBoolean(settings.getProperty("showBalloon", "" + showBalloon));
			showItemIDs = Boolean.parseBoolean(settings.getProperty("showItemIDs", "" + showItemIDs));
			sortOrder = Integer.parseInt(settings.getProperty("sortOrder", "" + sortOrder));
			cmdGive = settings.getProperty("cmdGive", cmdGive);
			cmdClear = settings.getProperty("cmdClear", cmdClear);
			cmdKit = settings.getProperty("cmdKit", cmdKit);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public static void SaveSettings()
	{
		Properties settings = new Properties();
		settings.setProperty("enabled", "" + enabled);
		settings.setProperty("alwaysShow", "" + alwaysShow);
		settings.setProperty("showBalloon", "" + showBalloon);
		settings.setProperty("showItemIDs", "" + showItemIDs);
		settings.setProperty("sortOrder", "" + sortOrder);
		settings.setProperty("cmdGive", cmdGive);
		settings.setProperty("cmdClear", cmdClear);
		settings.setProperty("cmdKit", cmdKit);
		try
		{
			File file = GetSettingsFile();
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			settings.store(out, "VoxelGET settings");
			out.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Lists each item of the host's table with the stacks it gives for its sub-kinds (the blocks'
	 * items lie in the same table under the blocks' ids), then reads their names.
	 */
	public static void EnumerateItems()
	{
		enumeratedItems.clear();
		for(int id = 0; id < rh.e.length; id++)
		{
			if(rh.e[id] == null)
				continue;
			ArrayList stacks = new ArrayList();
			rh.e[id].a(id, rh.e[id].w(), stacks);
			for(Object stack : stacks)
				enumeratedItems.add(new ItemStackInfo((rj) stack));
		}
		UpdateItemNames();
	}

	/**
	 * Reads every entry's shown name again, as the language or an item's name may have changed.
	 */
	public static void UpdateItemNames()
	{
		for(ItemStackInfo item : (ArrayList<ItemStackInfo>)enumeratedItems)
			item.name = rh.e[item.GetID()].c(item.GetItemStack());
	}
}
