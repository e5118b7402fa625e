/*
 * Stand-in for the game's key binding: the host counts presses of its key code while no screen is
 * open, and keeps whether it is held.
 */
package unnamed;

public class anf
{
    public String a;
    /** key code */
    public int d;
    /** held */
    public boolean e;
    private int presses;

    public anf(String description, int keyCode)
    {
        this.a = description;
        this.d = keyCode;
    }

    /** Takes one press, if there is one. */
    public boolean c()
    {
        if (this.presses == 0)
            return false;
        this.presses--;
        return true;
    }

    /** Host side: the key went down or up. */
    public void press(boolean down)
    {
        this.e = down;
        if (down)
            this.presses++;
    }
}
