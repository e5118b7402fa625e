/*
 * Stand-in for the game's scaled resolution: the display size divided by the GUI scale of 2.
 */
package unnamed;

public class apo
{
    private int width;
    private int height;

    public apo(anz settings, int displayWidth, int displayHeight)
    {
        this.width = displayWidth / 2;
        this.height = displayHeight / 2;
    }

    public int a()
    {
        return this.width;
    }

    public int b()
    {
        return this.height;
    }
}
