/*
 * Stand-in for the binding's buffer helper: a direct buffer in native order.
 */
package org.lwjgl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferUtils
{
    public static ByteBuffer createByteBuffer(int size)
    {
        return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }
}
