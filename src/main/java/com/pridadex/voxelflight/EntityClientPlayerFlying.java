/*
 * The client player that PlayerControllerMPFlying makes. While flying is on it moves by its own
 * rule: the movement keys and the up and down keys push it, faster while speeding, with no gravity
 * and no fall; with none of those keys held it stops at once rather than drifts; no-clip lets it
 * pass through blocks. Otherwise it moves as the game's player does.
 */
package com.pridadex.voxelflight;

import net.minecraft.client.Minecraft;

import unnamed.aog;
import unnamed.asv;
import unnamed.atg;
import unnamed.up;

public class EntityClientPlayerFlying extends atg
{
	public EntityClientPlayerFlying(Minecraft minecraft, up world, aog session, asv netHandler)
	{
		super(minecraft, world, session, netHandler);
	}

	@Override
	protected void travel(float strafe, float forward)
	{
		noClip = LiteModVoxelFlight.isFlying() && LiteModVoxelFlight.isNoClipEnabled();
		if (!LiteModVoxelFlight.isFlying())
		{
			super.travel(strafe, forward);
			return;
		}

		if (!LiteModVoxelFlight.isThereInput && !LiteModVoxelFlight.upEnabled && !LiteModVoxelFlight.downEnabled)
		{
			w = 0.0D;
			x = 0.0D;
			y = 0.0D;
			return;
		}

		double speed = LiteModVoxelFlight.isSpeeding() ? 0.6D : 0.2D;
		w += strafe * speed;
		x += ((LiteModVoxelFlight.upEnabled ? 1 : 0) - (LiteModVoxelFlight.downEnabled ? 1 : 0)) * speed;
		y += forward * speed;
		move(w, x, y);
		fallDistance = 0.0F;
		w *= 0.6D;
		x *= 0.6D;
		y *= 0.6D;
	}
}
