/*
 * Stand-in for the game's lightmap texture unit; there is no display, so it does nothing.
 */
package unnamed;

public class ayy
{
    public static int b = 33985;

    public static void a(int unit, float u, float v)
    {
    }
}
