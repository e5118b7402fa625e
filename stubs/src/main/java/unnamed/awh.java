/*
 * Stand-in for the game's item renderer; there is no display, so drawing does nothing.
 */
package unnamed;

public class awh
{
    /** z level */
    public float b;

    public void a(aov font, RenderEngine renderEngine, rj stack, int x, int y)
    {
    }

    public void b(aov font, RenderEngine renderEngine, rj stack, int x, int y)
    {
    }

    public void a(aov font, RenderEngine renderEngine, int id, int damage, int icon, int x, int y)
    {
    }
}
