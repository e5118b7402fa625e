/*
 * Reflection helpers for the host's private members. The mods are built against the obfuscated
 * client (package unnamed), so a member is looked up by its obfuscated name; the readable name is
 * kept beside it for the reader.
 */
package com.evterex.common;

import java.lang.reflect.Field;

public class Reflection
{
	/**
	 * Reads a field of the given class, private or not; instance is null for a static field.
	 */
	public static Object GetPrivateValue(Class clazz, Object instance, String fieldName) throws IllegalAccessException, NoSuchFieldException
	{
		Field field = clazz.getDeclaredField(fieldName);
		field.setAccessible(true);
		return field.get(instance);
	}

	/**
	 * Writes a field of the given class, private or not; instance is null for a static field.
	 */
	public static void SetPrivateValue(Class clazz, Object instance, String fieldName, Object value) throws IllegalAccessException, NoSuchFieldException
	{
		Field field = clazz.getDeclaredField(fieldName);
		field.setAccessible(true);
		field.set(instance, value);
	}

	/**
	 * The name to look a member up by in the running client: its obfuscated name.
	 */
	public static String GetObfuscatedFieldName(String mcpName, String obfName)
	{
		return obfName;
	}
}
