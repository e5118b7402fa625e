/*
 * The rules the item panel's jobs rest on: the grid index under the pointer, the scroll bounds,
 * the keyword groups of the Magic order and the filling of the chat templates, on the panel that
 * LiteModVoxelGet's item list feeds.
 */
package com.evterex.voxelget.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evterex.voxelget.ItemStackInfo;
import com.evterex.voxelget.VoxelGetModCore;
import com.evterex.voxelget.libeq2.gui.controls.GuiScrollBar;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.LiteModVoxelGet;
import unnamed.aqh;
import unnamed.atg;
import unnamed.up;

/**
 * Checks the item panel's rules directly on GuiInventoryEx. Before any test, a Minecraft is built
 * over a temporary game directory and LiteModVoxelGet's init is run once; the tests then read
 * VoxelGetModCore.enumeratedItems as the panel's item list. Each test gets a fresh panel from
 * panel(), which resets the shared static switches. Results come from the first text drawn in a
 * frame (hover), a scroll bar, the private sortedByMagic field, or console output captured while
 * the chat templates are filled.
 */
public class VoxelGetRulesTest
{
    private static Minecraft minecraft;

    @BeforeClass
    public static void start() throws Exception
    {
        minecraft = new Minecraft(Files.createTempDirectory("game").toFile());
        new LiteModVoxelGet().init();
    }

    /** An open panel in id order. */
    private static GuiInventoryEx panel()
    {
        // These fields are static and shared by every test, so each panel sets them again:
        // enabled, sort order 0 (id order), and tooltips without ids.
        VoxelGetModCore.enabled = true;
        VoxelGetModCore.sortOrder = 0;
        VoxelGetModCore.showItemIDs = false;
        GuiInventoryEx gui = new GuiInventoryEx(new aqh(null));
        gui.a(minecraft, 427, 240);
        return gui;
    }

    /** The item tooltip drawn with the pointer at x, y, or null. */
    private static String hover(GuiInventoryEx gui, int x, int y)
    {
        // Clearing the drawn list first makes entry 0 the first text of this frame.
        minecraft.p.drawn.clear();
        gui.a(x, y, 1.0F);
        // Splitting at most four ways keeps everything after the first three fields whole, spaces
        // included.
        String text = ((String) minecraft.p.drawn.get(0)).split(" ", 4)[3];
        // With no item under the pointer, the first text drawn is the ">" tab, which is returned
        // as null.
        return text.equals(">") ? null : text;
    }

    private static String name(int index)
    {
        return ((ItemStackInfo) VoxelGetModCore.enumeratedItems.get(index)).GetName();
    }

    @Test
    public void theGridIndexFollowsThePointerFromTheSettledLeftEdgeAndTheScroll()
    {
        GuiInventoryEx gui = panel();
        // The first cell covers x 225 to 246 and y 0 to 19, and the second starts at x 247. x 403
        // still falls on the ninth cell, and 404 is off the grid. y 20 is the second row, which
        // starts at index 9.
        assertNull(hover(gui, 224, 0));
        assertEquals(name(0), hover(gui, 225, 0));
        assertEquals(name(0), hover(gui, 246, 19));
        assertEquals(name(1), hover(gui, 247, 0));
        assertEquals(name(8), hover(gui, 403, 0));
        assertNull(hover(gui, 404, 0));
        assertEquals(name(9), hover(gui, 225, 20));
        // After code 208, Down in LWJGL key codes, the top row at y 0 holds index 9.
        gui.a('\0', 208);
        assertEquals(name(9), hover(gui, 225, 0));
    }

    @Test
    public void theScrollStopsWithTheLastRowAtTheBottomAndAtTheTop()
    {
        GuiInventoryEx gui = panel();
        // Rounds up to whole rows of nine: 100 items would give (100 + 8) / 9 = 12 rows.
        int rows = (VoxelGetModCore.enumeratedItems.size() + 8) / 9;
        // A frame sets the scroll range from the rows.
        hover(gui, 0, 0);
        // This many Downs surely passes the last row, so the scroll has to stop at its end.
        for (int n = 0; n < rows; n++)
            gui.a('\0', 208);
        // At the end, the last row starts at y 216 and the row before it ends at y 215.
        assertEquals(name((rows - 2) * 9), hover(gui, 225, 215));
        assertEquals(name((rows - 1) * 9), hover(gui, 225, 216));
        for (int n = 0; n < rows; n++)
            gui.a('\0', 200);
        assertEquals(name(0), hover(gui, 225, 0));
    }

