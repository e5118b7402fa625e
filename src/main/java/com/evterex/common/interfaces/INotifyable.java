/*
 * Something that can be told, by a message name, that an event happened.
 */
package com.evterex.common.interfaces;

public interface INotifyable
{
	public void Notify(String message, Object... params);
}
