/*
 * Stand-in for the game's button: a labelled rectangle that answers whether a press hits it.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class aoh extends aox
{
    /** width, height */
    public int a;
    public int b;
    /** x, y */
    public int c;
    public int d;
    /** label */
    public String e;
    /** id */
    public int f;
    /** enabled, visible */
    public boolean g = true;
    public boolean h = true;

    public aoh(int id, int x, int y, String label)
    {
        this(id, x, y, 200, 20, label);
    }

    public aoh(int id, int x, int y, int width, int height, String label)
    {
        this.f = id;
        this.c = x;
        this.d = y;
        this.a = width;
        this.b = height;
        this.e = label;
    }

    /** Draws the button. */
    public void a(Minecraft minecraft, int mouseX, int mouseY)
    {
        if (this.h)
            this.a(minecraft.p, this.e, this.c + this.a / 2, this.d + (this.b - 8) / 2, 0xE0E0E0);
    }

    /** Released. */
    public void a(int mouseX, int mouseY)
    {
    }

    /** Pressed: answers whether the press hits the enabled, visible button. */
    public boolean c(Minecraft minecraft, int mouseX, int mouseY)
    {
        return this.g && this.h && mouseX >= this.c && mouseY >= this.d && mouseX < this.c + this.a && mouseY < this.d + this.b;
    }
}
