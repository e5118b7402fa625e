/*
 * Stand-in for the mod loader's listener called once every mod's init has run.
 */
package com.mumfrey.liteloader;

import com.mumfrey.liteloader.core.LiteLoader;

import net.minecraft.client.Minecraft;

public interface InitCompleteListener extends Tickable
{
    void onInitCompleted(Minecraft minecraft, LiteLoader loader);
}
