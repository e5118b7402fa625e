/*
 * Stand-in for the game's font renderer: every character is 6 pixels wide (a colour code, the
 * section sign and the letter after it, takes none), and each string drawn is kept as
 * "text: X Y STRING" until the host clears the list at the start of the next frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class aov
{
    public final List drawn = new ArrayList();

    /** Width of a string in pixels. */
    public int a(String text)
    {
        int width = 0;
        for (int i = 0; i < text.length(); i++)
        {
            if (text.charAt(i) == '\u00a7')
                i++;
            else
                width += 6;
        }
        return width;
    }

    /** Draws a string; answers the x where it ends. */
    public int a(String text, int x, int y, int color)
    {
        this.drawn.add("text: " + x + " " + y + " " + text);
        return x + this.a(text);
    }

    /** Draws a string with a shadow; answers the x where it ends. */
    public int b(String text, int x, int y, int color)
    {
        return this.a(text, x, y, color) + 1;
    }
}
