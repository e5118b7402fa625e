/*
 * A LiteLoader tick hook that holds one shared GuiVoxelSniper and the static data its components
 * read. init registers the key, reads the text colour from the GUI texture, builds sorted entity
 * and biome name lists, and then creates the GUI. init must run first, because onTick dereferences
 * gui. While in game, onTick passes the GUI to minecraft.a each time Key_VSGUI.c() returns true,
 * then sends at most one pending command, so n commands go out over n ticks.
 */
package alnerel.voxelsnipergui;

import com.mumfrey.liteloader.Tickable;
import com.mumfrey.liteloader.util.ModUtilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.anf;
import unnamed.jr;
import unnamed.vk;

public class LiteModVoxelSniperGUI implements Tickable {
    
    public static anf Key_VSGUI = new anf("VoxelSniper GUI", Keyboard.KEY_V);
    public static  GuiVoxelSniper gui;
    public static int TEXT_COLOR;
    public static List ENTITY_LIST = new ArrayList();
    /**
     * Index of the next command to send; GuiVoxelSniper.b() resets it to 0 whenever it builds a
     * new list.
     */
    public static int count = 0;
    public static List BIOME_LIST = new ArrayList();
    
    public String getVersion() {
	return "1.7";
    }

    public void init() {
        ModUtilities.registerKey(Key_VSGUI);
        this.getTextColor();
        this.getLists();
        gui = new GuiVoxelSniper();
    }

    public String getName() {
        return "VoxelSniper GUI";
    }

    public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock) {
        if(inGame) {
            while(Key_VSGUI.c()) {
                minecraft.a(gui);
            }
            // Sends one command per tick. A null entry or a null minecraft.g skips the send but
            // still advances count, so the queue keeps moving.
            if(gui.commands != null && gui.commands.size() > count) {
                if (minecraft.g != null && gui.commands.get(count) != null) {
                    minecraft.g.d("/" + (String)gui.commands.get(count));
                }
                count += 1;
            }
        }
    }

    public void getTextColor() {
        int[] pixels = Minecraft.x().o.a("/textures/voxelsnipergui.png");
        // The pixel index is a fixed fraction of the array length counted back from its end, so
        // the same relative position is read whatever size the texture has.
        TEXT_COLOR = pixels[pixels.length-2302*pixels.length/65536];
    }
    
    public void getLists() {
        try {
            // Reads the first declared field of jr by reflection as a static Map and keeps only
            // its String keys. If a reflection call fails, the stack trace is printed and the
            // entity list is left unsorted.
            Field field = jr.class.getDeclaredFields()[0];
            field.setAccessible(true);
            Map ents = (Map)field.get(jr.class);
            Object[] keys = ents.keySet().toArray();
            for (Object ent : keys) {
                if (ent instanceof String) ENTITY_LIST.add((String)ent);
            }
            Collections.sort(ENTITY_LIST);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Null entries of vk.a and null y values are skipped before the list is sorted.
        for (vk bio : vk.a) {
            if (bio != null) {
                if (bio.y != null) {
                    BIOME_LIST.add(bio.y);
                }
            }
        }
        Collections.sort(BIOME_LIST);
    }
    
}
