/*
 * Draws a TileEntityMobSpawner at its place; the cage is the block's own, so nothing more is drawn
 * here.
 */
package com.evterex.texturepackutils.extras;

import org.lwjgl.opengl.GL11;

import unnamed.TileEntityRenderer;
import unnamed.aji;

public class TileEntityMobSpawnerRenderer extends TileEntityRenderer
{
	@Override
	public void a(aji tileEntity, double x, double y, double z, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x + 0.5F, (float)y, (float)z + 0.5F);
		GL11.glPopMatrix();
	}
}
