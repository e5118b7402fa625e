/*
 * The mob spawner block that init puts in place of the host's: it makes the mod's
 * TileEntityMobSpawner.
 */
package com.evterex.texturepackutils.extras;

import unnamed.aig;
import unnamed.aji;
import unnamed.up;

public class BlockMobSpawner extends aig
{
	public BlockMobSpawner(int blockId, int textureIndex)
	{
		super(blockId, textureIndex);
	}

	@Override
	public aji a(up world)
	{
		return new TileEntityMobSpawner();
	}
}
