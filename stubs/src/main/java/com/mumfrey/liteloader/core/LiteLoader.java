/*
 * Stand-in for the mod loader: finds every class on the class path whose simple name begins with
 * LiteMod, makes one of each and keeps them in name order for the host to call.
 */
package com.mumfrey.liteloader.core;

import com.mumfrey.liteloader.LiteMod;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarFile;

/**
 * Builds the mod list in its constructor from java.class.path alone, in class-name order, printing
 * and skipping any class that fails to load or construct; LiteLoader itself also loads mod files
 * from the game's mods folder.
 */
public class LiteLoader
{
    public final List mods = new ArrayList();

    public LiteLoader()
    {
        TreeSet names = new TreeSet();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            File file = new File(entry);
            if (file.isDirectory())
                this.findInFolder(file, "", names);
            else if (file.getName().endsWith(".jar"))
                this.findInJar(file, names);
        }
        for (Object name : names)
        {
            try
            {
                Class modClass = Class.forName((String) name);
                if (LiteMod.class.isAssignableFrom(modClass) && !modClass.isInterface())
                    this.mods.add(modClass.newInstance());
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    private void findInFolder(File folder, String prefix, TreeSet names)
    {
        File[] files = folder.listFiles();
        if (files == null)
            return;
        for (File file : files)
        {
            if (file.isDirectory())
                this.findInFolder(file, prefix + file.getName() + ".", names);
            else
                this.addIfMod(prefix + file.getName(), names);
        }
    }

    private void findInJar(File jar, TreeSet names)
    {
        try
        {
            JarFile jarFile = new JarFile(jar);
            for (Enumeration entries = jarFile.entries(); entries.hasMoreElements();)
                this.addIfMod(entries.nextElement().toString().replace('/', '.'), names);
            jarFile.close();
        }
        catch (Exception ex)
        {
        }
    }

    private void addIfMod(String fileName, TreeSet names)
    {
        if (fileName.endsWith(".class") && !fileName.contains("$"))
        {
            String className = fileName.substring(0, fileName.length() - 6);
            if (className.substring(className.lastIndexOf('.') + 1).startsWith("LiteMod"))
                names.add(className);
        }
    }
}
