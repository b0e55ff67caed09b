package bits;

import java.nio.ByteBuffer;

/**
 * Reads fields of a few bits, most significant bit first, from a buffer; a byte is taken from the
 * buffer when its first bit is needed.
 */
public class BitReader {
    private final ByteBuffer buffer;
    private int current;
    private int bitsLeft;

    public BitReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /** The next count bits (at most 31) as an unsigned number. */
    public int read(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (bitsLeft == 0) {
                current = buffer.get() & 0xFF;
                bitsLeft = 8;
            }
            bitsLeft--;
            value = (value << 1) | ((current >> bitsLeft) & 1);
        }
        return value;
    }
}
