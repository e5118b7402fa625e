/*
 * A button made of two 5-pixel caps around `units` middle pieces, with its text centred on it. A
 * click runs the base handling and then passes the toggle string, prefixed with a slash, to
 * Minecraft.x().g.d. The same string is returned as the component's value.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ComponentToggle extends Component {

    public String text;
    public int units;
    public String toggle;

    public ComponentToggle(Window window, int relx, int rely, int width, String name, String text, String toggle) {
        // The width argument counts 5-pixel middle pieces. For example, 4 gives 10 + 20 = 30
        // pixels, with the right cap drawn at x + 25.
        super(window, relx, rely, 10 + 5 * width, 10, name);
        this.text = text;
        this.units = width;
        this.toggle = toggle;
    }
    
    @Override
    public void draw() {
        // Pressed reads texture column 0, hovered column 2 and idle column 1, each 20 texels
        // apart.
        int state = pressed ? 0 : hover ? 2 : 1;
        window.gui.b(x, y, 0 + 2 + 20 * state, 188, 5, 10);
        window.gui.b(x + 5 + 5 * units, y, 0 + 14 + 20 * state, 188, 5, 10);
        
        for (int i = 0; i < units; i++) {
            window.gui.b(x + 5 + 5 * i, y, 0 + 8 + 20 * state, 188, 5, 10);
        }
        
        window.gui.getFontRenderer().b(text, x + width / 2 - window.gui.getFontRenderer().a(text) / 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.x().o.b(window.gui.texture);
    }
    
    @Override
    public void onClick() {
        super.onClick();
        // With a null toggle a click only does the base component's handling.
        if(toggle != null) {
            Minecraft.x().g.d("/" + toggle);
        }
    }

    @Override
    public String getValue() {
        return toggle;
    }
}
