/*
 * Stand-in for the game's texture pack slot list: one row 36 high a pack, from y 36 on, 220 wide
 * and centred; each row shows the pack's name. A click on a row selects that pack. The list does
 * not scroll here.
 */
package unnamed;

import java.util.List;

import net.minecraft.client.Minecraft;

public class aym
{
    private final ayl screen;
    /** pointer x, y */
    protected int e;
    protected int f;

    public aym(ayl screen)
    {
        this.screen = screen;
    }

    /** Takes the ids of the scroll buttons. */
    public void a(List buttons, int upId, int downId)
    {
    }

    /** A row was clicked: selects its pack. */
    protected void a(int slotIndex, boolean doubleClick)
    {
        this.client().C.select((ayi) this.client().C.d().get(slotIndex));
    }

    /** Whether a row's pack is selected. */
    protected boolean a(int slotIndex)
    {
        return this.client().C.d().get(slotIndex) == this.client().C.e();
    }

    /** Draws a row. */
    protected void a(int slotIndex, int x, int y, int slotHeight, ave tessellator)
    {
        ayi pack = (ayi) this.client().C.d().get(slotIndex);
        this.screen.b(ayl.l(this.screen), pack.c(), x + 34, y + 1, 0xFFFFFF);
    }

    /** Draws the rows. */
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        this.e = mouseX;
        this.f = mouseY;
        for (int i = 0; i < this.client().C.d().size(); i++)
            this.a(i, this.screen.f / 2 - 110, 36 + i * 36, 32, ave.a);
    }

    public void click(int mouseX, int mouseY)
    {
        this.e = mouseX;
        this.f = mouseY;
        int index = (mouseY - 36) / 36;
        if (mouseY >= 36 && index < this.client().C.d().size() && Math.abs(mouseX - this.screen.f / 2) < 110)
            this.a(index, false);
    }

    private Minecraft client()
    {
        return ayl.c(this.screen);
    }
}
