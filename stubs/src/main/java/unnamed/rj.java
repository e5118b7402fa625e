/*
 * Stand-in for the game's item stack: an item id, a count and a damage value.
 */
package unnamed;

public class rj
{
    /** count */
    public int a;
    /** item id */
    public int c;
    private int damage;

    public rj(int id, int count, int damage)
    {
        this.c = id;
        this.a = count;
        this.damage = damage;
    }

    public rj(aig block)
    {
        this(block.cm, 1, 0);
    }

    /** Damage value. */
    public int j()
    {
        return this.damage;
    }

    public void b(int damage)
    {
        this.damage = damage;
    }

    /** Copy. */
    public rj l()
    {
        return new rj(this.c, this.a, this.damage);
    }

    /** The item, or null for an id that has none. */
    public rh b()
    {
        return this.c >= 0 && this.c < rh.e.length ? rh.e[this.c] : null;
    }

    /** Stack limit. */
    public int d()
    {
        return this.b() == null ? 64 : this.b().j();
    }

    /** Icon. */
    public int c()
    {
        return this.b() == null ? 0 : this.b().b(this.damage);
    }

    /** Name shown. */
    public String r()
    {
        return this.b() == null ? "" : this.b().c(this);
    }

    public String toString()
    {
        return this.a + "x" + this.c + "@" + this.damage;
    }
}
