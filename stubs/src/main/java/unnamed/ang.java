/*
 * Stand-in for the game's item lighting switch; there is no display, so it does nothing.
 */
package unnamed;

public class ang
{
    public static void a()
    {
    }

    public static void c()
    {
    }
}
