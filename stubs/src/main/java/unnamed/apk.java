/*
 * Stand-in for the game's menu screen, opened by Escape in a world.
 */
package unnamed;

public class apk extends apn
{
    public void w_()
    {
        this.h.add(new aoh(0, this.f / 2 - 100, this.g / 4 + 24, "Back to Game"));
    }

    protected void a(aoh button)
    {
        if (button.f == 0)
            this.e.a((apn) null);
    }
}
