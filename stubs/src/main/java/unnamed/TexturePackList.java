/*
 * Stand-in for the game's texture pack list: Default, then the zip and folder packs found in the
 * texture pack folder, in name order. The folder is read again each time the list is asked for;
 * a pack keeps its object while its file stays, and a selected pack whose file went selects
 * Default.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TexturePackList
{
    private final File folder;
    private final ayi defaultPack = new ayi("Default");
    /** file name to pack */
    private Map packs = new HashMap();
    private ayi selected = this.defaultPack;

    public TexturePackList(File folder)
    {
        this.folder = folder;
        folder.mkdirs();
    }

    /** Selected pack. */
    public ayi e()
    {
        return this.selected;
    }

    /** All packs. */
    public List d()
    {
        List list = new ArrayList();
        list.add(this.defaultPack);
        Map found = new HashMap();
        File[] files = this.folder.listFiles();
        Arrays.sort(files);
        for (File file : files)
        {
            ayi pack = (ayi) this.packs.get(file.getName());
            try
            {
                if (pack == null && file.isDirectory())
                    pack = new FolderTexturePack(file);
                else if (pack == null && file.getName().endsWith(".zip"))
                    pack = new ayg(file);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            if (pack != null)
            {
                list.add(pack);
                found.put(file.getName(), pack);
            }
        }
        this.packs = found;
        if (!list.contains(this.selected))
            this.selected = this.defaultPack;
        return list;
    }

    public void select(ayi pack)
    {
        this.selected = pack;
    }

    /** Selects the pack of a name; answers whether there is one. */
    public boolean select(String name)
    {
        for (Object pack : this.d())
        {
            if (((ayi) pack).c().equals(name))
            {
                this.select((ayi) pack);
                return true;
            }
        }
        return false;
    }
}
