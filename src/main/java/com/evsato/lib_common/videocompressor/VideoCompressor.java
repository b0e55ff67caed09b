/*
 * compressVideo calls onStart, runs the private compress on a new thread and posts its true or
 * false to the main thread; any thrown error counts as false. compress chains a video extractor, a
 * decoder drawing onto the encoder's input surface, the encoder and a muxer, and pumps all three
 * stages in one loop until the encoder ends. Only then is the audio, read by a second extractor,
 * copied into the same file.
 */
package com.evsato.lib_common.videocompressor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Makes a smaller copy of a video: the video track is decoded and encoded again as H.264 at a
 * lower bit rate (same size), the audio track is copied as it is. Runs on its own thread; the
 * listener hears onStart at once and onSuccess or onFail on the main thread.
 */
public final class VideoCompressor {
    private static final String VIDEO_MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * Bits per second asked of the encoder, 1.5 Mbit/s whatever the source size.
     */
    private static final int BIT_RATE = 1_500_000;
    private static final int FRAME_RATE = 25;
    /**
     * Seconds between key frames; at the 25 frames per second above, about one frame in 50.
     */
    private static final int I_FRAME_INTERVAL = 2;
    /**
     * Microseconds each dequeue waits, 10 ms, so one idle stage holds up a pass only briefly.
     */
    private static final long TIMEOUT_US = 10_000;

    private VideoCompressor() {
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        /** How far the compression is (0 to 100); this compressor does not report it. */
        default void onProgress(float percent) {
        }
    }

    public static void compress(String srcPath, String destPath, CompressListener listener) {
        compressVideo(srcPath, destPath, listener);
    }

    public static void compressVideo(String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            boolean ok;
            try {
                ok = compress(srcPath, destPath);
            } catch (Exception e) {
                ok = false;
            }
            // ok is assigned in both try and catch, so it is not effectively final; this copy lets
            // the posted lambda capture it.
            boolean result = ok;
            main.post(() -> {
                if (result) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            });
        }, "video-compress").start();
    }

    private static boolean compress(String srcPath, String destPath) throws Exception {
        MediaExtractor videoExtractor = new MediaExtractor();
        MediaExtractor audioExtractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        Surface inputSurface = null;
        try {
            videoExtractor.setDataSource(srcPath);
            // Two extractors keep two read positions: the video one is drained in the loop, and
            // the audio one is still at its start when the copy afterwards reads it.
            audioExtractor.setDataSource(srcPath);
            int videoTrack = findTrack(videoExtractor, "video/");
            int audioTrack = findTrack(audioExtractor, "audio/");
            if (videoTrack < 0) {
                return false;
            }
            videoExtractor.selectTrack(videoTrack);
            MediaFormat inFormat = videoExtractor.getTrackFormat(videoTrack);
            int width = inFormat.getInteger(MediaFormat.KEY_WIDTH);
            int height = inFormat.getInteger(MediaFormat.KEY_HEIGHT);

            MediaFormat outFormat = MediaFormat.createVideoFormat(VIDEO_MIME, width, height);
            // The surface colour format tells the encoder its frames come from the input surface,
            // not from byte buffers.
            outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            outFormat.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
            outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);
            encoder = MediaCodec.createEncoderByType(VIDEO_MIME);
            encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // The input surface has to be made after configure and before start.
            inputSurface = encoder.createInputSurface();
            encoder.start();

            decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
            // The decoder renders onto the encoder's surface, so frames pass between the codecs
            // without being copied into this code's memory.
            decoder.configure(inFormat, inputSurface, null, 0);
            decoder.start();

            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            if (inFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                muxer.setOrientationHint(inFormat.getInteger(MediaFormat.KEY_ROTATION));
            }
            int muxAudioTrack = -1;
            if (audioTrack >= 0) {
                audioExtractor.selectTrack(audioTrack);
                // Audio is added now because the muxer takes no new track once started, and it
                // starts when the encoder's format arrives in the loop.
                muxAudioTrack = muxer.addTrack(audioExtractor.getTrackFormat(audioTrack));
            }

            // One BufferInfo serves both codecs; each dequeue overwrites it, so the decoder's
            // flags are read before the encoder is asked.
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int muxVideoTrack = -1;
            boolean inputDone = false;
            boolean decodeDone = false;
            boolean encodeDone = false;
            // Each pass feeds at most one sample, moves at most one decoded frame on and drains at
            // most one encoded buffer, until the encoder shows end of stream.
            while (!encodeDone) {
                if (!inputDone) {
                    int in = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = decoder.getInputBuffer(in);
                        int size = videoExtractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            // With no samples left, an empty buffer flagged end of stream is
                            // queued once.
                            decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(in, 0, size, videoExtractor.getSampleTime(), 0);
                            videoExtractor.advance();
                        }
                    }
                }
                if (!decodeDone) {
                    int out = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                    if (out >= 0) {
                        boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        // Passing true renders the frame onto the surface, which is how it reaches
                        // the encoder; empty buffers are dropped.
                        decoder.releaseOutputBuffer(out, info.size > 0);
                        if (end) {
                            // Surface input has no buffer to flag, so the end of input is told to
                            // the encoder this way.
                            encoder.signalEndOfInputStream();
                            decodeDone = true;
                        }
                    }
                }
                int encoded = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                // This comes once, before the first encoded data; the video track is added and the
                // muxer started, the audio track being in already.
                if (encoded == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    muxVideoTrack = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (encoded >= 0) {
                    ByteBuffer data = encoder.getOutputBuffer(encoded);
                    // Codec config data already sits in the output format given to the muxer, so
                    // it is not written as a sample.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        info.size = 0;
                    }
                    if (info.size > 0 && muxVideoTrack >= 0) {
                        muxer.writeSampleData(muxVideoTrack, data, info);
                    }
                    encoder.releaseOutputBuffer(encoded, false);
                    encodeDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
            if (muxVideoTrack < 0) {
                return false;
            }
            if (muxAudioTrack >= 0) {
                // Each audio sample is read into this 1 MiB buffer and written at offset 0 with
                // its own time and flags, unchanged.
                ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
                MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
                while (true) {
                    int size = audioExtractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        break;
                    }
                    audioInfo.set(0, size, audioExtractor.getSampleTime(), audioExtractor.getSampleFlags());
                    muxer.writeSampleData(muxAudioTrack, buffer, audioInfo);
                    audioExtractor.advance();
                }
            }
            return true;
        } finally {
            videoExtractor.release();
            audioExtractor.release();
            if (decoder != null) {
                decoder.stop();
                decoder.release();
            }
            if (encoder != null) {
                encoder.stop();
                encoder.release();
            }
            if (inputSurface != null) {
                inputSurface.release();
            }
            if (muxer != null) {
                try {
                    muxer.stop();
                } catch (IllegalStateException e) {
                    // nothing was written
                }
                muxer.release();
            }
        }
    }

    /**
     * Returns the index of the first track whose mime starts with the prefix, e.g. "video/avc" for
     * "video/", or -1 when none does.
     */
    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }
}
