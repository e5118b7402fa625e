/*
 * Stand-in for the game's client player: chat and abilities go to the server (printed as
 * "chat: TEXT" and "abilities: flying=BOOL"), closing the screen goes to the client, and once a
 * tick the host moves it by the movement key bindings, with gravity and friction.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class atg extends og
{
    protected Minecraft a;

    public atg(Minecraft minecraft, up world, aog session, asv netHandler)
    {
        super(world, session.b);
        this.a = minecraft;
    }

    /** Sends chat. */
    public void d(String message)
    {
        System.out.println("chat: " + message);
    }

    /** Closes the open screen. */
    public void j()
    {
        this.a.a((apn) null);
    }

    /** Sends the abilities. */
    public void p()
    {
        System.out.println("abilities: flying=" + this.bZ.b);
    }

    /** Host side: the update once a tick: the movement input from the key bindings, then the move. */
    public void update()
    {
        anz settings = this.a.y;
        this.travel((settings.x.e ? 1.0F : 0.0F) - (settings.A.e ? 1.0F : 0.0F), (settings.z.e ? 1.0F : 0.0F) - (settings.y.e ? 1.0F : 0.0F));
    }

    /** Moves by the movement input (strafe to the left, forward), with gravity and friction. */
    protected void travel(float strafe, float forward)
    {
        this.w += strafe * 0.1D;
        this.x -= 0.08D;
        this.y += forward * 0.1D;
        this.move(this.w, this.x, this.y);
        this.w *= 0.6D;
        this.x *= 0.98D;
        this.y *= 0.6D;
    }
}
