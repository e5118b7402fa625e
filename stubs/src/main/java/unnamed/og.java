/*
 * Stand-in for the game's player: a name, an inventory and its abilities.
 */
package unnamed;

public class og extends jw
{
    /** inventory */
    public of by = new of();
    /** name */
    public String bJ;
    /** abilities */
    public PlayerAbilities bZ = new PlayerAbilities();

    public og(up world, String name)
    {
        super(world);
        this.bJ = name;
    }
}
