/*
 * Renders and drives a collapsible settings panel: a 16x20 button at (c, d) that animates open
 * into an a-by-b panel holding five checkboxes and, in multiplayer, three command fields with
 * preset buttons. DrawWidget advances the open/close animation each frame and draws the contents
 * only once the panel is nearly open. The click handler c toggles the panel, applies presets or
 * forwards the click to a checkbox, and a(int,int) later forwards the release to that same
 * control. Checkbox and preset changes write straight into VoxelGetModCore's static settings and
 * then call SaveSettings. All panel contents and their hit tests share one origin, 16 pixels right
 * of the button.
 */
package com.evterex.voxelget.gui;

import com.evterex.common.AbstractionLayer;
import com.evterex.voxelget.VoxelGetModCore;
import com.evterex.voxelget.libeq2.gui.GuiControlEx;
import com.evterex.voxelget.libeq2.gui.controls.GuiCheckBox;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.ang;
import unnamed.aoh;
import unnamed.aos;
import unnamed.aov;

public class GuiOptionsWidget extends GuiControlEx {

    /**
     * Holds the five checkboxes in the order they are drawn and hit-tested. It is a raw list, so
     * DrawWidget casts it to ArrayList<aoh>.
     */
    private ArrayList controlList = new ArrayList();
    /**
     * Set by a successful click in c and cleared by a(int,int), so a release reaches only the
     * control that took the press.
     */
    private aoh mouseDownControl;

    private GuiCheckBox chkAlwaysOpen;
    private GuiCheckBox chkItemIDs;

    /**
     * Together these three act as one radio group: actionPerformed keeps exactly one of them
     * checked and writes its index, 0, 1 or 2, to sortOrder.
     */
    private GuiCheckBox chkSortOrderID;
    private GuiCheckBox chkSortOrderName;
    private GuiCheckBox chkSortOrderMagic;

    public aos txtGive;
    public aos txtClear;
    public aos txtKit;

    /**
     * Always kept in -0.5..0.5. The start value of -0.5 makes tweenPos 0, so the widget starts
     * fully closed.
     */
    private float tweenAmount = -0.5F;
    private float tweenRate = 0.16F;
    private float tweenPos;

    public boolean open = false;

    private GuiInventoryEx parent;

    public GuiOptionsWidget(Minecraft minecraft, int controlId, int xPos, int yPos, int controlWidth, int controlHeight, String displayText, GuiInventoryEx parent) {
        super(minecraft, controlId, xPos, yPos, controlWidth, controlHeight, displayText);
        this.parent = parent;

        chkAlwaysOpen = new GuiCheckBox(1, 4, 18, "Always open item tray", VoxelGetModCore.alwaysShow);
        chkItemIDs = new GuiCheckBox(2, 4, 34, "Show item ID's in tooltips", VoxelGetModCore.showItemIDs);

        // Only the box whose index equals sortOrder starts checked. If sortOrder is outside 0..2,
        // none of them does.
        chkSortOrderID = new GuiCheckBox(3, 4, 68, "ID", VoxelGetModCore.sortOrder == 0);
        chkSortOrderName = new GuiCheckBox(4, 40, 68, "Name", VoxelGetModCore.sortOrder == 1);
        chkSortOrderMagic = new GuiCheckBox(5, 90, 68, "Magic", VoxelGetModCore.sortOrder == 2);

        controlList.add(chkAlwaysOpen);
        controlList.add(chkItemIDs);

        controlList.add(chkSortOrderID);
        controlList.add(chkSortOrderName);
        controlList.add(chkSortOrderMagic);

        txtGive = new aos(AbstractionLayer.GetFontRenderer(), 40, 110, 105, 16);
        txtGive.a(VoxelGetModCore.cmdGive);

        txtClear = new aos(AbstractionLayer.GetFontRenderer(), 40, 130, 105, 16);
        txtClear.a(VoxelGetModCore.cmdClear);

        txtKit = new aos(AbstractionLayer.GetFontRenderer(), 40, 150, 105, 16);
        txtKit.a(VoxelGetModCore.cmdKit);

        // Gives Give the initial b(true), so that SelectNextField has a starting point for its
        // Give, Clear, Kit rotation.
        txtGive.b(true);
    }

