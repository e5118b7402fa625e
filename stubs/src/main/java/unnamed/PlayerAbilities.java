/*
 * Stand-in for the game's player abilities: whether the player flies.
 */
package unnamed;

public class PlayerAbilities
{
    /** flying */
    public boolean b;
}
