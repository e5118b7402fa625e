/*
 * The item panel's jobs, each run from the host example's start with host commands.
 */
package com.evterex.voxelget.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import voxelmods.Host;

/**
 * Drives the item panel end to end through Host.run, which takes host commands, optionally with a
 * game directory that later runs reuse, and returns the printed output. Each test checks that
 * output with Host.inOrder and plain string assertions. The tests cover the panel's open and shut
 * tab and whether that state is kept, item clicks in a world and on a server, Clear Inv. and the
 * tool kit, the sort orders, saved options, and grid scrolling. The tooltips helper reads back the
 * item names drawn under the pointer, and settings reads back the saved properties file.
 */
public class VoxelGetJobsTest
{
    /** The item tooltips in the frames shown, for the pointer at x 230 or 250. */
    private static List<String> tooltips(String output)
    {
        List<String> names = new ArrayList<String>();
        // Tooltips are drawn four to the right of the pointer, at x 234 or 254, on any y; group 1
        // keeps the rest of that line, so "text: 234 3 Apple (260:0)" yields "Apple (260:0)".
        Matcher matcher = Pattern.compile("text: 2[35]4 \\d+ (.*)").matcher(output);
        while (matcher.find())
            names.add(matcher.group(1));
        return names;
    }

    private static String settings(File gameDir) throws Exception
    {
        File file = new File(gameDir, "mods/VoxelMods/voxelget.properties");
        // A missing file gives an empty string, so the contains checks below are false rather than
        // throwing.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : "";
    }

    @Test
    public void theInventoryIsWrappedAndItsPanelSlidesOpenAndShutAndStaysSo() throws Exception
    {
        // The temporary directory is shared by every run in this test, so settings written by one
        // run are read by the next.
        File dir = Files.createTempDirectory("game").toFile();
        String out = Host.run(dir, "world", "open inventory", "tick 2", "show screen", "close");
        Host.inOrder(out, "screen: aqh", "screen: GuiInventoryEx", "text: 420 6 <", "screen: none");
        // A first start leaves the tab at x 420, and the settings do not yet hold
        // showBalloon=false.
        assertFalse(settings(dir).contains("showBalloon=false"));
        // Clicking the tab at x 420 and waiting 20 ticks puts the tab at x 213 and shows the Clear
        // Inv. button, and the settings then hold showBalloon=false.
        out = Host.run(dir, "world", "open inventory", "tick", "click 420 10", "tick 20", "show screen");
        Host.inOrder(out, "text: 213 6 >", "text: 36 3 Clear Inv.");
        assertTrue(settings(dir).contains("showBalloon=false"));
        // This start shows the tab at x 213 straight away; clicking it at x 215 puts it back at x
        // 420.
        out = Host.run(dir, "world", "open inventory", "tick 2", "show screen", "click 215 10", "tick 20", "show screen");
        Host.inOrder(out, "text: 213 6 >", "text: 420 6 <");
        // A fourth start keeps the tab at x 420, the state the last run left.
        out = Host.run(dir, "world", "open inventory", "tick 2", "show screen");
        assertTrue(out, out.contains("text: 420 6 <"));
    }

    @Test
    public void anItemClickGivesAStackOrOneInAWorldAndSendsTheGiveTemplateOnAServer() throws Exception
    {
        // A left click on the first slot gives a full stack of 64 Stone. Each "click 250 10 1" on
        // the second slot gives one Grass Block, so two of them leave 2.
        String out = Host.run("world", "open inventory", "tick", "click 420 10", "click 230 10", "click 250 10 1", "click 250 10 1",
            "show inventory");
        Host.inOrder(out, "slot 0: 64 x Stone (1:0)", "slot 1: 2 x Grass Block (2:0)");
        // On a server the same clicks become chat commands: a Stone stack fills the template as id
        // 1, count 64, damage 0, and a one-item click on the lower row gives "6 1 5".
        out = Host.run("server", "open inventory", "tick", "click 420 10", "click 230 10", "click 250 30 1");
        Host.inOrder(out, "chat: /give Player 1 64 0", "chat: /give Player 6 1 5");
    }

    @Test
    public void clearInvWantsTwoClicksWithinNineTicksAndToolKitGivesSixStacks() throws Exception
    {
        // x 140 is the tool kit and x 60 is Clear Inv.; the Clear Inv. clicks come 8 ticks apart,
        // then twice with no tick between.
        String out = Host.run("world", "open inventory", "tick", "click 420 10", "click 140 10", "show inventory", "click 60 10", "tick 8",
            "click 60 10", "show inventory", "click 60 10", "show inventory");
        // Torches must appear in the listing after the kit and again after the clicks 8 ticks
        // apart. The output must end on that second listing, so the last listing prints no slot
        // lines.
        Host.inOrder(out, "slot 0: 1 x Diamond Sword (276:0)", "slot 4: 1 x Diamond Hoe (293:0)", "slot 5: 64 x Torch (50:0)",
            "slot 5: 64 x Torch (50:0)");
        assertTrue(out, out.endsWith("slot 5: 64 x Torch (50:0)\n"));
        // On a server, two clicks of Clear Inv. send /ci and the kit button sends /kit tools.
        out = Host.run("server", "open inventory", "tick", "click 420 10", "click 60 10", "click 60 10", "click 140 10");
        Host.inOrder(out, "chat: /ci", "chat: /kit tools");
    }

