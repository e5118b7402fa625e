/*
 * Stand-in for the game settings: the movement and inventory key bindings, the list of all
 * bindings that the host feeds with key presses, and the smooth camera.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class anz
{
    /** forward, left, back, right, inventory */
    public anf z = new anf("key.forward", 17);
    public anf x = new anf("key.left", 30);
    public anf y = new anf("key.back", 31);
    public anf A = new anf("key.right", 32);
    public anf C = new anf("key.inventory", 18);
    public List keyBindings = new ArrayList(Arrays.asList(new anf[] { z, x, y, A, C }));
    public boolean smoothCamera;
}
