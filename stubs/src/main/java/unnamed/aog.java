/*
 * Stand-in for the game's session: the player's name.
 */
package unnamed;

public class aog
{
    /** name */
    public String b;

    public aog(String name)
    {
        this.b = name;
    }
}
