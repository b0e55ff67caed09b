/*
 * Static helpers matching ByteBufferReader; each call advances the buffer's position.
 */
package buffers;

import java.nio.ByteBuffer;

/**
 * Writes unsigned big-endian numbers into a buffer.
 */
public final class ByteBufferWriter {
    private ByteBufferWriter() {
    }

    public static void writeUInt8(ByteBuffer buffer, int value) {
        // Only the low 8 bits are kept, so 0x1234 writes 0x34.
        buffer.put((byte) (value & 0xFF));
    }

    public static void writeUInt16(ByteBuffer buffer, int value) {
        // The high byte was written just before, giving big-endian order.
        writeUInt8(buffer, value >> 8);
        writeUInt8(buffer, value);
    }
}
