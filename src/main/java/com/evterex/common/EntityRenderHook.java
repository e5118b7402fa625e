/*
 * An entity that draws nothing of its own: put into the world, it is drawn every frame by its
 * RenderRenderHook, which tells its listener "Render" with the partial ticks, so the listener can
 * draw each frame.
 */
package com.evterex.common;

import com.evterex.common.interfaces.INotifyable;

import unnamed.jn;
import unnamed.up;

public class EntityRenderHook extends jn
{
	private INotifyable listener;

	public EntityRenderHook(up world, INotifyable listener)
	{
		super(world);
		this.listener = listener;
	}

	public void Render(float partialTicks)
	{
		this.listener.Notify("Render", partialTicks);
	}
}
