/*
 * Stand-in for the game's dragon.
 */
package unnamed;

public class nd extends jw
{
    public nd(up world)
    {
        super(world, "/mob/enderdragon/ender.png");
    }
}
