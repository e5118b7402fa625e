/*
 * Stand-in for the game's texture pack that is a folder: its files are read from the folder.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FolderTexturePack extends aye
{
    private final File folder;

    public FolderTexturePack(File folder)
    {
        super(folder);
        this.folder = folder;
    }

    public InputStream a(String path)
    {
        try
        {
            return new FileInputStream(new File(this.folder, path.substring(1)));
        }
        catch (Exception ex)
        {
            return null;
        }
    }
}
