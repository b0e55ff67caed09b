package download;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What is known of a download: its total length, when that was recorded, and its parts, each with
 * the bytes it holds so far.
 */
public class DownloadTask {

    public final List<Part> parts = new ArrayList<>();
    private final long totalLength;
    private final long timestamp;

    public DownloadTask(long totalLength, long timestamp) {
        this.totalLength = totalLength;
        this.timestamp = timestamp;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Part getPart(int index) {
        return parts.get(index);
    }

    /** One part of the download; value counts the bytes it holds. */
    public static class Part {
        public final AtomicLong value = new AtomicLong();
    }
}
