/*
 * Stand-in for the game's entity list: entity names and their classes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class jr
{
    private static Map a = new HashMap();

    static
    {
        String[] mobs = { "Creeper", "Skeleton", "Spider", "Zombie", "Slime", "Ghast", "Enderman", "Pig", "Sheep", "Cow", "Chicken", "Wolf", "Villager" };
        for (String mob : mobs)
            a.put(mob, jw.class);
        a.put("EnderDragon", nd.class);
        a.put("Item", jn.class);
        a.put("Arrow", jn.class);
    }
}
