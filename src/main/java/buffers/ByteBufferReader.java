/*
 * Static helpers; each call advances the buffer's position by the bytes it reads.
 */
package buffers;

import java.nio.ByteBuffer;

/**
 * Reads unsigned big-endian numbers from a buffer.
 */
public final class ByteBufferReader {
    private ByteBufferReader() {
    }

    public static int readUInt8(ByteBuffer buffer) {
        return buffer.get() & 0xFF;
    }

    public static int readUInt16(ByteBuffer buffer) {
        // The left operand reads first, so bytes 0x12, 0x34 give 0x1234.
        return (readUInt8(buffer) << 8) | readUInt8(buffer);
    }
}
