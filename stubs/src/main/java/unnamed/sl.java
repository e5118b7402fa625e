/*
 * Stand-in for the game's item-use action type.
 */
package unnamed;

public class sl
{
}
