package net.minecraft;

import java.nio.ByteBuffer;

/** Stand-in for Minecraft's packet buffer: bytes written, then read back in order. */
public class class_2540 {
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int read;

    public void writeInt(int value) { bytes.putInt(value); }

    public int readInt() {
        int value = bytes.getInt(read);
        read += 4;
        return value;
    }
}