    @Test
    public void aScrollBarKeepsItsValueInRangeAndDragsFromWhereItsThumbWasTaken()
    {
        // The clamps below show this bar's value runs from 0 to 100.
        GuiScrollBar bar = new GuiScrollBar(minecraft, 1, 0, 0, 20, 240, 0, 100, GuiScrollBar.ScrollBarOrientation.Vertical);
        bar.SetValue(150);
        assertEquals(100, bar.GetValue());
        bar.SetValue(-5);
        assertEquals(0, bar.GetValue());
        // Lowering the max below the current value 60 pulls the value down to the new max, 40.
        bar.SetValue(60);
        bar.SetMax(40);
        assertEquals(40, bar.GetValue());

        bar.SetMax(100);
        bar.SetValue(0);
        // Taking the thumb at y 15 returns true and leaves the value at 0. Moving to y 125 then
        // gives 50, and y 400 is held at the max of 100.
        assertTrue(bar.c(minecraft, 10, 15));
        assertEquals(0, bar.GetValue());
        bar.a(minecraft, 10, 125);
        assertEquals(50, bar.GetValue());
        bar.a(minecraft, 10, 400);
        assertEquals(100, bar.GetValue());
        // After this call, moving to y 0 leaves the value at 100.
        bar.a(10, 400);
        bar.a(minecraft, 10, 0);
        assertEquals(100, bar.GetValue());
        // At y 120, on a fresh take, the value becomes 50.
        bar.c(minecraft, 10, 120);
        assertEquals(50, bar.GetValue());
    }

    @Test
    public void magicPutsKeywordGroupsFirstAndTheRestInNameOrderAfter() throws Exception
    {
        // The Magic order is only kept in a private field, so it is read through reflection.
        Field field = GuiInventoryEx.class.getDeclaredField("sortedByMagic");
        field.setAccessible(true);
        List<String> names = new ArrayList<String>();
        for (Object item : (List) field.get(panel()))
            names.add(((ItemStackInfo) item).GetSortText());
        // The sizes match, so the Magic order has exactly as many entries as the item list.
        assertEquals(VoxelGetModCore.enumeratedItems.size(), names.size());
        int ores = names.indexOf("Coal Ore");
        // The ore group holds four entries in a row, in name order.
        assertEquals("[Coal Ore, Diamond Ore, Gold Ore, Iron Ore]", names.subList(ores, ores + 4).toString());
        // The first and last "Wool" are 16 places apart counting both ends, so the span holds 16
        // entries.
        assertEquals(16, names.lastIndexOf("Wool") - names.indexOf("Wool") + 1);
        List<String> rest = names.subList(names.indexOf("Apple"), names.size());
        // Bedrock shares no word; Gold Ingot is alone in the group of its heaviest word, gold.
        assertTrue(names.toString(), rest.contains("Bedrock") && rest.contains("Gold Ingot") && !rest.contains("Iron Ore"));
        // The items after the groups, from Apple on, must already be in plain String order.
        List<String> sorted = new ArrayList<String>(rest);
        Collections.sort(sorted);
        assertEquals(sorted, rest);
    }

    @Test
    public void theTemplatesAreFilledForTheServer()
    {
        GuiInventoryEx gui = panel();
        // Chat lines are printed to System.out, so it is swapped for a buffer and put back in
        // finally, even if a call throws.
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // minecraft.e and minecraft.g are set only for this test and set back to null afterwards.
        minecraft.e = new up(true);
        minecraft.g = new atg(minecraft, minecraft.e, minecraft.j, null);
        VoxelGetModCore.cmdGive = "give {u} {i}:{d} x{q} ({i})";
        VoxelGetModCore.cmdClear = "/ci {k}";
        VoxelGetModCore.cmdKit = "/kit {k} {k}";
        try
        {
            System.setOut(new PrintStream(out, true));
            for (Object item : VoxelGetModCore.enumeratedItems)
                if (((ItemStackInfo) item).GetID() == 35 && ((ItemStackInfo) item).GetDamage() == 4)
                    gui.DoGiveItem((ItemStackInfo) item, 5);
            gui.DoClearInventory();
            gui.DoGiveKit("a$1");
        }
        finally
        {
            System.setOut(console);
            minecraft.e = null;
            minecraft.g = null;
        }
        // {u}, {i}, {d} and {q} fill as Player, 35, 4 and 5, and the give template is sent with no
        // leading slash. The clear template keeps {k} as written. The kit template puts "a$1" in
        // both {k} places, with $ kept literally.
        assertEquals("chat: give Player 35:4 x5 (35)\nchat: /ci {k}\nchat: /kit a$1 a$1\n", out.toString());
    }
}
