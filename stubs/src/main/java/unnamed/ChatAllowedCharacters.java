/*
 * Stand-in for the game's table of the characters allowed in chat and in text fields: here the
 * printable ASCII characters, all of which the stand-in font draws.
 */
package unnamed;

public class ChatAllowedCharacters
{
    public static final String allowedCharacters;

    static
    {
        StringBuilder characters = new StringBuilder();
        for (char character = ' '; character <= '~'; character++)
            characters.append(character);
        allowedCharacters = characters.toString();
    }
}
