/*
 * Holds one song's metadata (title, artist, album, file name, path, size, hash and duration) plus
 * the list's UI state. isUpload is derived from status. The play state is two flags that their
 * setters keep apart: setPlaying(true) clears the paused flag and setPlayPause clears playing.
 * Through these setters, a song is never marked both playing and paused.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;

/**
 * A song: a local file found by the scanner, or one uploaded to the user's room music list.
 * status: 1 uploaded, 0 sent for upload, 2 found on the device only. A song shows as playing, as
 * paused, or neither.
 */
public class AudioBean implements Serializable {
    private String id;
    private String title;
    private String artist;
    private String album;
    private String fileName;
    private String path;
    private long duration;
    private long fileSize;
    private String fileHash;
    private int status;
    private boolean checked;
    private boolean playing;
    private boolean playPause;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileHash() {
        return fileHash;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isUpload() {
        // Only status 1 counts; 0, 2 and any other value give false.
        return status == 1;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // Starting playback drops the paused mark. setPlaying(false) leaves playPause as it was,
        // so a paused song that is then stopped still reads as paused.
        if (playing) {
            this.playPause = false;
        }
    }

    public boolean isPlayPause() {
        return playPause;
    }

    /** Marks the song as paused: no longer playing, but still the current one. */
    public void setPlayPause() {
        // Clearing playing here keeps the two flags exclusive. For example, playing=true followed
        // by setPlayPause() gives playing=false and playPause=true.
        this.playing = false;
        this.playPause = true;
    }
}
