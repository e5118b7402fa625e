/*
 * Stand-in for the game's item rarity type.
 */
package unnamed;

public class rt
{
}
