package bits;

import java.nio.ByteBuffer;

/**
 * Writes fields of a few bits, most significant bit first, into a buffer; each byte is put into
 * the buffer as soon as its eight bits are written.
 */
public class BitWriter {
    private final ByteBuffer buffer;
    private int current;
    private int bitsUsed;

    public BitWriter(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /** Writes the low count bits of value (at most 31). */
    public void write(int value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            current = (current << 1) | ((value >> i) & 1);
            bitsUsed++;
            if (bitsUsed == 8) {
                buffer.put((byte) current);
                current = 0;
                bitsUsed = 0;
            }
        }
    }
}
