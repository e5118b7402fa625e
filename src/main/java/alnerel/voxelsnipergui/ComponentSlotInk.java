/*
 * A selectable slot that shows its stack's number as text, or a double-size "x" when that number
 * is -1, and adds a highlight when its isSelected value equals that number. Mouse-wheel input does
 * not change the slot itself; it moves the attached vertical slider.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ComponentSlotInk extends ComponentSlot {
    public ComponentSliderV slider;

    public ComponentSlotInk(Window window, int relx, int rely, String name, int isSelected, ComponentSlot[] group, ComponentSliderV slider) {
        super(window, relx, rely, name, isSelected, group);
        this.slider = slider;
    }

    @Override
    public void draw() {
        window.gui.b(x, y, 2, 113, width, height);
        // Both branches need a non-null stack, because getSelectedInt reads from stack; with a
        // null stack only the background piece is drawn.
        if (stack != null && getSelectedInt() != -1) {
            String id = String.valueOf(this.getSelectedInt());
            window.gui.getFontRenderer().b(id, x + width / 2 - window.gui.getFontRenderer().a(id) / 2, y + 5, LiteModVoxelSniperGUI.TEXT_COLOR);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            Minecraft.x().o.b(window.gui.texture);
            this.drawStackInventory(stack);
        } else if (stack != null) {
            // The "x" is drawn at double scale, so its coordinates are halved to land near the
            // same screen spot, and the scale is undone afterwards so later drawing stays at
            // normal size.
            GL11.glScalef(2, 2, 1);
            window.gui.getFontRenderer().b("x", x / 2 + 2, y / 2, LiteModVoxelSniperGUI.TEXT_COLOR);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glScalef(1.0F / 2, 1.0F / 2, 1);
            Minecraft.x().o.b(window.gui.texture);
        }
        if (stack != null && isSelected == this.getSelectedInt()) {
            window.gui.b(x, y, 2, 217, width, height);
        }
    }

    @Override
    public int getSelectedInt() {
        return stack.j();
    }

    @Override
    public void handleWheel(int delta) {
        if (delta != 0) {
            if (delta < 0) {
                delta = 1;
            } else if (delta > 0) {
                delta = -1;
            }
            // Any wheel delta is reduced to one step: negative gives +1 and positive gives -1.
            // Each step moves the slider by one thirteenth of maxScrollPos, rounded to the nearest
            // whole number. For example, with maxScrollPos 64, +1 gives 4.92, rounded to 5, and -1
            // gives -4.92, rounded to -5, so a step down and a step up return to the same place.
            slider.scrollPos += Math.round(delta / 13.0F * slider.maxScrollPos);
        }
    }
}
