/*
 * Extends atc so that a(up) builds its atg from whatever class playerClass holds, found by
 * reflection and given the Minecraft instance and handler saved by the constructor. Any failure,
 * such as no matching constructor or one that throws, is printed and replaced by a plain
 * EntityClientPlayerFlying.
 */
package com.pridadex.voxelflight;

import java.lang.reflect.Constructor;

import net.minecraft.client.Minecraft;

import unnamed.aog;
import unnamed.asv;
import unnamed.atc;
import unnamed.atg;
import unnamed.up;

public class PlayerControllerMPFlying extends atc
{
    /**
     * Can be swapped at run time; a class put here needs a public constructor taking Minecraft,
     * up, aog and asv, and must be an atg, or a falls back.
     */
    public static Class playerClass = EntityClientPlayerFlying.class;

    // Mod code start
    private final Minecraft mc;
    private final asv netClientHandler;
    // Mod code end

    public PlayerControllerMPFlying(Minecraft minecraft, asv netHandler)
    {
        super(minecraft, netHandler);

        // Mod code start
        mc = minecraft;
        netClientHandler = netHandler;
        // Mod code end
    }

    @Override
    public atg a(up world)
    {
        try
        {
            Constructor con = playerClass.getConstructor(Minecraft.class, up.class, aog.class, asv.class);
            return (atg)con.newInstance(mc, world, mc.j, netClientHandler);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return new EntityClientPlayerFlying(mc, world, mc.j, netClientHandler);
        }
    }
}
