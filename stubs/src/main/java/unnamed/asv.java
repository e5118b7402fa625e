/*
 * Stand-in for the game's client connection to a server.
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
}