    /**
     * Stores the origin used by every draw and hit test, and puts the visible flag into h.
     */
    public void UpdatePosition(int xPosition, int yPosition, boolean visible) {
        c = xPosition;
        d = yPosition;
        h = visible;
    }

    public boolean DrawWidget(Minecraft minecraft, int mouseX, int mouseY, float deltaTime) {
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);

        ang.a();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        if (open) {
            // Moves the value by deltaTime * 0.16 per frame and then clamps it. A full sweep from
            // -0.5 to 0.5 takes 1 / 0.16 = 6.25 deltaTime units.
            if (tweenAmount < 0.5f) {
                tweenAmount += deltaTime * tweenRate;
            }
            if (tweenAmount > 0.5f) {
                tweenAmount = 0.5f;
            }
        } else {
            if (tweenAmount > -0.5f) {
                tweenAmount -= deltaTime * tweenRate;
            }
            if (tweenAmount < -0.5f) {
                tweenAmount = -0.5f;
            }
        }

        // Sine easing of the open/close animation, mapped to 0..1
        tweenPos = ((float) Math.sin(Math.PI * tweenAmount) + 1.0f) * 0.5f;

        // Grows the size from the 16x20 button to the full a-by-b size. For example, with a = 200
        // and tweenPos = 0.5 the width is 16 + 92 = 108.
        int currentWidth = 16 + (int) ((a - 16) * tweenPos);
        int currentHeight = 20 + (int) ((b - 20) * tweenPos);


        GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
        setTexMapSize(256);

