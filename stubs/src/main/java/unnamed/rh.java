/*
 * Stand-in for the game's item: the item table e (items from id 256, the blocks' items below),
 * a name, sub-kinds (damage 0 to 15), a stack limit and an icon. Its name is the translation of
 * "item.NAME.name", or "tile.NAME.name" for a block's item, and every stack shows that name; the
 * methods without a role here answer what a plain item does.
 */
package unnamed;

import java.util.List;

public class rh
{
    public static rh[] e = new rh[32000];

    static
    {
        int[] tools = { 0, 1, 2, 11, 20, 21, 22, 23, 37 };
        String[] toolNames = { "shovelIron", "pickaxeIron", "hatchetIron", "swordIron", "swordDiamond", "shovelDiamond", "pickaxeDiamond",
            "hatchetDiamond", "hoeDiamond" };
        for (int n = 0; n < tools.length; n++)
            new rh(tools[n]).b(toolNames[n]).d(n < 4 ? 250 : 1561).e(1);
        int[] items = { 3, 4, 5, 6, 8, 9, 10, 24, 41, 63, 64, 95, 101, 117, 2000, 2001 };
        String[] itemNames = { "flintAndSteel", "apple", "bow", "arrow", "diamond", "ingotIron", "ingotGold", "stick", "bread", "porkchopRaw",
            "porkchopCooked", "dyePowder", "cookie", "potion", "record", "record" };
        for (int n = 0; n < items.length; n++)
            new rh(items[n]).b(itemNames[n]);
        new rh(7).b("coal").a(true);
        e[351].a(true);
        e[373].a(true).e(1);
        e[2256].e(1);
        e[2257].e(1);
    }

    /** id */
    public final int bT;
    /** translation key without ".name" */
    String key = "item.";
    private boolean hasSubtypes;
    private int maxStack = 64;
    private int maxDamage;
    private int icon;
    private qg tab;

    public rh(int index)
    {
        this.bT = 256 + index;
        e[this.bT] = this;
    }

    /** Sets the name. */
    public rh b(String name)
    {
        this.key = "item." + name;
        return this;
    }

    /** Name of the item. */
    public String a()
    {
        return ak.a().b(this.key + ".name");
    }

    /** Name shown for a stack. */
    public String c(rj stack)
    {
        return this.a();
    }

    /** Has sub-kinds told apart by damage. */
    public boolean k()
    {
        return this.hasSubtypes;
    }

    protected rh a(boolean hasSubtypes)
    {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    /** Stack limit. */
    public int j()
    {
        return this.maxStack;
    }

    protected rh e(int maxStack)
    {
        this.maxStack = maxStack;
        return this;
    }

    /** Sets the icon. */
    public rh c(int icon)
    {
        this.icon = icon;
        return this;
    }

    public rh b(int column, int row)
    {
        return this.c(column + row * 16);
    }

    /** Icon for a damage value. */
    public int b(int damage)
    {
        return this.icon;
    }

    /** Sets the most damage it takes. */
    public rh d(int maxDamage)
    {
        this.maxDamage = maxDamage;
        return this;
    }

    public int l()
    {
        return this.maxDamage;
    }

    /** Damage value placed for an item damage. */
    public int a(int damage)
    {
        return 0;
    }

    /** Adds its stacks, one a sub-kind, to a list. */
    public void a(int id, qg tab, List list)
    {
        for (int damage = 0; damage < (this.hasSubtypes ? 16 : 1); damage++)
            list.add(new rj(id, 1, damage));
    }

    public rh a(qg tab)
    {
        this.tab = tab;
        return this;
    }

    public qg w()
    {
        return this.tab;
    }

    public float a(rj stack, aig block) { return 1.0F; }
    public rj a(rj stack, up world, og player) { return stack; }
    public rj b(rj stack, up world, og player) { return stack; }
    public boolean m() { return this.maxDamage > 0 && !this.hasSubtypes; }
    public boolean a(rj stack, jw attacker, jw target) { return false; }
    public int a(jn entity) { return 1; }
    public boolean a(aig block) { return false; }
    public rh n() { return this; }
    public boolean d() { return false; }
    public boolean n_() { return false; }
    public rh a(rh container) { return this; }
    public boolean h(rj stack) { return false; }
    public boolean p() { return false; }
    public rh q() { return null; }
    public boolean r() { return false; }
    public String s() { return null; }
    public int a(int damage, int pass) { return 16777215; }
    public void a(rj stack, up world, jn entity, int slot, boolean held) { }
    public void d(rj stack, up world, og player) { }
    public sl b(rj stack) { return null; }
    public int a(rj stack) { return 0; }
    public void a(rj stack, up world, og player, int ticksLeft) { }
    public String t() { return this.a(); }
    public boolean u() { return false; }
    public void a(rj stack, List lines) { }
    public boolean d(rj stack) { return false; }
    public rt e(rj stack) { return null; }
    public boolean k(rj stack) { return false; }
    public int b() { return 0; }
    public boolean v() { return false; }
    public int c(int damage, int pass) { return this.b(damage); }
    public boolean a(rj stack, og player, up world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { return false; }
    public boolean a(rj stack, up world, int blockId, int x, int y, int z, jw entity) { return false; }
    public boolean a(rj stack, jw entity) { return false; }
    public String g(rj stack) { return this.key; }
    public String i(rj stack) { return this.key; }
    public boolean m_() { return false; }
    protected rh c(String texture) { return this; }
    public String j(rj stack) { return this.key; }
    protected ajq a(up world, og player, boolean liquids) { return null; }
}
