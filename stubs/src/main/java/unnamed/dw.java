/*
 * Stand-in for the game's time packet: the world time the server sends.
 */
package unnamed;

public class dw extends db
{
    /** time */
    public long a;

    public void a(dc handler)
    {
        handler.a(this);
    }
}
