/*
 * Adds a delete control to a texture pack list. Every pack entry past index 0 that is an ayg gets
 * a small red "x". Clicking the "x" once arms a confirmation and shows a tooltip, and clicking it
 * again closes the pack's zip file and deletes the pack file. Drawing records an 8x8 hit rectangle
 * per slot in deleteRects, and the click handler tests this.e, this.f against that rectangle, so a
 * slot must be drawn before its marker can be clicked. The pending confirmation is kept in the
 * per-instance confirmDelete and the static confirmDeleteTimer, which only UpdateCounter counts
 * down.
 */
package unnamed;

import com.evterex.common.PrivateFields;

import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipFile;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class CustomGuiTexturePackSlot extends aym
{
    
    /**
     * Reference to the GuiTexturePacks object.
     */
    final ayl parentTexturePackGui;
    /**
     * Slot index waiting for a second click on its marker; -1 means nothing is pending.
     */
    private int confirmDelete = -1;
    /**
     * Shared by all instances, set to 120 on a first click and lowered by one per UpdateCounter
     * call, so the confirmation lasts 120 calls.
     */
    private static int confirmDeleteTimer;
    /**
     * Maps the slot index (boxed Integer) to the Rectangle last drawn for its marker; entries are
     * overwritten on every draw and never removed.
     */
    private HashMap deleteRects = new HashMap();
    
    /**
     * Stops at zero, so calls made while nothing is pending have no effect.
     */
    public static void UpdateCounter()
    {
        if (confirmDeleteTimer > 0)
            confirmDeleteTimer--;
    }
    
    public CustomGuiTexturePackSlot(ayl guiTexturePacks)
    {
        super(guiTexturePacks);
        this.parentTexturePackGui = guiTexturePacks;
        a(parentTexturePackGui.h, 7, 8);
    }
    
    /**
     * Handles a click on a slot; clicking the delete marker twice deletes the texture pack file.
     */
    @Override
    protected void a(int slotIndex, boolean doubleClick)
    {
        // Index 0 never gets a marker, so clicks on it always go straight to the superclass
        // handling.
        if (slotIndex > 0)
        {
            List texturePacks = ayl.c(this.parentTexturePackGui).C.d();
            ayi currentTexturePack = (ayi) texturePacks.get(slotIndex);
            // A click counts as a marker click only when the pack is an ayg, a rectangle has been
            // recorded for it and that rectangle contains (e, f); any other click falls through to
            // the normal handling below.
            if ((currentTexturePack instanceof ayg) && deleteRects.get(slotIndex) != null && ((Rectangle) deleteRects.get(slotIndex)).contains(this.e, this.f))
            {
                // A first click, or a click on a different slot's marker, moves the pending
                // confirmation to this slot and restarts the timer.
                if (this.confirmDelete != slotIndex)
                {
                    this.confirmDelete = slotIndex;
                    confirmDeleteTimer = 120;
                }
                else
                {
                    // A second click on the same marker clears the pending state before deleting.
                    this.confirmDelete = -1;
                    confirmDeleteTimer = 0;
                    ayg texturePack = (ayg) currentTexturePack;
                    ZipFile zipFile = PrivateFields.texturePackZipFile.Get(texturePack);
                    try
                    {
                        // The pack's open archive is closed before its file is removed; an
                        // IOException is only printed, and the delete still goes ahead.
                        zipFile.close();
                    }
                    catch (IOException ex)
                    {
                        ex.printStackTrace();
                    }
                    File texturePackFile = PrivateFields.texturePackFile.Get((aye) currentTexturePack);
                    System.err.println("Deleting " + texturePackFile);
                    // The boolean result of delete is ignored, so a failed delete shows nothing
                    // beyond the log line above.
                    texturePackFile.delete();
                    // After a delete, slot 0 is passed to the superclass handler instead of the
                    // removed index.
                    super.a(0, doubleClick);
                }
                // Marker clicks return here, skipping the superclass call and Minecraft.x().f.a()
                // below.
                return;
            }
        }
        super.a(slotIndex, doubleClick);
        Minecraft.x().f.a();
    }
    
    /**
     * Draws the slot to the screen, pass in the index of the item The is a int index, the x position, the y position,
     * and the Tesselator
     */
    @Override
    protected void a(int slotIndex, int x, int y, int slotHeight, ave tessellator)
    {
        super.a(slotIndex, x, y, slotHeight, tessellator);
        if (slotIndex > 0)
        {
            // The hit box sits 209 px right of x and 1 px above y; for example, a slot drawn at
            // (40, 60) records Rectangle(249, 59, 8, 8).
            deleteRects.put(slotIndex, new Rectangle(x + 209, y - 1, 8, 8));
            // When a(slotIndex) is true, no marker is drawn and a confirmation pending on this
            // slot has its timer zeroed, which the check below then turns into confirmDelete = -1.
            if (a(slotIndex))
            {
                if (this.confirmDelete == slotIndex)
                {
                    confirmDeleteTimer = 0;
                }
            }
            else
            {
                List texturePacks = ayl.c(this.parentTexturePackGui).C.d();
                ayi currentTexturePack = (ayi) texturePacks.get(slotIndex);
                if ((currentTexturePack instanceof ayg))
                {
                    // The red marker (ARGB 0xffff0000) is drawn at the same corner as the hit
                    // rectangle.
                    this.parentTexturePackGui.b(ayl.l(this.parentTexturePackGui), "x", x + 209, y - 1, 0xffff0000);
                }
            }
            // A zero timer clears confirmDelete on whichever slot is drawn next, so an unanswered
            // confirmation expires on the first draw after the countdown ends.
            if (confirmDeleteTimer > 0)
            {
                if (this.confirmDelete == slotIndex)
                {
                    // Anchored at (x+213, y+10), with the box shifted 50 px left and the pointer
                    // tip 7 px above the anchor.
                    this.drawToolTip(Minecraft.x().p, x + 213, y + 10, -50, -7, "Click again to delete");
                }
            }
            else
                this.confirmDelete = -1;
        }
    }
    
    /**
     * Draws a tooltip box with a pointer towards the given position.
     */
    public void drawToolTip(aov fontrenderer, int mousex, int mousey, int xOffset, int yOffset, String text)
    {
        ave tessellator = ave.a;
        // The box runs from (mousex+xOffset, mousey) to the text width plus 4 further right and 16
        // lower, in colour 0x30FFFFDD.
        aox.a(mousex + xOffset, mousey, mousex + xOffset + fontrenderer.a(text) + 4, mousey + 16, 0x30FFFFDD);
        GL11.glEnable(GL11.GL_BLEND);
        // Texturing is off and blending is on only while the triangle is drawn; both states are
        // restored afterwards.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // The triangle's base lies on the box's left edge from mousey to mousey+16, and its vertex
        // order swaps with the sign of xOffset: for example, -50 gives base points at y offsets 0
        // then 16, with the tip at (mousex, mousey+yOffset).
        int y1 = xOffset > 0 ? 16 : 0;
        int y2 = xOffset > 0 ? 0 : 16;
        tessellator.b(GL11.GL_TRIANGLES);
        tessellator.a(mousex + xOffset, mousey + y1, 0.0D);
        tessellator.a(mousex + xOffset, mousey + y2, 0.0D);
        tessellator.a(mousex, mousey + yOffset, 0.0D);
        tessellator.a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        // The text starts 2 px inside the box and 4 px down, in colour 16711680 (0xFF0000).
        fontrenderer.b(text, mousex + xOffset + 2, mousey + 4, 16711680);
    }
}
