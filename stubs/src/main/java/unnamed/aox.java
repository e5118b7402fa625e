/*
 * Stand-in for the game's drawing base class. Rectangles and textures draw nothing here; strings
 * go to the font renderer, which records them for the host's "show screen".
 */
package unnamed;

public class aox
{
    /** z level */
    protected float i = 0.0F;

    /** Fills a rectangle with one colour. */
    public static void a(int left, int top, int right, int bottom, int color)
    {
    }

    /** Fills a rectangle with a vertical gradient. */
    protected void a(int left, int top, int right, int bottom, int colorTop, int colorBottom)
    {
    }

    /** Draws a string centred on x. */
    public void a(aov font, String text, int x, int y, int color)
    {
        font.b(text, x - font.a(text) / 2, y, color);
    }

    /** Draws a string from x. */
    public void b(aov font, String text, int x, int y, int color)
    {
        font.b(text, x, y, color);
    }

    /** Draws part of the bound texture. */
    public void b(int x, int y, int u, int v, int width, int height)
    {
    }
}
