/*
 * Stand-in for the world's provider: only its light table, sixteen brightness levels that a()
 * rebuilds to their base values (level / 15), and that mods may raise after each rebuild.
 */
package unnamed;

public class WorldProvider
{
    /** light table */
    public float[] f = new float[16];

    public WorldProvider()
    {
        this.a();
    }

    /** Rebuilds the light table. */
    public void a()
    {
        for (int level = 0; level < this.f.length; level++)
            this.f[level] = level / 15.0F;
    }
}
