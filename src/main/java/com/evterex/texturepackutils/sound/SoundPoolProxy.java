/*
 * Takes the place of a host sound pool. It keeps the sounds added for each texture pack, under
 * the names the game plays them by ("mob/cow1.ogg" is played as "mob.cow", though a streaming pool
 * keeps the digits, as records are played by their whole name), and a lookup answers
 * one of the current pack's sounds of that name before the wrapped pool's. It keeps each pack's
 * record titles too, and gives the current pack's title for the name last looked up.
 */
package com.evterex.texturepackutils.sound;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import unnamed.ayr;

public class SoundPoolProxy extends ayr
{
	private ayr soundPool;

	/** The pool keeps trailing digits in names, as the streaming pool does. */
	private boolean keepDigits;

	private String currentTexturePack = "";

	/**
	 * Pack name to a map of sound name to the list of its URLs.
	 */
	@SuppressWarnings("rawtypes")
	private HashMap texturePackSounds = new HashMap();

	/**
	 * Pack name to a map of sound name to record title.
	 */
	@SuppressWarnings("rawtypes")
	private HashMap texturePackTrackNames = new HashMap();

	private String lastPlayedName;

	private Random random = new Random();

	public SoundPoolProxy(ayr soundPool, boolean keepDigits)
	{
		this.soundPool = soundPool;
		this.keepDigits = keepDigits;
	}

	/**
	 * Answers whether the pack changed; a pack selected again has its sounds added anew.
	 */
	@SuppressWarnings("unchecked")
	public boolean SetCurrentTexturePack(String texturePackName)
	{
		if (texturePackName.equals(this.currentTexturePack)) return false;

		this.currentTexturePack = texturePackName;
		this.texturePackSounds.put(texturePackName, new HashMap());
		return true;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void addSound(String name, URL url, String texturePackName)
	{
		HashMap sounds = (HashMap)this.texturePackSounds.get(texturePackName);
		if (sounds == null)
		{
			sounds = new HashMap();
			this.texturePackSounds.put(texturePackName, sounds);
		}

		// The name played: no extension, no trailing variation number unless kept, dots for slashes
		String soundName = name.substring(0, name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length());
		while (!this.keepDigits && soundName.length() > 0 && Character.isDigit(soundName.charAt(soundName.length() - 1)))
		{
			soundName = soundName.substring(0, soundName.length() - 1);
		}
		soundName = soundName.replace('/', '.');

		ArrayList urls = (ArrayList)sounds.get(soundName);
		if (urls == null)
		{
			urls = new ArrayList();
			sounds.put(soundName, urls);
		}
		urls.add(url);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public URL a(String name)
	{
		this.lastPlayedName = name;

		HashMap sounds = (HashMap)this.texturePackSounds.get(this.currentTexturePack);
		ArrayList urls = sounds != null ? (ArrayList)sounds.get(name) : null;
		if (urls != null && urls.size() > 0)
		{
			return (URL)urls.get(this.random.nextInt(urls.size()));
		}

		return this.soundPool.a(name);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void SetTrackNames(HashMap trackNames, String texturePackName)
	{
		this.texturePackTrackNames.put(texturePackName, trackNames);
	}

	@SuppressWarnings("rawtypes")
	public String GetLastPlayedRecordName()
	{
		HashMap trackNames = (HashMap)this.texturePackTrackNames.get(this.currentTexturePack);
		return trackNames != null && this.lastPlayedName != null ? (String)trackNames.get(this.lastPlayedName) : null;
	}
}
