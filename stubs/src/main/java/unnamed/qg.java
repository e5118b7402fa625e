/*
 * Stand-in for the game's creative tab type.
 */
package unnamed;

public class qg
{
}
