/*
 * Stand-in for the game's tile entity base: the table of the names tile entities are saved under,
 * both ways, filled by the private a(Class, String), which refuses a name already there.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class aji
{
    /** name to class, class to name */
    private static Map a = new HashMap();
    private static Map b = new HashMap();

    static
    {
        a(aje.class, "MobSpawner");
    }

    private static void a(Class tileEntityClass, String name)
    {
        if (a.containsKey(name))
            throw new IllegalArgumentException("Duplicate id: " + name);
        a.put(name, tileEntityClass);
        b.put(tileEntityClass, name);
    }

    /** The name a tile entity class is saved under. */
    public static String nameOf(Class tileEntityClass)
    {
        return (String) b.get(tileEntityClass);
    }
}
