/*
 * A draggable panel that owns up to 200 components; slot 0 must hold a ComponentButtonMini. update
 * and draw always process slot 0, but the other components only while the window is open. Dragging
 * is coordinated through the shared gui.dragging flag, so only one window grabs the mouse at a
 * time. The grabbed window moves by the mouse delta each frame and is then clamped to the scaled
 * screen. Wheel input goes only to the first hovered component, while every component receives key
 * input.
 */
package alnerel.voxelsnipergui;

import org.lwjgl.input.Mouse;

public class Window {
    
    public GuiVoxelSniper gui;
    /**
     * width and height count 30-pixel middle tiles, not pixels; the title strip is 60 + 30 * width
     * pixels wide.
     */
    public int x, y, width, height;
    public boolean open;
    public String caption;
    public int componentnumber;
    /**
     * componentnumber is the next free index; adding a 201st component throws
     * ArrayIndexOutOfBoundsException.
     */
    public Component components[] = new Component[200];
    public boolean isSelected = false;
    public ComponentButtonMini buttonMini;
    /**
     * Mouse position from the previous drag frame, used to move the window by the delta.
     */
    public int ox, oy;

    public Window(GuiVoxelSniper gui, int x, int y, int width, int height, boolean open, String caption) {
        
        this.gui = gui;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.open=open;
        this.caption = caption;
        this.componentnumber = 0;
        buttonMini = new ComponentButtonMini(this);
        
    }
    public void update(int mx, int my) {
        // A press starts a drag only over the title strip and while no other window is dragging;
        // once selected, the window keeps following the mouse until the button is released. For
        // example, with ox 50 and mx 53, the window moves 3 to the right.
        if (Mouse.isButtonDown(0) && (this.isMouseInBounds(mx, my) && !gui.dragging || isSelected)) {
            if (!isSelected) {
                ox = mx;
                oy = my;
                isSelected = true;
                gui.dragging = true;
            } else {
                x = x + (mx - ox);
                y = y + (my - oy);
                ox = mx;
                oy = my;
            }
        } else if (isSelected) {
            isSelected = false;
            gui.dragging = false;
        }
        checkInBounds();
        // At least one component must have been added, because slot 0 is used even while the
        // window is closed.
        components[0].update(mx, my);
        if (open) {
            for (int i = 1; i < componentnumber; i++) {
                if (components[i] != null) {
                   components[i].update(mx, my);
                }
            }
        }
    }

    public void checkInBounds() {
        if (x < 0) {
            x = 0;
        } else if (x + 60 + 30 * width > gui.f * (1.0F / gui.xScale)) {
            x = (int) (gui.f * (1.0F / gui.xScale)) - (60 + 30 * width);
        }
        if (y < 0) {
            y = 0;
        } else if (y + 12 > gui.g * (1.0F / gui.yScale)) {
            y = ((int)(gui.g * (1.0F / gui.xScale)) - 12);
        }
    }
    
    public boolean isMouseInBounds(int mx,int my) {
        // A press over the mini button does not count as being over the title strip, so it does
        // not start a drag.
        boolean overMiniButton = ((ComponentButtonMini)components[0]).hover;
            // The bounds are exclusive on every side; for example, width 2 accepts mx from x + 1
            // to x + 119.
            if (mx > x && mx < x + 60 + 30 * width) {
                if (my > y && my < y + 12 && !overMiniButton) {
                    return true;
                }
            }
        return false;
    }
    
    /**
     * An open window draws 30-pixel corner, edge and centre tiles in a (width + 2) by (height + 2)
     * grid. A closed one draws only a 12-pixel-high strip.
     */
    public void draw() {
        if (open) {
            gui.b(x, y, 0 + 2, 0 + 10, 30, 30);
            gui.b(x + 30 + 30 * width, y, 0 + 64, 0 + 10, 30, 30);
            gui.b(x, y + 30 + 30 * height, 0 + 2, 0 + 72, 30, 30);
            gui.b(x + 30 + 30 * width, y + 30 + 30 * height, 0 + 64, 0 + 72, 30, 30);
            for (int i = 0; i < width; i++) {
                gui.b(x + 30 + 30 * i, y, 0 + 33, 0 + 10, 30, 30);
                gui.b(x + 30 + 30 * i, y + 30 + 30 * height, 0 + 33, 0 + 72, 30, 30);
            }
            for (int j = 0; j < height; j++) {
                gui.b(x, y + 30 + 30 * j, 0 + 2, 0 + 41, 30, 30);
                gui.b(x + 30 + 30 * width, y + 30 + 30 * j, 0 + 64, 0 + 41, 30, 30);
            }
            for (int i = 0; i < width; i++) {
                for (int j = 0; j < height; j++) {
                    gui.b(x + 30 + 30 * i, y + 30 + 30 * j, 0 + 33, 0 + 41, 30, 30);
                }
            }
        } else {
            gui.b(x, y, 0 + 95, 0 + 10, 30, 12);
            gui.b(x + 30 + 30 * width, y, 0 + 157, 0 + 10, 30, 12);
            for (int i = 0; i < width; i++) {
                gui.b(x + 30 + 30 * i, y, 0 + 126, 0 + 10, 30, 12);
            }
        }
        components[0].draw();
        if (open) {
            for (int i = 1; i < componentnumber; i++) {
                if (components[i] != null) {
                    components[i].draw();
                }
            }
        }
        gui.getFontRenderer().b(caption, x + 3, y + 2, LiteModVoxelSniperGUI.TEXT_COLOR);
    }
    public void addComponent(Component component) {
        components[componentnumber] = component;
        componentnumber ++;
    }
    public void handleWheel(int delta) {
        // Starts at 1, so slot 0 never gets wheel input; only the first hovered component receives
        // it.
        for (int j = 1; j < componentnumber; j++) {
            if (components[j] != null && components[j].hover) {
                components[j].handleWheel(delta);
                break;
            }
        }
    }
    public void handleKeyboard(char typedChar, int keyCode) {
        // Every component except slot 0 sees each key, whether or not the window is open.
        for (int j = 1; j < componentnumber; j++) {
            if (components[j] != null) {
                components[j].handleKeyboard(typedChar, keyCode);
            }
        }
    }
}
