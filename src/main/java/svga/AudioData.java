/*
 * Copies an SVGA AudioEntity into fixed frame and time fields. It also holds two nullable frame
 * markers that callers set and read afterwards.
 */
package svga;

import com.opensource.svgaplayer.proto.AudioEntity;

/**
 * 音频对象封装类
 */
public final class AudioData {
    private final String audioKey;
    // 音频播放开始帧位置
    private final int startFrame;
    // 音频播放结束帧位置
    private final int endFrame;
    // 音频播放开始时间
    private final int startTime;
    // 音频播放总时长
    private final int totalTime;

    /**
     * Both markers start null and stay null until set. Their getters return Integer, so callers
     * must handle null before unboxing.
     */
    private Integer resumeFrame;
    private Integer pausedFrame;

    public AudioData(AudioEntity audio) {
        audioKey = audio.audioKey;
        // Each boxed entity value that is null becomes 0, so the int getters never unbox null.
        // audioKey is copied as it is.
        startFrame = audio.startFrame != null ? audio.startFrame : 0;
        endFrame = audio.endFrame != null ? audio.endFrame : 0;
        startTime = audio.startTime != null ? audio.startTime : 0;
        totalTime = audio.totalTime != null ? audio.totalTime : 0;
    }

    public final int getEndFrame() {
        return endFrame;
    }

    public final Integer getResumeFrame() {
        return resumeFrame;
    }

    public final Integer getPausedFrame() {
        return pausedFrame;
    }

    public final int getStartFrame() {
        return startFrame;
    }

    public final void setResumeFrame(Integer resumeFrame) {
        this.resumeFrame = resumeFrame;
    }

    public final void setPausedFrame(Integer pausedFrame) {
        this.pausedFrame = pausedFrame;
    }
}
