/*
 * Keeps the game's localisation Properties table and the SoundPackManager in step with the
 * selected pack and language. Update is meant to be called repeatedly; it compares the current
 * pack and language with the last seen values and reloads only when one of them changed. Reloading
 * layers .lang files onto the existing table, then reads the "damagevalues.append" key into
 * ItemProxy.customNames.
 */
package com.evterex.texturepackutils.core;

import com.evterex.common.PrivateFields;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import unnamed.ItemProxy;
import unnamed.ak;
import unnamed.ayi;

public class LocalisationManager
{
	private ayi currentTexturePack;
	@SuppressWarnings("unused") private String currentLanguage;
	@SuppressWarnings("unused") private SoundPackManager soundPackManager = new SoundPackManager();
	
	private static final boolean doOverrides = false;
	
	public LocalisationManager(File parentDirectory) 
	{
		// Do nothing
	}
	
	public void Reset(Minecraft minecraft)
	{
	}
	
	public void Update(Minecraft minecraft)
	{
		// Both values are re-read on every call; a mismatch in either one triggers a full reload
		// of localisations and sounds.
		if (minecraft.C.e() != this.currentTexturePack || ak.a().c() != this.currentLanguage)
		{
			this.currentTexturePack = minecraft.C.e();
			this.currentLanguage = ak.a().c();
			
			// The stored fields are updated before the reload, so a reload that fails is not
			// retried until the pack or language changes again.
			this.UpdateLocalisations(this.currentTexturePack, this.currentLanguage);

			this.soundPackManager.UpdateSoundPack(this.currentTexturePack);
		}
		
		// Runs on every call, not just on a change, so the sound manager's tick-based record
		// handling keeps counting down.
		this.soundPackManager.Update(minecraft);
	}
	
	private void UpdateLocalisations(ayi selectedTexturePack, String currentLanguage)
	{
		try 
		{
			Properties localisationTable = PrivateFields.translateTable.Get(ak.a());
			if (localisationTable != null)
			{
				// Properties.load only adds or overwrites keys, so this key is removed first;
				// otherwise a value from an earlier pack would survive when the new files leave it
				// out.
				localisationTable.remove("damagevalues.append");
				
				// The pack named "Default" is read from the classpath next to ak, and any other
				// pack through its own a(path) lookup.
				if (selectedTexturePack.c().equals("Default"))
				{
					System.out.println("VoxelTexturePackUtils: Updating localisation tables with defaults");
					InputStream languageStream = ak.class.getResourceAsStream("/lang/" + currentLanguage + ".lang"); 
					if (languageStream != null)
					{
						localisationTable.load(languageStream);
						languageStream.close();
					}
				}
				else
				{
					// For other packs, voxelitems.lang is loaded before the language file, so for
					// any key both define, the language file's value wins.
					System.out.println("VoxelTexturePackUtils: Updating localisation tables from: " + selectedTexturePack.c());

					// First load the default voxel items localisations
					InputStream voxelItemsStream = selectedTexturePack.a("/lang/voxelitems.lang"); 
					if (voxelItemsStream != null)
					{
						localisationTable.load(voxelItemsStream);
						voxelItemsStream.close();
					}
			
					// Then load the localisations for the current language
					InputStream languageStream = selectedTexturePack.a("/lang/" + currentLanguage + ".lang"); 
					if (languageStream != null)
					{
						localisationTable.load(languageStream);
						languageStream.close();
					}							
				}
			}
		}
		catch (Exception ex)
		{
			
		}
		
		// Runs even when the block above threw, so the flag always reflects whatever the table now
		// holds.
		ItemProxy.customNames = ak.a().b("damagevalues.append").equalsIgnoreCase("true");
	}
}
