/*
 * Stand-in for the game's zip texture pack: its files are read from the zip, kept open.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ayg extends aye
{
    /** the open zip */
    private final ZipFile d;

    public ayg(File file) throws IOException
    {
        super(file);
        this.d = new ZipFile(file);
    }

    public InputStream a(String path)
    {
        try
        {
            ZipEntry entry = this.d.getEntry(path.substring(1));
            return entry == null ? null : this.d.getInputStream(entry);
        }
        catch (Exception ex)
        {
            return null;
        }
    }
}
