/*
 * The private fields of host classes that the mods read and write, each named once with the class
 * that declares it. Get and Set go through Reflection; StaticFields holds the static ones.
 */
package com.evterex.common;

import java.io.File;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipFile;

import unnamed.aji;
import unnamed.ak;
import unnamed.aoh;
import unnamed.aoo;
import unnamed.apn;
import unnamed.aye;
import unnamed.ayg;
import unnamed.ayq;
import unnamed.ayr;

public class PrivateFields<P, T>
{
	public final Class<P> parentClass;
	private final String fieldName;

	private PrivateFields(Class<P> owner, String mcpName, String obfName)
	{
		this.parentClass = owner;
		this.fieldName = Reflection.GetObfuscatedFieldName(mcpName, obfName);
	}

	@SuppressWarnings("unchecked")
	public T Get(P instance)
	{
		try
		{
			return (T) Reflection.GetPrivateValue(this.parentClass, instance, this.fieldName);
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	public T Set(P instance, T value)
	{
		try
		{
			Reflection.SetPrivateValue(this.parentClass, instance, this.fieldName, value);
		}
		catch (Exception ex)
		{
		}
		return value;
	}

	public static final PrivateFields<apn, aoh> guiScreenSelectedButton = new PrivateFields<apn, aoh>(apn.class, "selectedButton", "a");
	public static final PrivateFields<aye, File> texturePackFile = new PrivateFields<aye, File>(aye.class, "texturePackFile", "a");
	public static final PrivateFields<ayg, ZipFile> texturePackZipFile = new PrivateFields<ayg, ZipFile>(ayg.class, "texturePackZipFile", "d");
	public static final PrivateFields<ak, Properties> translateTable = new PrivateFields<ak, Properties>(ak.class, "translateTable", "a");
	public static final PrivateFields<ayq, ayr> soundManagerSoundPoolSounds = new PrivateFields<ayq, ayr>(ayq.class, "soundPoolSounds", "b");
	public static final PrivateFields<ayq, ayr> soundManagerSoundPoolStreaming = new PrivateFields<ayq, ayr>(ayq.class, "soundPoolStreaming", "c");
	public static final PrivateFields<ayq, ayr> soundManagerSoundPoolMusic = new PrivateFields<ayq, ayr>(ayq.class, "soundPoolMusic", "d");
	public static final PrivateFields<aoo, String> recordPlaying = new PrivateFields<aoo, String>(aoo.class, "recordPlaying", "a");
	public static final PrivateFields<aoo, Integer> recordPlayingUpFor = new PrivateFields<aoo, Integer>(aoo.class, "recordPlayingUpFor", "b");

	/**
	 * A private static field: Get takes no instance.
	 */
	public static class StaticFields<P, T> extends PrivateFields<P, T>
	{
		private StaticFields(Class<P> owner, String mcpName, String obfName)
		{
			super(owner, mcpName, obfName);
		}

		public T Get()
		{
			return this.Get(null);
		}

		@SuppressWarnings("rawtypes")
		public static final StaticFields<aji, Map> tileEntityNameToClassMap = new StaticFields<aji, Map>(aji.class, "nameToClassMap", "a");
	}
}
