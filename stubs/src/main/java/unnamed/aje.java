/*
 * Stand-in for the game's mob spawner tile entity.
 */
package unnamed;

public class aje extends aji
{
}
