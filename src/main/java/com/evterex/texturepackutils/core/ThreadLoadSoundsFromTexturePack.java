/*
 * Reads a zip sound pack and adds each .ogg file it finds under sound/, streaming/ or music/ to
 * the matching SoundPoolProxy, keyed by its path without that folder. Each file is added as a jar:
 * URL that points inside the zip, so the pools can open it from there later. When run finishes,
 * with or without an error, the loader calls the manager's NotifyLoaded to end the loading state.
 */
package com.evterex.texturepackutils.core;

import com.evterex.texturepackutils.sound.SoundPoolProxy;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ThreadLoadSoundsFromTexturePack extends Thread
{
	private final SoundPackManager manager;
	private final String texturePackName;
	private final File texturePackFile;
	private final SoundPoolProxy soundPoolSounds;
	private final SoundPoolProxy soundPoolStreaming;
	private final SoundPoolProxy soundPoolMusic;

	public ThreadLoadSoundsFromTexturePack(SoundPackManager manager, String texturePackName, File texturePackFile, SoundPoolProxy soundPoolSounds, SoundPoolProxy soundPoolStreaming, SoundPoolProxy soundPoolMusic)
	{
		this.manager = manager;
		this.texturePackName = texturePackName;
		this.texturePackFile = texturePackFile;
		this.soundPoolSounds = soundPoolSounds;
		this.soundPoolStreaming = soundPoolStreaming;
		this.soundPoolMusic = soundPoolMusic;
	}
	
	@Override
	public void run()
	{
		FileInputStream fileInputStream = null;
		try
		{
			// A pack that is a folder, or missing, adds nothing but still reaches NotifyLoaded.
			if (this.texturePackFile != null && this.texturePackFile.getName().endsWith(".zip"))
			{
				fileInputStream = new FileInputStream(this.texturePackFile);
				ZipInputStream zip = new ZipInputStream(fileInputStream);
				ZipEntry zipEntry = zip.getNextEntry();
				
				while (zipEntry != null) 
				{
		            if (zipEntry.getName().startsWith("sound/") && zipEntry.getName().endsWith(".ogg"))
		            {
		            	// Removes the 6-character "sound/" prefix: "sound/mob/cow.ogg" becomes the
		            	// key "mob/cow.ogg".
		            	String soundName = zipEntry.getName().substring(6);
		            	// Backslashes become slashes and "./" pieces are removed to build a usable
		            	// jar URL, for example C:\packs\p.zip gives
		            	// "jar:file:C:/packs/p.zip!/sound/mob/cow.ogg".
		            	String soundPath = String.format("jar:file:%s!/%s", this.texturePackFile.getAbsolutePath().replace('\\', '/').replaceAll("\\./", ""), zipEntry.getName());
		            	
		            	System.out.println("VoxelTexturePackUtils: loading sound " + soundName + " from " + this.texturePackName);
		            	URL soundUrl = new URL(soundPath);
		            	this.soundPoolSounds.addSound(soundName, soundUrl, this.texturePackName);
		            }
		            else if (zipEntry.getName().startsWith("streaming/") && zipEntry.getName().endsWith(".ogg"))
		            {
		            	// "streaming/" is 10 characters long.
		            	String soundName = zipEntry.getName().substring(10);
		            	String soundPath = String.format("jar:file:%s!/%s", this.texturePackFile.getAbsolutePath().replace('\\', '/').replaceAll("\\./", ""), zipEntry.getName());
		            	
		            	System.out.println("VoxelTexturePackUtils: loading streaming " + soundName + " from " + this.texturePackName);
		            	URL soundUrl = new URL(soundPath);
		            	this.soundPoolStreaming.addSound(soundName, soundUrl, this.texturePackName);
		            }
		            else if (zipEntry.getName().startsWith("music/") && zipEntry.getName().endsWith(".ogg"))
		            {
		            	// "music/" is 6 characters long, the same as "sound/".
		            	String soundName = zipEntry.getName().substring(6);
		            	String soundPath = String.format("jar:file:%s!/%s", this.texturePackFile.getAbsolutePath().replace('\\', '/').replaceAll("\\./", ""), zipEntry.getName());
		            	
		            	System.out.println("VoxelTexturePackUtils: loading music " + soundName + " from " + this.texturePackName);
		            	URL soundUrl = new URL(soundPath);
		            	this.soundPoolMusic.addSound(soundName, soundUrl, this.texturePackName);
		            }
					
					zipEntry = zip.getNextEntry();
				}
				
				fileInputStream.close();
			}
		}
		catch (Exception ex)
		{
			System.out.println("VoxelTexturePackUtils: error setting sound pack in " + this.texturePackName);
			ex.printStackTrace();
			// An error partway through the entries skips the close above, so the pack's file is
			// closed here.
			if (fileInputStream != null)
			{
				try { fileInputStream.close(); } catch (Exception closeEx) { }
			}
		}
		
		// Placed outside the try so the manager's loading count drops even after an error.
		this.manager.NotifyLoaded();
	}
}
