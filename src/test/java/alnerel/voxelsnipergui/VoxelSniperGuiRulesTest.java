/*
 * The rules the brush GUI's jobs rest on: performer codes, wheel steps, field filtering and list
 * selection, on the GUI that LiteModVoxelSniperGUI.init builds.
 */
package alnerel.voxelsnipergui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

public class VoxelSniperGuiRulesTest
{
    private static GuiVoxelSniper gui;

    @BeforeClass
    public static void start() throws Exception
    {
        File gameDir = Files.createTempDirectory("game").toFile();
        Minecraft minecraft = new Minecraft(gameDir);
        new LiteModVoxelSniperGUI().init();
        gui = LiteModVoxelSniperGUI.gui;
        gui.a(minecraft, 427, 240);
        gui.a(0, 0, 1.0F);
    }

    private static String performer(int voxel, int ink, int voxelR, int inkR, boolean physics, boolean update)
    {
        WindowMaterials materials = (WindowMaterials) gui.windows[0];
        materials.slotsVoxel[0].isSelected = voxel;
        materials.slotsInk[0].isSelected = ink;
        materials.slotsVoxelR[0].isSelected = voxelR;
        materials.slotsInkR[0].isSelected = inkR;
        materials.checks[0].checked = physics;
        materials.checks[1].checked = update;
        materials.update(0, 0);
        return materials.performer;
    }

    @Test
    public void performerCodesFollowTheSelectedSlotsAndChecks()
    {
        assertEquals("m", performer(3, -1, -1, -1, false, false));
        assertEquals("mup", performer(3, -1, -1, -1, true, true));
        assertEquals("i", performer(-1, 2, -1, -1, true, false));
        assertEquals("cm", performer(3, 2, 5, -1, false, true));
        assertEquals("mip", performer(3, -1, -1, 4, true, true));
        assertEquals("ic", performer(-1, 2, 5, 4, true, true));
    }

    @Test
    public void wheelStepsMoveTheSlidersAndDeltasOfEitherSizeCountOnce()
    {
        WindowMaterials materials = (WindowMaterials) gui.windows[0];
        ComponentSliderV ink = materials.sliders[1];
        ink.scrollPos = 0;
        materials.slotsInk[0].handleWheel(-1);
        assertEquals(5, ink.scrollPos);
        materials.slotsInk[0].handleWheel(-120);
        assertEquals(10, ink.scrollPos);
        materials.slotsInk[0].handleWheel(120);
        assertEquals(5, ink.scrollPos);

        ComponentSliderV voxel = materials.sliders[0];
        voxel.scrollPos = 0;
        materials.slotsVoxel[0].handleWheel(-120);
        assertEquals(9, voxel.scrollPos);
        materials.slotsVoxel[0].handleWheel(0);
        assertEquals(9, voxel.scrollPos);
    }

    @Test
    public void fieldsTakeDigitsMinusAndDotUpToTheirWidthWhileSelected()
    {
        ComponentField field = new ComponentField(gui.windows[2], 0, 0, 3, "Test Field");
        field.handleKeyboard('5', 6);
        assertEquals("", field.text);
        field.isSelected = true;
        field.handleKeyboard('a', 30);
        field.handleKeyboard('-', 12);
        field.handleKeyboard('1', 2);
        field.handleKeyboard('.', 52);
        field.handleKeyboard('2', 3);
        assertEquals("-1.", field.text);
        field.handleKeyboard('\0', 14);
        assertEquals("-1", field.text);
        field.handleKeyboard('\0', 28);
        assertFalse(field.isSelected);
        field.handleKeyboard('\0', 14);
        assertEquals("-1", field.text);
    }

    @Test
    public void aListPicksTheRowUnderThePointerAndAHeaderClickKeepsTheChoice()
    {
        ComponentList list = new ComponentList(gui.windows[2], 0, 0, 20, "Test List", LiteModVoxelSniperGUI.BIOME_LIST);
        list.onClick();
        assertTrue(list.isSelected);
        list.my = list.y + 5;
        list.onClick();
        assertFalse(list.isSelected);
        assertEquals(LiteModVoxelSniperGUI.BIOME_LIST.get(0), list.selectedText);

        list.onClick();
        list.scrollTo(LiteModVoxelSniperGUI.BIOME_LIST, 1.0F);
        list.my = list.y + 11 + 4 * 11 + 3;
        list.onClick();
        int size = LiteModVoxelSniperGUI.BIOME_LIST.size();
        assertEquals(LiteModVoxelSniperGUI.BIOME_LIST.get(size - 1), list.selectedText);
    }
}
