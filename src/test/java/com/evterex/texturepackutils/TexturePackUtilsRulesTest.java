/*
 * The rules the texture pack utilities' jobs rest on: the night and day mapping and the offset of
 * time packets, the names zip sounds are played by, mobskins.xml with repeated and empty entries,
 * the update download, and init's renderers staying when its reflective part fails.
 */
package com.evterex.texturepackutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evterex.texturepackutils.core.MobSkinsManager;
import com.evterex.texturepackutils.core.Packet4UpdateTimeOverridable;
import com.evterex.texturepackutils.core.SoundPackManager;
import com.evterex.texturepackutils.core.ThreadLoadSoundsFromTexturePack;
import com.evterex.texturepackutils.extras.BlockMobSpawner;
import com.evterex.texturepackutils.extras.RenderDragon;
import com.evterex.texturepackutils.sound.SoundPoolProxy;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

import unnamed.LiteModVoxelTexturePackUtils;
import unnamed.RenderManager;
import unnamed.aig;
import unnamed.axs;
import unnamed.ayr;
import unnamed.dc;
import unnamed.dw;
import unnamed.jw;
import unnamed.nd;
import unnamed.up;

public class TexturePackUtilsRulesTest
{
    private File gameDir;
    private Minecraft minecraft;

    @Before
    public void start() throws Exception
    {
        this.gameDir = TexturePackUtilsJobsTest.gameDir();
        this.minecraft = new Minecraft(this.gameDir);
        this.minecraft.e = new up(true);
    }

    /** The time a packet of time t hands its handler, or -1 when it hands none. */
    private static long handled(long t)
    {
        final long[] time = { -1 };
        Packet4UpdateTimeOverridable packet = new Packet4UpdateTimeOverridable();
        packet.a = t;
        packet.a(new dc()
        {
            public void a(dw handed)
            {
                time[0] = handed.a;
            }
        });
        return time[0];
    }

    @Test
    public void nightAndDayPacksMapTheTimeIntoTheirRange() throws Exception
    {
        TexturePackUtilsJobsTest.write(this.gameDir, "texturepacks/night/voxeltime.txt", " Night\nday\n");
        TexturePackUtilsJobsTest.write(this.gameDir, "texturepacks/day/voxeltime.txt", "day");
        this.minecraft.C.select("night");
        assertEquals(14250, handled(0));
        assertEquals(21499, handled(7249));
        assertEquals(14250, handled(7250));
        this.minecraft.C.select("day");
        assertEquals(7999, handled(7999));
        assertEquals(0, handled(8000));
        this.minecraft.C.select("Default");
        assertEquals(30000, handled(30000));
    }

    @Test
    public void theOffsetWrapsWithinADayAndUnfreezingKeepsTheFrozenTime()
    {
        Packet4UpdateTimeOverridable.SetTimeOffset(23950);
        Packet4UpdateTimeOverridable.AddTimeOffset(100);
        assertEquals("(offset 2) ", Packet4UpdateTimeOverridable.GetTimeOffsetString());
        Packet4UpdateTimeOverridable.AddTimeOffset(-24100);
        assertEquals("(offset -2) ", Packet4UpdateTimeOverridable.GetTimeOffsetString());
        Packet4UpdateTimeOverridable.AddTimeOffset(50);
        assertFalse(Packet4UpdateTimeOverridable.IsTimeOffset());

        handled(1000);
        Packet4UpdateTimeOverridable.ToggleFrozenTime();
        assertEquals(-1, handled(30000));
        Packet4UpdateTimeOverridable.ToggleFrozenTime();
        assertEquals(25000, handled(30000));
        Packet4UpdateTimeOverridable.ResetTime();
        assertEquals(30000, this.minecraft.e.D());
    }

    @Test
    public void zipSoundsArePlayedByTheirNameWithoutFolderExtensionOrNumber() throws Exception
    {
        File zip = TexturePackUtilsJobsTest.write(this.gameDir, "texturepacks/p.zip", "sound/mob/cow2.ogg", "", "sound/readme.txt", "",
            "streaming/cat.ogg", "", "music/calm12.ogg", "", "other/dog.ogg", "");
        SoundPoolProxy[] pools = { new SoundPoolProxy(new ayr(), false), new SoundPoolProxy(new ayr(), true), new SoundPoolProxy(new ayr(), false) };
        for (SoundPoolProxy pool : pools)
            pool.SetCurrentTexturePack("p.zip");
        new ThreadLoadSoundsFromTexturePack(new SoundPackManager(), "p.zip", zip, pools[0], pools[1], pools[2]).run();
        assertTrue(pools[0].a("mob.cow").toString().endsWith("p.zip!/sound/mob/cow2.ogg"));
        assertTrue(pools[1].a("cat").toString().endsWith("p.zip!/streaming/cat.ogg"));
        assertTrue(pools[2].a("calm").toString().endsWith("p.zip!/music/calm12.ogg"));
        assertNull(pools[0].a("readme"));
        assertNull(pools[0].a("other.dog"));
        assertNull(pools[0].a("dog"));
    }

