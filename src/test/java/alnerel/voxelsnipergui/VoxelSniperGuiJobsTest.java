/*
 * The brush GUI's jobs, each run from the host example's start with host commands.
 */
package alnerel.voxelsnipergui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import voxelmods.Host;

public class VoxelSniperGuiJobsTest
{
    private static int count(String output, String part)
    {
        return output.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void opensInAWorldAndClosesByEscapeInventoryKeyOrItsOwnKey() throws Exception
    {
        String out = Host.run("key 47", "tick", "world", "key 47", "tick", "key 1", "key 47", "tick", "key 18", "key 47", "tick", "key 47");
        assertFalse(out.substring(0, out.indexOf("screen")).contains("chat"));
        assertEquals(3, count(out, "screen: GuiVoxelSniper"));
        assertEquals(3, count(out, "screen: none"));
    }

    @Test
    public void sendsTheChosenMaterialsOneCommandPerTick() throws Exception
    {
        String[] script = { "world", "key 47", "tick", "click 20 60", "click 95 60", "click 20 157", "click 95 157", "click 10 214", "close",
            "tick" };
        String out = Host.run(script);
        assertTrue(out, out.endsWith("screen: none\nchat: /v 3\n"));
        script[script.length - 1] = "tick 6";
        out = Host.run(script);
        Host.inOrder(out, "screen: none", "chat: /v 3", "chat: /vi 0", "chat: /vr 3", "chat: /vir 0", "chat: /p ccp", "chat: /b s");
    }

    @Test
    public void sendsBrushSizeHeightCentroidAndTheBrushWithItsParameters() throws Exception
    {
        String out = Host.run("world", "key 47", "tick", "click 130 31", "click 305 78", "click 126 137", "type 12", "key 28",
            "click 126 151", "type 4", "click 126 165", "type 1", "click 126 180", "close", "tick 8");
        Host.inOrder(out, "chat: /p m", "chat: /b 12", "chat: /vh 4", "chat: /vc 1", "chat: /b c h4 c1 true");
    }

    @Test
    public void sendsTheEntityPickedFromTheList() throws Exception
    {
        String out = Host.run("world", "key 47", "tick", "click 130 96", "click 220 18", "click 126 151", "click 126 176", "close", "tick 6");
        Host.inOrder(out, "chat: /b en Chicken");
    }

    @Test
    public void aToggleSendsItsCommandAtOnce() throws Exception
    {
        String out = Host.run("world", "key 47", "tick", "click 130 109", "click 220 18");
        assertTrue(out, out.contains("chat: /u"));
        assertFalse(out.contains("screen: none"));
    }

    @Test
    public void windowsDragStayOnScreenCollapseAndScroll() throws Exception
    {
        String out = Host.run("world", "key 47", "tick", "move 200 125", "press", "tick", "move 400 125", "tick", "lift", "tick", "show screen",
            "move 20 60", "tick", "wheel -120", "tick", "click 20 60", "move 113 5", "tick", "click 113 5", "close", "tick 6");
        assertTrue(out, out.contains("text: 220 122 Parameters"));
        assertFalse(out, out.contains("chat: /v"));
        Host.inOrder(out, "screen: none", "chat: /b s");

        out = Host.run("world", "key 47", "tick", "move 20 60", "tick", "wheel -120", "tick", "click 20 60", "close", "tick 6");
        Host.inOrder(out, "chat: /v 7");
    }
}
