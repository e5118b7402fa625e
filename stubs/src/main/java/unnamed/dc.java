/*
 * Stand-in for the game's packet handler base.
 */
package unnamed;

public class dc
{
    /** Handles a time packet. */
    public void a(dw packet)
    {
    }
}
