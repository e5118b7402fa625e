/*
 * Stand-in for the game's living entity: it has a texture.
 */
package unnamed;

public class jw extends jn
{
    protected String texture = "/mob/char.png";

    public jw()
    {
    }

    public jw(up world)
    {
        super(world);
    }

    public jw(up world, String texture)
    {
        super(world);
        this.texture = texture;
    }

    /** Texture. */
    public String O()
    {
        return this.texture;
    }
}
