/*
 * The renderer of EntityRenderHook: drawing the hook hands the frame to it.
 */
package com.evterex.common;

import unnamed.Render;
import unnamed.jn;

public class RenderRenderHook extends Render
{
	@Override
	public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		((EntityRenderHook)entity).Render(partialTicks);
	}
}