    private jw mob(String texture, int id)
    {
        jw mob = new jw(this.minecraft.e, texture);
        mob.k = id;
        this.minecraft.e.d(mob);
        return mob;
    }

    @Test
    public void mobSkinsSkipRepeatedAndEmptyEntries() throws Exception
    {
        TexturePackUtilsJobsTest.write(this.gameDir, "mods/VoxelMods/mobskins.xml", "<config xmlns:s='http://skins.modsite.example/xmlns/skin'>"
            + "<s:skins texture='/mob/pig.png'><s:skin>a</s:skin><s:skin></s:skin><s:skin>a</s:skin><s:skin>b</s:skin></s:skins>"
            + "<s:skins texture='/mob/pig.png'><s:skin>c</s:skin></s:skins><s:skins texture=''><s:skin>d</s:skin></s:skins>"
            + "<s:skins texture='/mob/cow.png'><s:skin></s:skin></s:skins></config>");
        jw[] mobs = { mob("/mob/pig.png", 4), mob("/mob/pig.png", 7), mob("", 0), mob("/mob/cow.png", 0) };
        new MobSkinsManager(this.gameDir).Update(this.minecraft);
        assertEquals("a", mobs[0].cr);
        assertEquals("b", mobs[1].cr);
        assertNull(mobs[2].cr);
        assertNull(mobs[3].cr);
    }

    @Test
    public void anUpdateReplacesTheSkinsFileAndReloadsItAndAFailedOneLeavesIt() throws Exception
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/mobskins.xml", exchange ->
        {
            byte[] body = "<config xmlns:s='http://skins.modsite.example/xmlns/skin'><s:skins texture='/mob/pig.png'><s:skin>new</s:skin></s:skins></config>"
                .getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try
        {
            String old = "<config xmlns:s='http://skins.modsite.example/xmlns/skin'><s:skins texture='/mob/pig.png'><s:skin>old</s:skin></s:skins></config>";
            File skins = TexturePackUtilsJobsTest.write(this.gameDir, "mods/VoxelMods/mobskins.xml", old);
            String address = "http://127.0.0.1:" + server.getAddress().getPort();
            File stamp = TexturePackUtilsJobsTest.write(this.gameDir, "mods/VoxelMods/mobskins.lastupdate", "");
            stamp.setLastModified(System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L);
            TexturePackUtilsJobsTest.write(this.gameDir, "mods/VoxelMods/updates.properties", "mobskins.xml=" + address + "/missing.xml");
            MobSkinsManager manager = new MobSkinsManager(this.gameDir);
            manager.Update(this.minecraft);
            Thread.sleep(500);
            manager.Update(this.minecraft);
            assertEquals(old, new String(Files.readAllBytes(skins.toPath()), "UTF-8"));

            stamp.setLastModified(System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L);
            TexturePackUtilsJobsTest.write(this.gameDir, "mods/VoxelMods/updates.properties", "mobskins.xml=" + address + "/mobskins.xml");
            manager = new MobSkinsManager(this.gameDir);
            jw pig = mob("/mob/pig.png", 0);
            manager.Update(this.minecraft);
            assertEquals("old", pig.cr);
            for (int i = 0; i < 50 && "old".equals(pig.cr); i++)
            {
                Thread.sleep(100);
                pig = mob("/mob/pig.png", 0);
                manager.Update(this.minecraft);
            }
            assertEquals("new", pig.cr);
        }
        finally
        {
            server.stop(0);
        }
    }

    @Test
    public void aFailureInInitsReflectivePartLeavesTheRestInPlace()
    {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        axs renderers = axs.a;
        axs.a = null;
        System.setErr(new PrintStream(err));
        try
        {
            new LiteModVoxelTexturePackUtils().onInitCompleted(this.minecraft, null);
        }
        finally
        {
            System.setErr(stderr);
            axs.a = renderers;
        }
        assertTrue(err.toString().contains("NullPointerException"));
        assertTrue(aig.m[52] instanceof BlockMobSpawner);
        assertTrue(RenderManager.a.a(new nd(this.minecraft.e)) instanceof RenderDragon);
    }
}