    @Test
    public void theSortOrderChosenInTheOptionsReordersTheGrid() throws Exception
    {
        // A block of commands, one per line, that reads the tooltips of the first two slots in the
        // top row.
        String hover = "move 230 10\ntick\nshow screen\nmove 250 10\ntick\nshow screen";
        // The options open at 215, 30. The hovers give eight names: first in the default order,
        // then after choosing the orders at x 270, 320 and 230; the last one brings back the first
        // order.
        String out = Host.run("world", "open inventory", "tick", "click 420 10", "tick 20", "click 215 30", "tick 8", hover, "click 270 93",
            hover, "click 320 93", hover, "click 230 93", hover);
        List<String> names = tooltips(out);
        assertEquals(Arrays.asList("Stone", "Grass Block", "Apple", "Arrow"), names.subList(0, 4));
        assertEquals(Arrays.asList("Stone", "Grass Block"), names.subList(6, 8));
        // The first keyword group comes first: its first two items share the keyword.
        List<String> words = new ArrayList<String>(Arrays.asList(names.get(4).toLowerCase().split(" ")));
        // The two names of the third order must share at least one lowercase word; the message
        // shows both names.
        assertFalse(names.get(4) + ", " + names.get(5), Collections.disjoint(words, Arrays.asList(names.get(5).toLowerCase().split(" "))));
    }

    @Test
    public void theOptionsTakeEffectAndAreKeptAcrossRestarts() throws Exception
    {
        // A shared directory, so the options chosen here are read by the next two starts.
        File dir = Files.createTempDirectory("game").toFile();
        // Clicking at 229, 56 makes tooltips show id and damage, and clicking at 270, 93 chooses
        // the order that starts with Apple; 215, 10 is then clicked and the game closed.
        Host.run(dir, "world", "open inventory", "tick", "click 420 10", "tick 20", "click 215 30", "tick 8", "click 229 40", "click 229 56",
            "click 270 93", "click 215 10", "close");
        String out = Host.run(dir, "world", "open inventory", "tick 2", "show screen", "move 230 10", "tick", "show screen");
        // The next start shows the tab at x 213 with "Apple (260:0)" as the first tooltip, so both
        // options were kept.
        Host.inOrder(out, "text: 213 6 >", "text: 234 3 Apple (260:0)");

        // In LWJGL key codes, 14 is Backspace and 15 is Tab. The asserts below need the clear
        // template to end as /clear and the kit template as /kit tools-x.
        Host.run(dir, "server", "open inventory", "tick 2", "click 215 30", "tick 8", "click 375 133", "click 300 158", "key 14", "key 14",
            "type clear", "tick", "key 15", "type -x", "tick");
        out = Host.run(dir, "server", "open inventory", "tick 2", "click 230 10", "click 60 10", "click 60 10", "click 140 10");
        // The first item is still Apple, so the give command carries 260:0 and a count of 64.
        Host.inOrder(out, "chat: /i 260:0 64", "chat: /clear", "chat: /kit tools-x");
    }

    @Test
    public void theWheelArrowKeysAndScrollBarMoveTheGridAndTooltipsNameTheItems() throws Exception
    {
        String top = "move 230 10\ntick\nshow screen";
        String bottom = "move 230 230\ntick\nshow screen";
        // In LWJGL key codes, 208 is Down and 200 is Up; twelve presses each way run the grid to
        // one end.
        String down = String.join("\n", Collections.nCopies(12, "key 208"));
        String up = String.join("\n", Collections.nCopies(12, "key 200"));
        // The drag presses on the scroll bar at 417, 5 and lets go at 417, 239.
        String out = Host.run("world", "open inventory", "tick", "click 420 10", "tick 20", top, "click 215 30", "tick 8", "click 229 56",
            top, "wheel -120", top, "key 208", top, down, bottom, up, top, "move 417 5", "press",
            "tick", "move 417 239", "tick", "lift", bottom);
        List<String> names = tooltips(out);
        // Turning on IDs changes "Stone" to "Stone (1:0)". The wheel turn and then one Down press
        // each move the top row, giving "Sapling (6:4)" and then "Sapling (6:13)".
        assertEquals(Arrays.asList("Stone", "Stone (1:0)", "Sapling (6:4)", "Sapling (6:13)"), names.subList(0, 4));
        assertEquals("Stone (1:0)", names.get(5));
        // Twelve Downs and the drag to the bottom both end on the same bottom tooltip. Twelve Ups
        // bring back "Stone (1:0)".
        assertEquals(names.get(4), names.get(6));
        assertNotEquals(names.get(3), names.get(4));
    }
}
