/*
 * Stand-in for the game's tile entity renderer base.
 */
package unnamed;

public abstract class TileEntityRenderer
{
    /** Draws a tile entity at a place relative to the viewer. */
    public abstract void a(aji tileEntity, double x, double y, double z, float partialTicks);
}
