package com.evterex.texturepackutils.core;

import com.evterex.common.PrivateFields;
import com.evterex.texturepackutils.sound.SoundPoolProxy;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import unnamed.aye;
import unnamed.ayi;
import unnamed.ayq;

/**
 * Manages switching between sound packs
 */
public class SoundPackManager
{
	/**
	 * Each of the three pools taken from the sound manager is wrapped in a proxy, which the
	 * constructor writes back into the sound manager, so later sound lookups go through these
	 * proxies.
	 */
	private SoundPoolProxy soundPoolSounds;
	private SoundPoolProxy soundPoolStreaming;
	private SoundPoolProxy soundPoolMusic;
	
	private int loading = 0;
	
	private int recordSetTicks = 0;

	public SoundPackManager()
	{
		// Needs Minecraft.x() to be initialised already, because the pools are read and replaced
		// during construction.
		ayq sndManager = Minecraft.x().A;
		
		this.soundPoolSounds = new SoundPoolProxy(PrivateFields.soundManagerSoundPoolSounds.Get(sndManager), false);
		this.soundPoolStreaming = new SoundPoolProxy(PrivateFields.soundManagerSoundPoolStreaming.Get(sndManager), true);
		this.soundPoolMusic = new SoundPoolProxy(PrivateFields.soundManagerSoundPoolMusic.Get(sndManager), false);

		PrivateFields.soundManagerSoundPoolSounds.Set(sndManager, this.soundPoolSounds);
		PrivateFields.soundManagerSoundPoolStreaming.Set(sndManager, this.soundPoolStreaming);
		PrivateFields.soundManagerSoundPoolMusic.Set(sndManager, this.soundPoolMusic);
	}
	
	public void UpdateSoundPack(ayi currentTexturePack)
	{
		String texturePackName = currentTexturePack.c();

		// The non-short-circuit | makes sure all three proxies are told about the new pack even
		// when the first one already reports a change.
		if ( this.soundPoolSounds.SetCurrentTexturePack(texturePackName) | 
			 this.soundPoolStreaming.SetCurrentTexturePack(texturePackName) | 
			 this.soundPoolMusic.SetCurrentTexturePack(texturePackName)
		   )
		{
			try
			{
				InputStream trackNamesIS = currentTexturePack.a("/streaming/tracknames.txt"); 
				if (trackNamesIS != null)
				{
					Properties pTrackNames = new Properties();
					pTrackNames.load(trackNamesIS);
					trackNamesIS.close();
					
					HashMap trackNames = new HashMap();
					for (Map.Entry<Object, Object> trackName : pTrackNames.entrySet())
					{
						trackNames.put(trackName.getKey().toString(), trackName.getValue().toString());
					}
					
					// An empty or missing tracknames file leaves any earlier track names on the
					// streaming pool unchanged.
					if (trackNames.size() > 0)
					{
						this.soundPoolStreaming.SetTrackNames(trackNames, texturePackName);
					}
				}
			}
			catch (Exception ex) { }
			
			// Load sounds from zip packs
			try
			{
				File texturePackFile = PrivateFields.texturePackFile.Get((aye)currentTexturePack);
				ThreadLoadSoundsFromTexturePack loadSoundsThread = new ThreadLoadSoundsFromTexturePack(this, texturePackName, texturePackFile, this.soundPoolSounds, this.soundPoolStreaming, this.soundPoolMusic);
				// loading is raised here and lowered by NotifyLoaded at the end of the loader's
				// run, which is invoked on this thread.
				this.loading++;
				loadSoundsThread.run();
			}
			catch (Exception ex) { }
		}
	}

	public void Update(Minecraft minecraft)
	{
		// Counts down even when there is no world, so the 100-tick wait after setting a record
		// name still runs out.
		if (this.recordSetTicks > 0) this.recordSetTicks--;
		
		if (minecraft.e == null) return;
		
		// Record names are not touched while sounds are still being loaded.
		if (this.loading > 0) return;
		
		if (minecraft.v != null && this.recordSetTicks == 0)
		{
			try
			{
				int recordPlayingUpFor = PrivateFields.recordPlayingUpFor.Get(minecraft.v);
				
				if (recordPlayingUpFor > 0)
				{
					// Record has just started playing, set the track name
					this.recordSetTicks = 100;
					if (this.soundPoolStreaming.GetLastPlayedRecordName() != null)
					{
						PrivateFields.recordPlaying.Set(minecraft.v, this.soundPoolStreaming.GetLastPlayedRecordName());
					}
				}
			}
			catch (Exception ex) { }
		}
	}

	public void NotifyLoaded()
	{
		this.loading--;
	}
}
