/*
 * Stand-in for the game's entity: an id, a skin address, motion and a position. The stand-in world
 * is solid below height 64: an entity stops on it unless noClip is set.
 */
package unnamed;

public class jn
{
    private static int nextId;

    /** id */
    public int k = nextId++;
    /** skin address */
    public String cr;
    /** motion */
    public double w;
    public double x;
    public double y;
    public up p;
    /** position */
    public double posX;
    public double posY = 64.0D;
    public double posZ;
    /** passes through blocks */
    public boolean noClip;
    /** how far it has fallen since it last stood on the ground */
    public float fallDistance;

    public jn()
    {
    }

    public jn(up world)
    {
        this.p = world;
    }

    /** Host side: moves by the given amounts, stopping on the ground unless noClip is set. */
    public void move(double dx, double dy, double dz)
    {
        if (!this.noClip && this.posY >= 64.0D && this.posY + dy < 64.0D)
        {
            dy = 64.0D - this.posY;
            this.x = 0.0D;
            this.fallDistance = 0.0F;
        }
        else if (dy < 0.0D)
            this.fallDistance -= dy;
        this.posX += dx;
        this.posY += dy;
        this.posZ += dz;
    }
}
