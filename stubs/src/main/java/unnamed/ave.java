/*
 * Stand-in for the game's tessellator; there is no display, so vertices are dropped.
 */
package unnamed;

public class ave
{
    public static final ave a = new ave();

    public void b()
    {
    }

    public void b(int mode)
    {
    }

    public void a(double x, double y, double z)
    {
    }

    public void a(double x, double y, double z, double u, double v)
    {
    }

    public int a()
    {
        return 0;
    }
}
