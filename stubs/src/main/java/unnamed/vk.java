/*
 * Stand-in for the game's biome: the biome table a, a name in y.
 */
package unnamed;

public class vk
{
    public static final vk[] a = new vk[256];

    public String y;

    public vk(int id, String name)
    {
        this.y = name;
        a[id] = this;
    }

    static
    {
        String[] names = { "Ocean", "Plains", "Desert", "Extreme Hills", "Forest", "Taiga", "Swampland", "River", "Hell", "Sky", "FrozenOcean",
            "FrozenRiver", "Ice Plains", "Ice Mountains", "MushroomIsland", "MushroomIslandShore", "Beach", "DesertHills", "ForestHills",
            "TaigaHills", "Extreme Hills Edge", "Jungle", "JungleHills" };
        for (int id = 0; id < names.length; id++)
            new vk(id, names[id]);
    }
}
