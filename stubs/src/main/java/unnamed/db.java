/*
 * Stand-in for the game's packet base: the table from packet id to class (l) and back (a), and
 * the handing of an arrived packet to its handler. Only the time packet, id 4, is known here.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class db
{
    public static ic l = new ic();
    private static Map a = new HashMap();

    static
    {
        l.a(4, dw.class);
        a.put(dw.class, 4);
    }

    /** Makes a packet of the class the table holds for an id, as one arriving with that id. */
    public static db create(int id)
    {
        try
        {
            return (db) ((Class) l.get(id)).newInstance();
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /** Hands the packet to its handler. */
    public abstract void a(dc handler);
}
