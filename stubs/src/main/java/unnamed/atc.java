/*
 * Stand-in for the game's player controller: it makes the client player for a world.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class atc
{
    private Minecraft mc;
    private asv netHandler;

    public atc(Minecraft minecraft, asv netHandler)
    {
        this.mc = minecraft;
        this.netHandler = netHandler;
    }

    /** Makes the player. */
    public atg a(up world)
    {
        return new atg(this.mc, world, this.mc.j, this.netHandler);
    }
}
