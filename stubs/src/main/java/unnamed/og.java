/*
 * Stand-in for the game's player: a name and an inventory.
 */
package unnamed;

public class og extends jw
{
    /** inventory */
    public of by = new of();
    /** name */
    public String bJ;

    public og(up world, String name)
    {
        super(world);
        this.bJ = name;
    }
}
