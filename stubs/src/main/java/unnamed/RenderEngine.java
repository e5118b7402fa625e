/*
 * Stand-in for the game's texture manager: textures are read from the class path, given ids and
 * their pixels handed out; binding does nothing, as there is no display. An image fetched for an
 * entity is printed as "image: URL".
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class RenderEngine
{
    private Map ids = new HashMap();

    /** Pixels of a texture, as ARGB. */
    public int[] a(String path)
    {
        try
        {
            InputStream stream = RenderEngine.class.getResourceAsStream(path);
            BufferedImage image = ImageIO.read(stream);
            stream.close();
            return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        }
        catch (Exception ex)
        {
            return new int[256 * 256];
        }
    }

    /** Id of a texture. */
    public int b(String path)
    {
        if (!this.ids.containsKey(path))
            this.ids.put(path, this.ids.size() + 1);
        return (Integer) this.ids.get(path);
    }

    /** Binds a texture. */
    public void b(int id)
    {
    }

    /** Fetches an image for an entity, through a filter. */
    public void a(String url, auz filter)
    {
        System.out.println("image: " + url);
    }
}
