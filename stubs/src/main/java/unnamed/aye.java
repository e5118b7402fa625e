/*
 * Stand-in for the game's texture pack that is a file or folder in the texture pack folder.
 */
package unnamed;

import java.io.File;

public abstract class aye extends ayi
{
    /** the pack's file or folder */
    private final File a;

    public aye(File file)
    {
        super(file.getName());
        this.a = file;
    }
}
