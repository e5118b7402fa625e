/*
 * Stand-in for the game's ray trace result type.
 */
package unnamed;

public class ajq
{
}
