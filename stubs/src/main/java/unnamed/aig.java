/*
 * Stand-in for the game's block: the block table m, a few dozen blocks, each with its item in the
 * item table under the same id. Blocks with sub-kinds (wool, logs) have items with sub-kinds.
 */
package unnamed;

public class aig
{
    public static final aig[] m = new aig[4096];
    public static final StepSound i = new StepSound("stone");

    /** id */
    public final int cm;
    protected int texture;
    private String name = "";
    private float hardness;
    private StepSound sound = i;

    public aig(int id, int texture)
    {
        this.cm = id;
        this.texture = texture;
        m[id] = this;
        new rh(id - 256).key = "tile.";
    }

    /** Sets the hardness. */
    public aig c(float hardness)
    {
        this.hardness = hardness;
        return this;
    }

    /** Sets the step sound. */
    public aig a(StepSound sound)
    {
        this.sound = sound;
        return this;
    }

    /** Sets the name, which its item shows. */
    public aig b(String name)
    {
        this.name = name;
        rh.e[this.cm].key = "tile." + name;
        return this;
    }

    /** Stops counting statistics for it. */
    public aig v()
    {
        return this;
    }

    /** The tile entity it makes, or null. */
    public aji a(up world)
    {
        return null;
    }

    static
    {
        String[] names = { null, "stone", "grass", "dirt", "stonebrick", "wood", "sapling", "bedrock", "water", "water", "lava",
            "lava", "sand", "gravel", "oreGold", "oreIron", "oreCoal", "log", "leaves", null, "glass" };
        for (int id = 1; id < names.length; id++)
            if (names[id] != null)
                new aig(id, id).b(names[id]);
        int[] ids = { 24, 35, 41, 42, 45, 46, 48, 49, 50, 52, 54, 56, 57, 58, 61, 79, 80, 81, 82, 87, 89 };
        String[] more = { "sandStone", "cloth", "blockGold", "blockIron", "brick", "tnt", "stoneMoss", "obsidian", "torch", "mobSpawner",
            "chest", "oreDiamond", "blockDiamond", "workbench", "furnace", "ice", "snow", "cactus", "clay", "hellrock", "lightgem" };
        for (int n = 0; n < ids.length; n++)
            new aig(ids[n], ids[n]).b(more[n]);
        rh.e[6].a(true);
        rh.e[17].a(true);
        rh.e[18].a(true);
        rh.e[35].a(true);
    }
}
