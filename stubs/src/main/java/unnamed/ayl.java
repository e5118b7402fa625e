/*
 * Stand-in for the game's texture pack screen: its slot list shows the packs, and a click on a
 * row goes to the list.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class ayl extends apn
{
    /** slot list */
    aym o;

    public void w_()
    {
        this.o = new aym(this);
        this.o.a(this.h, 7, 8);
    }

    protected void a(int mouseX, int mouseY, int button)
    {
        super.a(mouseX, mouseY, button);
        if (button == 0)
            this.o.click(mouseX, mouseY);
    }

    public void a(int mouseX, int mouseY, float partialTicks)
    {
        this.o.a(mouseX, mouseY, partialTicks);
        super.a(mouseX, mouseY, partialTicks);
    }

    static Minecraft c(ayl screen)
    {
        return screen.e;
    }

    static aov l(ayl screen)
    {
        return screen.k;
    }
}
