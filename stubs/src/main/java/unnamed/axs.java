/*
 * Stand-in for the game's tile entity renderers: the renderer of each tile entity class, found for
 * a tile entity through its class or the nearest superclass that has one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class axs
{
    public static axs a = new axs();

    private Map m = new HashMap();

    /** Renderer of a tile entity. */
    public TileEntityRenderer get(aji tileEntity)
    {
        for (Class tileEntityClass = tileEntity.getClass(); tileEntityClass != null; tileEntityClass = tileEntityClass.getSuperclass())
        {
            if (this.m.containsKey(tileEntityClass))
                return (TileEntityRenderer) this.m.get(tileEntityClass);
        }
        return null;
    }
}
