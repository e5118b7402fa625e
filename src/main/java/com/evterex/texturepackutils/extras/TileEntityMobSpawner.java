/*
 * The mod's mob spawner tile entity, saved under the host's "MobSpawner" name in its place and
 * drawn by TileEntityMobSpawnerRenderer.
 */
package com.evterex.texturepackutils.extras;

import unnamed.aje;

public class TileEntityMobSpawner extends aje
{
}
