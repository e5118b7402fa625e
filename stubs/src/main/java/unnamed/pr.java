/*
 * Stand-in for a game entity type that the brush GUI only declares.
 */
package unnamed;

public class pr extends jn
{
}
