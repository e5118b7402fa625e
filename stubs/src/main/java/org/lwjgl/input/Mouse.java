/*
 * Stand-in for the input binding's mouse: positions are display pixels with y counted up from the
 * bottom, as the binding reports them. The host example (net.minecraft.client.Minecraft) moves the
 * pointer, presses buttons and turns the wheel; screens read the events and the button state.
 */
package org.lwjgl.input;

import java.util.LinkedList;

public class Mouse
{
    private static int x;
    private static int y;
    private static final boolean[] down = new boolean[8];
    private static final LinkedList events = new LinkedList();
    private static int[] event;

    /** Host side: one event at the pointer; button -1 is a move or wheel event. */
    public static void post(int newX, int newY, int button, boolean state, int wheel)
    {
        x = newX;
        y = newY;
        if (button >= 0)
            down[button] = state;
        events.add(new int[] { newX, newY, button, state ? 1 : 0, wheel });
    }

    public static boolean next()
    {
        event = events.isEmpty() ? null : (int[]) events.removeFirst();
        return event != null;
    }

    public static int getEventX()
    {
        return event[0];
    }

    public static int getEventY()
    {
        return event[1];
    }

    public static int getEventButton()
    {
        return event[2];
    }

    public static boolean getEventButtonState()
    {
        return event[3] == 1;
    }

    public static int getEventDWheel()
    {
        return event == null ? 0 : event[4];
    }

    public static int getX()
    {
        return x;
    }

    public static int getY()
    {
        return y;
    }

    public static boolean isButtonDown(int button)
    {
        return button >= 0 && button < down.length && down[button];
    }
}
