/*
 * Stand-in for the game's menu screen, opened by Escape in a world; its texture pack button opens
 * the texture pack screen.
 */
package unnamed;

public class apk extends apn
{
    public void w_()
    {
        this.h.add(new aoh(0, this.f / 2 - 100, this.g / 4 + 24, "Back to Game"));
        this.h.add(new aoh(3, this.f / 2 - 100, this.g / 4 + 48, "Texture Packs"));
    }

    protected void a(aoh button)
    {
        if (button.f == 0)
            this.e.a((apn) null);
        if (button.f == 3)
            this.e.a(new ayl());
    }
}
