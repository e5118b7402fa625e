/*
 * Stand-in for the game's inventory screen.
 */
package unnamed;

public class aqh extends apn
{
    protected og a;

    public aqh(og player)
    {
        this.a = player;
    }

    public boolean f()
    {
        return false;
    }
}
