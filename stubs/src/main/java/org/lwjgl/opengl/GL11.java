/*
 * Stand-in for the binding's OpenGL 1.1 calls. The stand-in client has no display, so the calls
 * do nothing; the constants keep their OpenGL values.
 */
package org.lwjgl.opengl;

import java.nio.DoubleBuffer;

/**
 * Every call has an empty body and draws nothing; LWJGL's GL11 passes each call to the native
 * OpenGL driver, which needs a current context.
 */
public class GL11
{
    public static final int GL_TRIANGLES = 4;
    public static final int GL_QUADS = 7;
    public static final int GL_LEQUAL = 515;
    public static final int GL_GEQUAL = 518;
    public static final int GL_ONE_MINUS_SRC_COLOR = 769;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_ONE_MINUS_DST_COLOR = 775;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_COLOR_MATERIAL = 2903;
    public static final int GL_DEPTH_TEST = 2929;
    public static final int GL_BLEND = 3042;
    public static final int GL_TEXTURE_2D = 3553;
    public static final int GL_CLIP_PLANE0 = 12288;
    public static final int GL_CLIP_PLANE1 = 12289;

    public static void glEnable(int cap) { }
    public static void glDisable(int cap) { }
    public static void glColor4f(float r, float g, float b, float a) { }
    public static void glScalef(float x, float y, float z) { }
    public static void glTranslatef(float x, float y, float z) { }
    public static void glPushMatrix() { }
    public static void glPopMatrix() { }
    public static void glBindTexture(int target, int texture) { }
    public static void glBlendFunc(int sfactor, int dfactor) { }
    public static void glDepthFunc(int func) { }
    public static void glClipPlane(int plane, DoubleBuffer equation) { }
}
