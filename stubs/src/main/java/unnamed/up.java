/*
 * Stand-in for the game's world: its entities, its time, and whether it is a server's.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class up
{
    /** a server's world */
    public boolean I;
    /** provider, with the light table */
    public WorldProvider w = new WorldProvider();
    private List<jn> entities = new ArrayList<jn>();
    private long time;

    public up(boolean remote)
    {
        this.I = remote;
    }

    /** Loaded entities. */
    public List<jn> y()
    {
        return this.entities;
    }

    /** Adds an entity. */
    public boolean d(jn entity)
    {
        entity.p = this;
        return this.entities.add(entity);
    }

    /** Time. */
    public long D()
    {
        return this.time;
    }

    public void b(long time)
    {
        this.time = time;
    }
}
