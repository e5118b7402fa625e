/*
 * Stand-in for the game's login packet.
 */
package unnamed;

public class cs
{
}
