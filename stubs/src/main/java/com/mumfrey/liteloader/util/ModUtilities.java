/*
 * Stand-in for the mod loader's helpers: key bindings join the game settings' list, which the host
 * feeds with key presses, and entity renderers join the render manager's map.
 */
package com.mumfrey.liteloader.util;

import net.minecraft.client.Minecraft;

import unnamed.RenderManager;
import unnamed.anf;
import unnamed.Render;

public class ModUtilities
{
    public static void registerKey(anf keyBinding)
    {
        Minecraft.x().y.keyBindings.add(keyBinding);
    }

    public static void addRenderer(Class entityClass, Render renderer)
    {
        RenderManager.a.renderers.put(entityClass, renderer);
    }
}
