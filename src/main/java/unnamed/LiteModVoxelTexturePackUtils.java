/*
 * LiteLoader mod entry point. In init it creates the VoxelTexturePackUtilsModCore and registers a
 * packet class, and it forwards ticks and logins to that core. Once loading finishes, it installs
 * custom renderers and a replacement mob spawner block and tile entity. Tick and login calls do
 * nothing until init has set core.
 */
package unnamed;

import com.mumfrey.liteloader.InitCompleteListener;
import com.mumfrey.liteloader.LoginListener;
import com.mumfrey.liteloader.core.LiteLoader;
import com.mumfrey.liteloader.util.ModUtilities;
import com.evterex.common.EntityRenderHook;
import com.evterex.common.PrivateFields;
import com.evterex.common.Reflection;
import com.evterex.common.RenderRenderHook;
import com.evterex.texturepackutils.core.Packet4UpdateTimeOverridable;
import com.evterex.texturepackutils.core.VoxelTexturePackUtilsModCore;
import com.evterex.texturepackutils.extras.BlockMobSpawner;
import com.evterex.texturepackutils.extras.RenderDragon;
import com.evterex.texturepackutils.extras.TileEntityMobSpawner;
import com.evterex.texturepackutils.extras.TileEntityMobSpawnerRenderer;

import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class LiteModVoxelTexturePackUtils implements LoginListener, InitCompleteListener
{
    
    protected VoxelTexturePackUtilsModCore core;
    
    public String getName()
    {
        return "VoxelTextures";
    }
    
    public String getVersion()
    {
        return "0.6.8";
    }
    
    public void init()
    {
        core = new VoxelTexturePackUtilsModCore();
        Packet4UpdateTimeOverridable.Register();
    }
    
    public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock)
    {
        if (core != null)
        {
            // Both paths can run in one call: in-game ticking when inGame is set, and GUI ticking
            // whenever minecraft.r is non-null.
            if (inGame)
                core.TickInGame(partialTicks, minecraft);
            if (minecraft.r != null)
                core.TickInGui(partialTicks, minecraft, minecraft.r, clock);
        }
    }

    public void onLogin(dc netHandler, cs loginPacket)
    {
        if (core != null)
            core.ServerConnect((asv) netHandler);
    }

    public void onInitCompleted(Minecraft minecraft, LiteLoader loader)
    {
        ModUtilities.addRenderer(EntityRenderHook.class, new RenderRenderHook());
        ModUtilities.addRenderer(nd.class, new RenderDragon());
        // Slot 52 of aig.m is emptied just before a BlockMobSpawner is built with 52 as its first
        // argument.
        aig.m[52] = null;
        new BlockMobSpawner(52, 65).c(5.0F).a(aig.i).b("mobSpawner").v();
        axs tileEntityRenderer = axs.a;
        try
        {
            Map specialRendererMap = (Map) Reflection.GetPrivateValue(axs.class, tileEntityRenderer, Reflection.GetObfuscatedFieldName("specialRendererMap", "m"));
            specialRendererMap.put(aje.class, new TileEntityMobSpawnerRenderer());
            Map nameToClassMap = PrivateFields.StaticFields.tileEntityNameToClassMap.Get();
            // The old "MobSpawner" entry is removed before addMapping is called again with the
            // same name.
            nameToClassMap.remove("MobSpawner");
            Method addMapping = aji.class.getDeclaredMethod(Reflection.GetObfuscatedFieldName("addMapping", "a"), Class.class, String.class);
            addMapping.setAccessible(true);
            // It is invoked with a null receiver, so addMapping must be static.
            addMapping.invoke(null, TileEntityMobSpawner.class, "MobSpawner");
        }
        catch (Exception ex)
        {
            // A failure prints its trace and skips the rest of the try block; the renderers and
            // block set up above stay in place.
            ex.printStackTrace();
        }
    }
    
}
