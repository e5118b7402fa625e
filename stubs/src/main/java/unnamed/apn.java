/*
 * Stand-in for the game's screen: its size is set before w_() builds it, d() turns one mouse event
 * into a press, a release or a move (button -1), e() turns one key event into a typed key, and its
 * buttons are drawn and pressed as the game's are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class apn extends aox
{
    public Minecraft e;
    /** width, height */
    public int f;
    public int g;
    /** buttons */
    protected List h = new ArrayList();
    protected aov k;
    /** the button pressed last, released on the next release of button 0 */
    private aoh a;

    /** Sets the client and the size, then builds the screen. */
    public void a(Minecraft minecraft, int width, int height)
    {
        this.e = minecraft;
        this.k = minecraft.p;
        this.f = width;
        this.g = height;
        this.h.clear();
        this.w_();
    }

    public void w_()
    {
    }

    /** Draws the buttons. */
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        for (int i = 0; i < this.h.size(); i++)
            ((aoh) this.h.get(i)).a(this.e, mouseX, mouseY);
    }

    /** Key typed: Escape closes the screen. */
    protected void a(char typedChar, int keyCode)
    {
        if (keyCode == 1)
            this.e.a((apn) null);
    }

    /** Mouse pressed. */
    protected void a(int mouseX, int mouseY, int button)
    {
        if (button == 0)
        {
            for (int i = 0; i < this.h.size(); i++)
            {
                aoh button0 = (aoh) this.h.get(i);
                if (button0.c(this.e, mouseX, mouseY))
                {
                    this.a = button0;
                    this.e.A.a("random.click", 1.0F, 1.0F);
                    this.a(button0);
                }
            }
        }
    }

    /** Mouse released, or moved when button is -1. */
    protected void b(int mouseX, int mouseY, int button)
    {
        if (this.a != null && button == 0)
        {
            this.a.a(mouseX, mouseY);
            this.a = null;
        }
    }

    /** A button was pressed. */
    protected void a(aoh button)
    {
    }

    /** Handles the current mouse event. */
    public void d()
    {
        int x = Mouse.getEventX() * this.f / this.e.c;
        int y = this.g - Mouse.getEventY() * this.g / this.e.d - 1;
        if (Mouse.getEventButtonState())
            this.a(x, y, Mouse.getEventButton());
        else
            this.b(x, y, Mouse.getEventButton());
    }

    /** Handles the current key event. */
    public void e()
    {
        if (Keyboard.getEventKeyState())
            this.a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
    }

    /** Updated once a tick. */
    public void c()
    {
    }

    /** Closed. */
    public void b()
    {
    }

    /** Pauses a single-player game. */
    public boolean f()
    {
        return true;
    }

    /** A confirmation was answered. */
    public void a(boolean result, int id)
    {
    }

    /** Draws the default background. */
    public void v_()
    {
    }
}
