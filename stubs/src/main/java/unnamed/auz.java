/*
 * Stand-in for the game's filter for fetched images.
 */
package unnamed;

import java.awt.image.BufferedImage;

public interface auz
{
    BufferedImage a(BufferedImage image);
}
