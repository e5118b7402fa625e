/*
 * Stand-in for the game's client connection to a server: a time packet sets the world's time.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class asv extends dc
{
    protected Minecraft a;

    public asv(Minecraft minecraft)
    {
        this.a = minecraft;
    }

    public void a(dw packet)
    {
        this.a.e.b(packet.a);
    }
}
