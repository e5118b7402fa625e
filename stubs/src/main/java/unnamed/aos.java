/*
 * Stand-in for the game's text field: a line of text with a cursor. While it has the focus, which
 * a click inside it gives and a click outside takes, it takes the characters allowed in chat,
 * Backspace, Delete and the Left, Right, Home and End keys. Drawing draws its text.
 */
package unnamed;

public class aos
{
    private final aov font;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int cursor;
    private boolean focused;

    public aos(aov font, int x, int y, int width, int height)
    {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Sets the text; the cursor goes to its end. */
    public void a(String text)
    {
        this.text = text;
        this.cursor = text.length();
    }

    /** The text. */
    public String b()
    {
        return this.text;
    }

    /** Gives or takes the focus. */
    public void b(boolean focused)
    {
        this.focused = focused;
    }

    /** Has the focus. */
    public boolean l()
    {
        return this.focused;
    }

    /** Updated once a tick, for the cursor's blink; there is no display, so nothing blinks. */
    public void a()
    {
    }

    /** Mouse pressed: the field has the focus when the press is inside it. */
    public void a(int mouseX, int mouseY, int button)
    {
        this.focused = mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
    }

    /** Key typed; answers whether the field took it. */
    public boolean a(char character, int keyCode)
    {
        if (!this.focused)
            return false;
        if (keyCode == 14 && this.cursor > 0)
            this.text = this.text.substring(0, --this.cursor) + this.text.substring(this.cursor + 1);
        else if (keyCode == 211 && this.cursor < this.text.length())
            this.text = this.text.substring(0, this.cursor) + this.text.substring(this.cursor + 1);
        else if (keyCode == 203 || keyCode == 199)
            this.cursor = keyCode == 199 ? 0 : Math.max(0, this.cursor - 1);
        else if (keyCode == 205 || keyCode == 207)
            this.cursor = keyCode == 207 ? this.text.length() : Math.min(this.text.length(), this.cursor + 1);
        else if (ChatAllowedCharacters.allowedCharacters.indexOf(character) >= 0)
            this.text = this.text.substring(0, this.cursor) + character + this.text.substring(this.cursor++);
        else
            return false;
        return true;
    }

    /** Draws the field's text. */
    public void f()
    {
        this.font.b(this.text, this.x + 4, this.y + (this.height - 8) / 2, 0xE0E0E0);
    }
}
