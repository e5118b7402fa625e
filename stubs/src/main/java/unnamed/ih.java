/*
 * Stand-in for the game's math helper: only what the mods call.
 */
package unnamed;

public class ih
{
    /** The absolute value. */
    public static float e(float value)
    {
        return value >= 0.0F ? value : -value;
    }
}
