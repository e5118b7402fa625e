/*
 * Stand-in for the input binding's keyboard: key codes keep the binding's values, and the key
 * state and event queue are fed by the host example (net.minecraft.client.Minecraft) instead of a
 * device.
 */
package org.lwjgl.input;

import java.util.LinkedList;

/**
 * Events come only from post, first in first out, with no create call; LWJGL's Keyboard reads a
 * device and throws if used before Keyboard.create.
 */
public class Keyboard
{
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_1 = 2;
    public static final int KEY_0 = 11;
    public static final int KEY_MINUS = 12;
    public static final int KEY_BACK = 14;
    public static final int KEY_TAB = 15;
    public static final int KEY_Q = 16;
    public static final int KEY_W = 17;
    public static final int KEY_E = 18;
    public static final int KEY_RETURN = 28;
    public static final int KEY_A = 30;
    public static final int KEY_S = 31;
    public static final int KEY_D = 32;
    public static final int KEY_F = 33;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_V = 47;
    public static final int KEY_PERIOD = 52;
    public static final int KEY_SPACE = 57;
    public static final int KEY_F7 = 65;
    public static final int KEY_SUBTRACT = 74;
    public static final int KEY_ADD = 78;
    public static final int KEY_HOME = 199;
    public static final int KEY_UP = 200;
    public static final int KEY_LEFT = 203;
    public static final int KEY_RIGHT = 205;
    public static final int KEY_END = 207;
    public static final int KEY_DOWN = 208;
    public static final int KEY_DELETE = 211;

    private static final boolean[] down = new boolean[256];
    private static final LinkedList events = new LinkedList();
    private static int[] event;

    /** Host side: a key goes down or up, with the character it types. */
    public static void post(int key, char character, boolean state)
    {
        down[key] = state;
        events.add(new int[] { key, character, state ? 1 : 0 });
    }

    public static boolean next()
    {
        event = events.isEmpty() ? null : (int[]) events.removeFirst();
        return event != null;
    }

    public static int getEventKey()
    {
        return event[0];
    }

    public static char getEventCharacter()
    {
        return (char) event[1];
    }

    public static boolean getEventKeyState()
    {
        return event[2] == 1;
    }

    public static boolean isKeyDown(int key)
    {
        return down[key];
    }

    /**
     * Empty, so held keys never repeat, unlike in LWJGL.
     */
    public static void enableRepeatEvents(boolean enable)
    {
    }
}