        // The translucent backing fades in with the animation, reaching an alpha of 0.9 when fully
        // open.
        if (tweenPos > 0.0f) {
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.9f * tweenPos);

            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            drawTessellatedModalBorderRect(c, d, c + currentWidth, d + currentHeight, 32, 32, 48, 48, 4);
            GL11.glDisable(GL11.GL_BLEND);
        }
        // Uses strict bounds, matching the toggle region that c tests after subtracting the
        // origin.
        boolean overButton = mouseX > c && mouseY > d && mouseX < c + 16 && mouseY < d + 20;
        if (!open && overButton) {
            GL11.glColor4f(0.0f, 1.0f, 1.0f, 1.0f);
        } else {
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        }
        drawTessellatedModalBorderRect(c, d, c + currentWidth, d + currentHeight, 0, 16, 16, 32, 4);
        drawTexturedModalRect(c + 4, d + 6, c + 12, d + 15, 36, 52, 44, 60);


        // The contents appear only near the end of the opening animation, at tweenPos 0.95 or
        // more, so they never overflow a half-grown frame.
        if (open && tweenPos >= 0.95f) {
            GL11.glPushMatrix();

            GL11.glTranslatef(c + 16, d, 0);

            // The mouse is shifted by the same c + 16 and d as the translation above, so the hit
            // test matches where the preset buttons are drawn.
            int buttonId = OverDefaultButtonID(mouseX - c - 16, mouseY - d);

            if (AbstractionLayer.IsMultiplayerWorld()) {
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

                // The hovered preset button draws from texture column 48, and every other one
                // draws from column 56.
                int texU = (buttonId == 0) ? 48 : 56;
                drawTexturedModalRect(149, 109, 157, 117, texU, 32, texU + 8, 40);

                texU = (buttonId == 1) ? 48 : 56;
                drawTexturedModalRect(149, 119, 157, 127, texU, 32, texU + 8, 40);

                texU = (buttonId == 2) ? 48 : 56;
                drawTexturedModalRect(149, 134, 157, 142, texU, 32, texU + 8, 40);

                texU = (buttonId == 3) ? 48 : 56;
                drawTexturedModalRect(149, 154, 157, 162, texU, 32, texU + 8, 40);
            }

            aov fontRenderer = AbstractionLayer.GetFontRenderer();

            b(fontRenderer, "VoxelGET Configuration", 6, 6, 0xFF00FFFF);
            b(fontRenderer, "Sort by:", 6, 60, 0xFFFFFFFF);

            // The same shifted coordinates are passed so that each checkbox lays out in the
            // translated space.
            for (aoh control : (ArrayList <aoh>) controlList) {
                control.a(minecraft, mouseX - c - 16, mouseY - d);
            }


            if (AbstractionLayer.IsMultiplayerWorld()) {
                b(fontRenderer, "Commands:", 6, 94, 0xFFFFFFFF);

                b(fontRenderer, "Give", 6, 114, 0xFFAAAAAA);
                b(fontRenderer, "Clear", 6, 134, 0xFFAAAAAA);
                b(fontRenderer, "Kit", 6, 154, 0xFFAAAAAA);

                txtGive.f();
                txtClear.f();
                txtKit.f();
            }
            GL11.glPopMatrix();

            // The tooltip is drawn after the matrix pop, using absolute mouse coordinates. Button
            // ids 2 and 3 keep the text "Default".
            if (AbstractionLayer.IsMultiplayerWorld() && buttonId > -1) {
                String tooltipText = "Default";
                
                if (buttonId == 0) {
                    tooltipText = "Bukkit default";
                }

                if (buttonId == 1) {
                    tooltipText = "Vanilla default";
                }

                parent.DrawTooltip(tooltipText, mouseX, mouseY);
            }
        }

        setTexMapSize(256);
        // Returns true only while the panel is closed and the pointer is over the button.
        return !open && overButton;
    }

    /**
     * Left empty because all drawing happens in DrawWidget.
     */
    @Override
    protected void DrawControl(Minecraft minecraft, int mouseX, int mouseY) {
    }

    /**
     * Expects coordinates relative to the panel origin and uses exclusive bounds, so only x
     * 150..156 counts. The y bands for ids 0 and 1 sit beside the Give field, id 2 beside Clear
     * and id 3 beside Kit. Anything else gives -1.
     */
    protected int OverDefaultButtonID(int mouseX, int mouseY) {
        if (mouseX > 149 && mouseX < 157) {
            if (mouseY > 109 && mouseY < 117) {
                return 0;
            }

            if (mouseY > 119 && mouseY < 127) {
                return 1;
            }

            if (mouseY > 134 && mouseY < 142) {
                return 2;
            }

            if (mouseY > 154 && mouseY < 162) {
                return 3;
            }
        }

        return -1;
    }

    /**
     * The two plain checkboxes are copied into the settings on every call, whichever control was
     * clicked. Only the sort boxes, matched by their f values, change sortOrder.
     */
    protected void actionPerformed(aoh guiButton) {
        VoxelGetModCore.alwaysShow = chkAlwaysOpen.checked;
        VoxelGetModCore.showItemIDs = chkItemIDs.checked;

        if (guiButton.f == chkSortOrderID.f) {
            chkSortOrderID.checked = true;
            chkSortOrderName.checked = false;
            chkSortOrderMagic.checked = false;

            VoxelGetModCore.sortOrder = 0;
        } else if (guiButton.f == chkSortOrderName.f) {
            chkSortOrderID.checked = false;
            chkSortOrderName.checked = true;
            chkSortOrderMagic.checked = false;

            VoxelGetModCore.sortOrder = 1;
        } else if (guiButton.f == chkSortOrderMagic.f) {
            chkSortOrderID.checked = false;
            chkSortOrderName.checked = false;
            chkSortOrderMagic.checked = true;

            VoxelGetModCore.sortOrder = 2;
        }

        VoxelGetModCore.SaveSettings();
    }

    /**
     * Does nothing outside multiplayer, because the fields are only drawn there. Key code 0xF
     * rotates the fields. Any of the other listed codes, or a character in the allowed set, goes
     * to the first field whose l() is true. Returns true only when a field received the key.
     */
    public boolean KeyTyped(char keyChar, int keyCode) {
        if (!AbstractionLayer.IsMultiplayerWorld()) {
            return false;
        }

        if (keyCode == Keyboard.KEY_TAB) {
            SelectNextField();
        } else if ((keyCode == Keyboard.KEY_LEFT) || (keyCode == Keyboard.KEY_RIGHT) || (keyCode == Keyboard.KEY_HOME) || (keyCode == Keyboard.KEY_END) || (keyCode == Keyboard.KEY_DELETE) || (keyCode == Keyboard.KEY_BACK) || (AbstractionLayer.GetChatAllowedCharacters().indexOf(keyChar) >= 0)) {
            if (txtGive.l()) {
                txtGive.a(keyChar, keyCode);
                return true;
            } else if (txtClear.l()) {
                txtClear.a(keyChar, keyCode);
                return true;
            } else if (txtKit.l()) {
                txtKit.a(keyChar, keyCode);
                return true;
            }
        }
        
        return false;
    }

    @Override
    public boolean c(Minecraft minecraft, int mouseX, int mouseY) {
        // A click outside the full a-by-b bounds closes the panel. While the panel is closed,
        // clicks inside those bounds but off the button do nothing.
        if (!IsMouseOver(mouseX, mouseY)) {
            open = false;
            return false;
        }

        mouseX -= c;
        mouseY -= d;

        if ((mouseX > 0 && mouseX < 16) && (mouseY > 0 && mouseY < 20)) {
            open = !open;
        } else if (open) {
            // Matches the translation used in DrawWidget, so field, preset and checkbox tests work
            // in the same space they are drawn in.
            mouseX -= 16;

            if (AbstractionLayer.IsMultiplayerWorld()) {
                txtGive.a(mouseX, mouseY, 0);
                txtClear.a(mouseX, mouseY, 0);
                txtKit.a(mouseX, mouseY, 0);
            }

            int buttonId = OverDefaultButtonID(mouseX, mouseY);

            // Each preset writes a fixed template into its field and then copies the field's b()
            // value back into the matching static command before saving.
            if (AbstractionLayer.IsMultiplayerWorld() && buttonId > -1) {
                if (buttonId == 0) {
                    txtGive.a("/i {i}:{d} {q}");
                    VoxelGetModCore.cmdGive = txtGive.b();
                } else if (buttonId == 1) {
                    txtGive.a("/give {u} {i} {q} {d}");
                    VoxelGetModCore.cmdGive = txtGive.b();
                } else if (buttonId == 2) {
                    txtClear.a("/ci");
                    VoxelGetModCore.cmdClear = txtClear.b();
                } else if (buttonId == 3) {
                    txtKit.a("/kit {k}");
                    VoxelGetModCore.cmdKit = txtKit.b();
                }

                VoxelGetModCore.SaveSettings();
            } else {
                // Stops at the first control whose c reports a hit. That control is remembered for
                // the release, "random.click" is passed to mc.A.a, and actionPerformed applies the
                // change.
                for (int controlNumber = 0; controlNumber < controlList.size(); controlNumber++) {
                    aoh guiButton = (aoh) controlList.get(controlNumber);

                    if (guiButton.c(mc, mouseX, mouseY)) {
                        mouseDownControl = guiButton;
                        mc.A.a("random.click", 1.0F, 1.0F);

                        actionPerformed(guiButton);

                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void a(int mouseX, int mouseY) {
        if (mouseDownControl != null) {
            mouseDownControl.a(mouseX - c - 16, mouseY - d);
            mouseDownControl = null;
        }
    }

    /**
     * Tests against the full open size a by b, even while the panel is collapsed.
     */
    public boolean IsMouseOver(int mouseX, int mouseY) {
        return ((mouseX > c) && (mouseX < c + a)) && ((mouseY > d) && (mouseY < d + b));
    }

    /**
     * Cycles b(true) through Give, then Clear, then Kit. When neither Give nor Clear reports l(),
     * including after Kit, it wraps back to Give.
     */
    public void SelectNextField() {
        if (!AbstractionLayer.IsMultiplayerWorld()) {
            return;
        }

        if (txtGive.l()) {
            txtGive.b(false);
            txtClear.b(true);
            txtKit.b(false);
        } else if (txtClear.l()) {
            txtGive.b(false);
            txtClear.b(false);
            txtKit.b(true);
        } else {
            txtGive.b(true);
            txtClear.b(false);
            txtKit.b(false);
        }
    }

    /**
     * Advances updateCounter and calls a() on each field, once per call.
     */
    public void UpdateWidget() {
        updateCounter++;
        
        txtGive.a();
        txtClear.a();
        txtKit.a();
    }
}
