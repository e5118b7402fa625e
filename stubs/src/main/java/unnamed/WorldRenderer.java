/*
 * Stand-in for the game's world renderer; there is no display, so it has nothing to rebuild.
 */
package unnamed;

public class WorldRenderer
{
    /** Rebuilds the world's display lists, as after a texture pack change. */
    public void a()
    {
    }
}
