/*
 * The texture pack utilities' jobs, each run from the host example's start with host commands.
 */
package com.evterex.texturepackutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

import voxelmods.Host;

public class TexturePackUtilsJobsTest
{
    /** Writes a file of a game directory: a zip of name and text pairs when the path ends in .zip. */
    static File write(File gameDir, String path, String... contents) throws Exception
    {
        File file = new File(gameDir, path);
        file.getParentFile().mkdirs();
        if (!path.endsWith(".zip"))
        {
            Files.write(file.toPath(), contents[0].getBytes("UTF-8"));
            return file;
        }
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file));
        for (int i = 0; i < contents.length; i += 2)
        {
            zip.putNextEntry(new ZipEntry(contents[i]));
            zip.write(contents[i + 1].getBytes("UTF-8"));
        }
        zip.close();
        return file;
    }

    static File gameDir() throws Exception
    {
        return Files.createTempDirectory("game").toFile();
    }

    @Test
    public void timeKeysFreezeShiftAndReturnToTheServersTime() throws Exception
    {
        String out = Host.run("server", "time 1000", "tick", "key 207", "time 5000", "tick", "show time", "hold 78", "tick 4", "let 78", "key 74",
            "tick", "show time", "show screen", "key 14", "tick", "show time", "show screen");
        Host.inOrder(out, "time: 1000", "time: 1100", "text: 2 12 VoxelTime: ", "text: 83 12 (offset 5) frozen", "time: 5000");
        assertFalse(out, out.substring(out.lastIndexOf("time: 5000")).contains("VoxelTime"));
    }

    @Test
    public void aTimePacketReachesTheHandlerWithTheOffsetAdded() throws Exception
    {
        assertTrue(Host.run("server", "key 78", "time 1000", "show time").contains("time: 1100"));
    }

    @Test
    public void aPackThatAsksForNightOrDayForcesTheTimeIntoThatRange() throws Exception
    {
        File gameDir = gameDir();
        write(gameDir, "texturepacks/night/voxeltime.txt", "night\n");
        write(gameDir, "texturepacks/day.zip", "voxeltime.txt", "day");
        String out = Host.run(gameDir, "server", "pack night", "time 30000", "show time", "pack day.zip", "time 30000", "show time", "pack Default",
            "time 30000", "show time");
        Host.inOrder(out, "time: 15250", "time: 6000", "time: 30000");
    }

    @Test
    public void aPackOrLanguageLoadsThePacksTranslationsAndDamageSuffixes() throws Exception
    {
        File gameDir = gameDir();
        write(gameDir, "texturepacks/names.zip", "lang/voxelitems.lang", "damagevalues.append=true\ntile.cloth.name=Cloth\n", "lang/en_US.lang",
            "tile.cloth.name=Fabric\n", "lang/de_DE.lang", "tile.cloth.name=Stoff\n");
        String out = Host.run(gameDir, "world", "tick", "show item 35 3", "pack names.zip", "tick", "show item 35 3", "show item 35 0", "lang de_DE",
            "tick", "show item 35 3", "lang en_US", "pack Default", "tick", "show item 35 3");
        Host.inOrder(out, "item: Wool\n", "item: Fabric.3\n", "item: Fabric\n", "item: Stoff.3\n", "item: Wool\n");
    }

    @Test
    public void aZipPacksSoundsAndRecordTitlesPlayUntilAnotherPackIsSelected() throws Exception
    {
        File gameDir = gameDir();
        File zip = write(gameDir, "texturepacks/sounds.zip", "sound/mob/cow1.ogg", "", "sound/mob/cow2.ogg", "", "streaming/cat.ogg", "",
            "streaming/13.ogg", "", "streaming/tracknames.txt", "cat=Pack Cat\n13=Pack Thirteen\n", "music/calm1.ogg", "");
        String out = Host.run(gameDir, "world", "pack sounds.zip", "tick", "play mob.cow", "record 13", "tick", "show hud", "tick 100",
            "record cat", "tick", "show hud", "pack Default", "tick", "play mob.cow", "record 13");
        String where = " -> jar:file:" + zip.getAbsolutePath() + "!/";
        Host.inOrder(out, "loading music calm1.ogg", "sound: mob.cow" + where + "sound/mob/cow", "sound: 13" + where + "streaming/13.ogg",
            "hud: record Pack Thirteen", "sound: cat" + where + "streaming/cat.ogg", "hud: record Pack Cat", "sound: mob.cow -> none",
            "sound: 13 -> none");
    }

    @Test
    public void mobsWithAMappedTextureGetASkinByTheirId() throws Exception
    {
        File gameDir = gameDir();
        write(gameDir, "mods/VoxelMods/mobskins.xml", "<config xmlns:s='http://skins.modsite.example/xmlns/skin'><s:skins texture='/mob/pig.png'>"
            + "<s:skin>http://127.0.0.1/a.png</s:skin><s:skin>http://127.0.0.1/b.png</s:skin></s:skins></config>");
        String out = Host.run(gameDir, "world", "mob /mob/pig.png", "mob /mob/pig.png", "mob /mob/cow.png", "tick", "show mobs");
        assertTrue(out, out.contains("image: http://127.0.0.1/a.png") && out.contains("image: http://127.0.0.1/b.png"));
        assertTrue(out, out.contains("jw /mob/cow.png skin null"));
    }

    @Test
    public void aZipPackIsDeletedByTwoClicksOnItsMarker() throws Exception
    {
        File gameDir = gameDir();
        File a = write(gameDir, "texturepacks/a.zip", "pack.txt", "");
        write(gameDir, "texturepacks/b.zip", "pack.txt", "");
        write(gameDir, "texturepacks/c/pack.txt", "");
        String out = Host.run(gameDir, "world", "open menu", "tick", "click 213 118", "tick", "show screen", "click 315 74", "tick 116",
            "show screen", "tick 3", "show screen", "click 315 110", "click 315 110", "click 200 120", "tick", "show screen");
        Host.inOrder(out, "screen: GuiScreenTransformer", "screen: ayl", "text: 312 71 x", "text: 312 107 x", "text: 137 145 c",
            "Click again to delete", "text: 137 145 c", "from: c", "text: 137 73 a.zip", "text: 137 109 c");
        assertEquals(1, out.split("Click again").length - 1);
        assertFalse(out.contains("text: 312 143 x"));
        assertFalse(new File(gameDir, "texturepacks/b.zip").exists());
        assertTrue(a.exists());
    }

    @Test
    public void initPutsTheSpawnerAndRenderersInPlace() throws Exception
    {
        String out = Host.run("show block 52", "world", "mob /mob/enderdragon/ender.png", "tick 2", "show mobs");
        Host.inOrder(out, "block: 52 BlockMobSpawner makes TileEntityMobSpawner (MobSpawner) drawn by TileEntityMobSpawnerRenderer",
            "nd /mob/enderdragon/ender.png skin null drawn by RenderDragon", "EntityRenderHook - skin null drawn by RenderRenderHook");
    }

    @Test
    public void joiningAServerResetsTheOffsetAndFreeze() throws Exception
    {
        String out = Host.run("server", "key 207", "key 78", "server", "time 500", "tick", "show time", "show screen");
        assertTrue(out, out.endsWith("time: 500\n"));
    }
}
