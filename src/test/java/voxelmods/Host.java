/*
 * Test helper: runs the host example (the stand-in client's main) in a process of its own, on the
 * built mods and stand-ins, feeds it a command script and answers what it printed.
 */
package voxelmods;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;

public class Host
{
    /** Runs a script in a new game directory. */
    public static String run(String... lines) throws Exception
    {
        return run(Files.createTempDirectory("game").toFile(), lines);
    }

    /** Runs a script in the given game directory. */
    public static String run(File gameDir, String... lines) throws Exception
    {
        String classPath = new File(Minecraft.class.getProtectionDomain().getCodeSource().getLocation().toURI()) + File.pathSeparator
            + new File("target/classes").getAbsolutePath();
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classPath,
            "net.minecraft.client.Minecraft", gameDir.getPath()).redirectErrorStream(true).start();
        OutputStream in = process.getOutputStream();
        in.write((String.join("\n", lines) + "\n").getBytes("UTF-8"));
        in.close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream stream = process.getInputStream();
        byte[] buffer = new byte[8192];
        for (int n = stream.read(buffer); n >= 0; n = stream.read(buffer))
            out.write(buffer, 0, n);
        assertTrue("host did not end", process.waitFor(60, TimeUnit.SECONDS));
        return out.toString("UTF-8");
    }

    /** Asserts that the parts appear in the output in this order. */
    public static void inOrder(String output, String... parts)
    {
        int from = 0;
        for (String part : parts)
        {
            int at = output.indexOf(part, from);
            assertTrue("missing \"" + part + "\" in order in:\n" + output, at >= 0);
            from = at + part.length();
        }
    }
}
