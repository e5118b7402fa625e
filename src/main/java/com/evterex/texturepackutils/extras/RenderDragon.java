/*
 * Draws the dragon (nd) with the texture the selected pack gives for it.
 */
package com.evterex.texturepackutils.extras;

import net.minecraft.client.Minecraft;

import unnamed.Render;
import unnamed.RenderEngine;
import unnamed.jn;
import unnamed.nd;

public class RenderDragon extends Render
{
	@Override
	public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		nd dragon = (nd)entity;
		RenderEngine renderEngine = Minecraft.x().o;
		renderEngine.b(renderEngine.b(dragon.O()));
	}
}
