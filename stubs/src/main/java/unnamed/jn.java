/*
 * Stand-in for the game's entity: an id, a skin address and motion.
 */
package unnamed;

public class jn
{
    private static int nextId;

    /** id */
    public int k = nextId++;
    /** skin address */
    public String cr;
    /** motion */
    public double w;
    public double x;
    public double y;
    public up p;

    public jn()
    {
    }

    public jn(up world)
    {
        this.p = world;
    }
}
