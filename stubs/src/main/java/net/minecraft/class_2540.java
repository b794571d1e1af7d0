// Stand-in for Minecraft's PacketByteBuf (intermediary class_2540); not Minecraft's code.
package net.minecraft;

import java.util.Arrays;

/** A growable byte buffer with separate read and write positions. */
public class class_2540 {
    private byte[] bytes = new byte[32];
    private int writerIndex;
    private int readerIndex;

    public class_2540 writeByte(int value) {
        if (writerIndex == bytes.length) {
            bytes = Arrays.copyOf(bytes, bytes.length * 2);
        }
        bytes[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex " + readerIndex + " past writerIndex " + writerIndex);
        }
        return bytes[readerIndex++];
    }

    public class_2540 writeBoolean(boolean value) {
        return writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public class_2540 writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            writeByte(value >>> shift);
        }
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | readByte() & 0xFF;
        }
        return value;
    }

    public class_2540 writeFloat(float value) {
        return writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    /** 7 bits per byte, low bits first, high bit set on all but the last byte. */
    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        return writeByte(value);
    }

    public int method_10816() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalStateException("VarInt too big");
    }
}
