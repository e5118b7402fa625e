/*
 * Stand-in for the game's in-game overlay: the title of the record playing, shown for 60 ticks.
 */
package unnamed;

public class aoo
{
    /** record title */
    private String a = "";
    /** ticks it is still shown */
    private int b;

    public void setRecordPlaying(String title)
    {
        this.a = title;
        this.b = 60;
    }

    /** Once a tick. */
    public void update()
    {
        if (this.b > 0)
            this.b--;
    }

    /** The record title shown, or null. */
    public String record()
    {
        return this.b > 0 ? this.a : null;
    }
}
