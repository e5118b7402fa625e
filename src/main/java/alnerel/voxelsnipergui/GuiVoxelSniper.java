/*
 * Holds three draggable windows in a fixed array and, each frame, scales them uniformly, draws
 * them with the grabbed one last, and copies the material selections out of the first window. When
 * b() runs, it turns those materials, the selected brush and the parameter fields into a list of
 * command strings. LiteModVoxelSniperGUI.onTick then sends that list one entry per tick. Windows
 * are addressed by index, so the order in the constructor must stay as it is: 0 materials, 1
 * brushes, 2 parameters. The casts in a() and b() depend on that order.
 */
package alnerel.voxelsnipergui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import unnamed.aov;
import unnamed.apn;
import unnamed.awh;

public class GuiVoxelSniper extends apn {

    public awh itemRenderer = new awh();
    public int windownumber;
    /**
     * At most ten windows fit; an eleventh addWindow call throws ArrayIndexOutOfBoundsException.
     */
    public Window[] windows = new Window[10];
    public float xScale;
    public float yScale;
    public boolean dragging = false;
    public int texture;
    public int[] materials = new int[4];
    public ComponentButton brushes[] = new ComponentButton[100];
    /**
     * Command strings stored without the leading slash; onTick adds the slash when sending.
     */
    public List commands = new ArrayList();
    private Object xSize = f;
    private Object ySize = g;

    public GuiVoxelSniper() {
        windownumber = 0;
        addWindow(new WindowMaterials(this, 0, 0));
        addWindow(new WindowBrushes(this, 120, 0));
        addWindow(new WindowParameters(this, 120, 120));
    }

    private void addWindow(Window window) {
        windows[windownumber] = window;
        windownumber++;
    }

    public void a(int mx, int my, float partialTicks) {
        v_();
        // Both axes use the smaller of f / 390 and g / 240, so the layout keeps its shape. For
        // example, f 780 and g 600 give 2.0 and 2.5, and both become 2.0.
        xScale = f / 390.0F;
        yScale = g / 240.0F;
        if (xScale > yScale) {
            xScale = yScale;
        } else if (xScale < yScale) {
            yScale = xScale;
        }
        GL11.glScalef(xScale, yScale, 1.0F);
        texture = e.o.b("/textures/voxelsnipergui.png");
        int selected = -1;
        // Unselected windows are drawn first and the selected one is deferred so it ends up on
        // top. Mouse coordinates are divided by the scale so they match the scaled layout.
        for (int k = 0; k < windownumber; k++) {
            if (windows[k] != null) {
                if (windows[k].isSelected) {
                    selected = k;
                } else {
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.5F);
                    e.o.b(texture);
                    windows[k].update((int) (mx * 1 / xScale), (int) (my * 1 / yScale));
                    windows[k].draw();
                }
            }
        }
        if (selected != -1) {
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            e.o.b(texture);
            windows[selected].update((int) (mx * 1 / xScale), (int) (my * 1 / yScale));
            windows[selected].draw();
        }
        // Copied every frame so b() sees the latest choices; windows[0] must be a WindowMaterials.
        materials = ((WindowMaterials) windows[0]).getSelections();
        // Undoes the scale applied above so later drawing is not scaled.
        GL11.glScalef(1.0F / xScale, 1.0F / yScale, 1.0F);
    }

    @Override
    public void d() {
        super.d();
        // The same wheel delta goes to every window; each window passes it on only to a hovered
        // component.
        int delta = Mouse.getEventDWheel();
        for (int k = 0; k < windownumber; k++) {
            if (windows[k] != null) {
                windows[k].handleWheel(delta);
            }
        }
    }

    protected void a(char typedChar, int keyCode) {
        // KEY_ESCAPE, e.y.C.d and Key_VSGUI.d are not forwarded; instead e.g.j() is called. Every
        // other key goes to all windows.
        if (keyCode != Keyboard.KEY_ESCAPE && keyCode != e.y.C.d && keyCode != LiteModVoxelSniperGUI.Key_VSGUI.d) {
            for (int k = 0; k < windownumber; k++) {
                if (windows[k] != null) {
                    windows[k].handleKeyboard(typedChar, keyCode);
                }
            }
        } else {
            e.g.j();
        }

    }

    public boolean f() {
        return false;
    }

    @Override
    public void b() {
        // A fresh list is built and count is reset to 0, so onTick starts sending from the first
        // entry.
        commands = new ArrayList();
        String brush = getBrush();
        String brushSize = ((WindowParameters) windows[2]).getComponentValue("Brush Size Field");
        String brushHeight = ((WindowParameters) windows[2]).getComponentValue("Height Field");
        String brushCentroid = ((WindowParameters) windows[2]).getComponentValue("Centroid Field");
        String params = ((WindowParameters) windows[2]).parameters(brush, false);

        // Material commands are built only while the materials window is open. A -1 first material
        // still produces "v 0", while -1 in the other slots skips that command.
        if (windows[0].open) {
            if (materials[0] != -1) {
                commands.add("v " + materials[0]);
            } else {
                commands.add("v 0");
            }
            if (materials[1] != -1) {
                commands.add("vi " + materials[1]);
            }
            if (materials[2] != -1) {
                commands.add("vr " + materials[2]);
            }
            if (materials[3] != -1) {
                commands.add("vir " + materials[3]);
            }
            commands.add("p " + ((WindowMaterials) windows[0]).performer);
        }
        // Brush commands need both the brush and parameter windows open, and empty fields are
        // skipped. params is appended to the brush name with no separator. With no selected brush,
        // "b s" is sent instead.
        if (windows[1].open && windows[2].open) {
            if (!brushSize.equals("")) {
                commands.add("b " + brushSize);
            }
            if (!brushHeight.equals("")) {
                commands.add("vh " + brushHeight);
            }
            if (!brushCentroid.equals("")) {
                commands.add("vc " + brushCentroid);
            }
            if (!brush.equals("")) {
                commands.add("b " + brush + params);
            } else {
                commands.add("b s");
            }
        }
        LiteModVoxelSniperGUI.count = 0;
        super.b();
    }

    public aov getFontRenderer() {
        return k;
    }

    public void setZLevel(float zLevel) {
        i = zLevel;
    }

    public String getBrush() {
        for (int i = 0; i < brushes.length; i++) {
            if (brushes[i] != null && brushes[i].isSelected) {
                // Only the text before the first space is used; for example, a name "abc def"
                // gives "abc".
                return brushes[i].name.split(" ", 2)[0];
            }
        }
        // An empty result means no brush is selected, which b() turns into "b s".
        return "";
    }
}
