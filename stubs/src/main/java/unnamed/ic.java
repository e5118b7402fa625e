/*
 * Stand-in for the game's int-keyed map, here the packet table from id to packet class.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ic
{
    private Map map = new HashMap();

    /** Adds a value under a key. */
    public void a(int key, Object value)
    {
        this.map.put(key, value);
    }

    /** Removes the value under a key. */
    public Object d(int key)
    {
        return this.map.remove(key);
    }

    public Object get(int key)
    {
        return this.map.get(key);
    }
}
