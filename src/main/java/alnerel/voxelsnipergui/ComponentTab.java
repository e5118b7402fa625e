/*
 * A tab button drawn from texture pieces: a left cap, `units` middle pieces and a right cap, plus
 * connector pieces above and below the right edge. The heights of the connectors depend on type
 * and sep. The drawing state picks which column of the texture each piece is read from, 20 texels
 * apart per state, and the label is drawn centred on top.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ComponentTab extends ComponentButton {

    public int type;
    public int sep;

    public ComponentTab(Window window, int relx, int rely, int width, String name, String text, ComponentTab[] tabs, int type,int sep) {
        super(window, relx, rely, width, name, text,  tabs);
        this.type = type;
        this.sep = sep;
    }
    
    @Override
    public void draw() {
        // State 0 when pressed or selected; otherwise 2 when hovered and 1 when idle. For example,
        // a hovered tab that is not selected gets 2, so its pieces are read 40 texels to the right
        // of state 0.
        int state = !pressed && !isSelected ? hover ? 2 : 1 : 0;
        
        int tSep;
        int uSep;
        if(state == 0) {
            // In state 0, type 0 stretches the upper connector to sep and type 2 stretches the
            // lower one to sep + 1; any other type uses the fixed heights 6 and 7.
            tSep = type == 0 ? sep : 7 - 1;
            uSep = type == 2 ? sep + 1 : 7;
            
            window.gui.b(x, y, 0 + 28 + 20 * state, 119, 5, 10);
            window.gui.b(x + 5 + 5 * units, y - tSep + 1, 40, 119 - tSep+1, 5, tSep);
            window.gui.b(x + 5 + 5 * units, y + 9, 40, 128, 5, uSep);
            
            for (int i = 0; i < units; i++) {
                window.gui.b(x + 5 + 5 * i, y, 0 + 34 + 20 * state, 119, 5, 10);
            }
        } else {
            // Outside state 0 the defaults are shorter, 1 above and 2 below, with type 0 taking
            // sep - 1 above and type 2 taking sep below.
            tSep = type == 0 ? sep-1 : 1;
            uSep = type == 2 ? sep : 2;
            
            window.gui.b(x, y, 0 + 28 + 20 * state, 119, 5, 10);
            window.gui.b(x + 5 + 5 * units, y, 0 + 40 + 20 * state, 119, 5, 10);
            window.gui.b(x + 5 + 5 * units, y - tSep, 40, 119 + 10 - 8, 5, tSep);
            window.gui.b(x + 5 + 5 * units, y + 10, 40, 119 + 10 - 8, 5, uSep);
            
            for (int i = 0; i < units; i++) {
                window.gui.b(x + 5 + 5 * i, y, 0 + 34 + 20 * state, 119, 5, 10);
            }
        }
        
        // The label's x is the tab's middle minus half of a(text); the colour is then reset to
        // opaque white for the pieces drawn after it.
        window.gui.getFontRenderer().b(text, x + width / 2 - window.gui.getFontRenderer().a(text) / 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.x().o.b(window.gui.texture);
    }
}
