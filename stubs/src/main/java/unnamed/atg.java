/*
 * Stand-in for the game's client player: chat goes to the server (printed as "chat: TEXT"), and
 * closing the screen goes to the client.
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
}
