/*
 * The private fields of host classes that the mods read and write, each named once with the class
 * that declares it. Get and Set go through Reflection; StaticFields holds the static ones.
 */
package com.evterex.common;

import unnamed.aoh;
import unnamed.apn;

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
}
