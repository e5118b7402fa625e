/*
 * Stand-in for the game's translations: a table of key to text, filled from the game's
 * /lang/en_US.lang and then the chosen language's file. A key with no text answers itself.
 */
package unnamed;

import java.io.InputStream;
import java.util.Properties;

public class ak
{
    private static ak instance = new ak();
    private Properties a = new Properties();
    private String b;

    private ak()
    {
        this.a("en_US");
    }

    public static ak a()
    {
        return instance;
    }

    /** Text of a key. */
    public String b(String key)
    {
        return this.a.getProperty(key, key);
    }

    /** Current language. */
    public String c()
    {
        return this.b;
    }

    /** Switches the language. */
    public void a(String language)
    {
        this.a = new Properties();
        this.load("en_US");
        if (!language.equals("en_US"))
            this.load(language);
        this.b = language;
    }

    private void load(String language)
    {
        try
        {
            InputStream stream = ak.class.getResourceAsStream("/lang/" + language + ".lang");
            if (stream != null)
            {
                this.a.load(stream);
                stream.close();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
