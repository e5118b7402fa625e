/*
 * The world mod's jobs, each run from the host example's start with host commands.
 */
package com.evterex.voxelworld;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import voxelmods.Host;

/**
 * Runs the world mod through Host.run command lists and checks the printed light table, render
 * settings and saved properties file. The tests cover a brightness fade on key 71, settings
 * written with defaults and read again after edits, and the weather and fog keys 72 and 73.
 */
public class VoxelWorldJobsTest
{
    @Test
    public void theBrightnessKeyFadesTheLightTableUpOverTwentyTicksAndBackDown() throws Exception
    {
        String out = Host.run("key 71", "tick", "world", "key 71", "show light", "tick", "show light", "tick 18", "show light", "tick",
            "show light", "tick 5", "show light", "key 71", "tick 18", "show light", "tick", "show light");
        // Each tick moves the first entry by 0.025, a twentieth of 0.5: one tick gives 0.025,
        // twenty give 0.500, and five more ticks leave it there. Fading back, eighteen ticks leave
        // 0.050 and the nineteenth gives 0.000.
        Host.inOrder(out, "light: 0.000 0.067", "light: 0.025 0.092", "light: 0.475 0.542", "light: 0.500 0.567", "light: 0.500 0.567",
            "light: 0.050 0.117", "light: 0.000 0.067 0.133");
    }

    @Test
    public void theSettingsFileIsWrittenWithDefaultsAndAnEditedOneIsReadOnTheNextStart() throws Exception
    {
        // The same directory is used for both starts, so the edited file is the one read the
        // second time.
        File gameDir = Files.createTempDirectory("game").toFile();
        String out = Host.run(gameDir, "world", "tick", "show render");
        // The first start writes the file, and the render line shows its defaults.
        assertTrue(out, out.contains("weatherSnow=false fogRed=0.0 fogGreen=0.0 fogBlue=0.0 fogAlpha=0.0 fogEnabled=false clearWater=true "
            + "clearLava=true renderVoidFog=false renderFPFire=false"));
        File file = new File(gameDir, "mods/VoxelMods/voxelworld.properties");
        String settings = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        settings = settings.replace("weatherType=0", "weatherType=2").replace("fogRed=0", "fogRed=51").replace("fogAlpha=0", "fogAlpha=255")
            .replace("clearWater=true", "clearWater=false").replace("renderVoidFog=false", "renderVoidFog=true")
            .replace("renderFPBurn=false", "renderFPBurn=true");
        Files.write(Paths.get(file.getPath()), settings.getBytes("UTF-8"));
        out = Host.run(gameDir, "world", "tick", "show render");
        // fogRed=51 reads as 51 / 255 = 0.2 and fogAlpha=255 as 1.0. weatherType=2 turns
        // weatherSnow on, and the renderFPBurn key comes back as renderFPFire=true.
        assertTrue(out, out.contains("weatherType=2 weatherSnow=true fogRed=0.2 fogGreen=0.0 fogBlue=0.0 fogAlpha=1.0 fogEnabled=false "
            + "clearWater=false clearLava=true renderVoidFog=true renderFPFire=true"));
    }

    @Test
    public void theWeatherAndFogKeysFlipTheirSwitches() throws Exception
    {
        String out = Host.run("world", "key 72", "key 73", "show render", "key 72", "show render");
        // Pressing key 72 twice turns weather on and then off again, while one press of 73 leaves
        // fog on.
        Host.inOrder(out, "weatherEnabled=true", "fogEnabled=true", "weatherEnabled=false", "fogEnabled=true");
    }
}
