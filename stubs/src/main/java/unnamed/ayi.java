/*
 * Stand-in for the game's texture pack. A plain one is the Default pack, which reads the game's
 * own files from the class path.
 */
package unnamed;

import java.io.InputStream;

public class ayi
{
    private final String name;

    public ayi(String name)
    {
        this.name = name;
    }

    /** Name. */
    public String c()
    {
        return this.name;
    }

    /** Opens a file of the pack, such as "/lang/en_US.lang"; null when it has none. */
    public InputStream a(String path)
    {
        return ayi.class.getResourceAsStream(path);
    }
}
