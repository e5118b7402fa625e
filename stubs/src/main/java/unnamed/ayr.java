/*
 * Stand-in for the game's sound pool: the game's own sound files are not here, so the pool finds
 * none.
 */
package unnamed;

import java.net.URL;

public class ayr
{
    /** Where the sound of a name is, such as "mob.cow"; null when the pool has none. */
    public URL a(String name)
    {
        return null;
    }
}
