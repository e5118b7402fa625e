/*
 * Stand-in for the binding's OpenGL 1.2 constants; there is no display to draw on here.
 */
package org.lwjgl.opengl;

public class GL12
{
    public static final int GL_RESCALE_NORMAL = 32826;
}
