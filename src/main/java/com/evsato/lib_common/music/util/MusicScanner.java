/*
 * Queries the device's media store on the calling thread for audio rows flagged as music, ordered
 * by title, and turns each row into an AudioBean marked STATUS_LOCAL. Before the query it collects
 * the paths and titles of the excluded beans, and any row that matches one is skipped. The single
 * shared instance holds no state between scans, so each call reads the store afresh.
 */
package com.evsato.lib_common.music.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.evsato.lib_common.entity.AudioBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the music files on the device (the media store's music), leaving out the songs already
 * uploaded or sent for upload.
 */
public class MusicScanner {
    /** Status of a song found on the device and not uploaded. */
    public static final int STATUS_LOCAL = 2;

    private static final MusicScanner INSTANCE = new MusicScanner();

    public static MusicScanner getInstance() {
        return INSTANCE;
    }

    /** The device's music files, minus those in excluded (AudioBeans, matched by path or by title). */
    public List<AudioBean> scanAudios(Context context, List excluded) {
        // Paths and titles share one set, so a device song is skipped when either its path or its
        // title equals any excluded path or title. Two different files with the same title as an
        // excluded song are both left out.
        Set<String> skip = new HashSet<>();
        if (excluded != null) {
            for (Object o : excluded) {
                // Entries of the raw list that are not AudioBeans are ignored, and a null list
                // excludes nothing.
                if (o instanceof AudioBean) {
                    AudioBean bean = (AudioBean) o;
                    if (!TextUtils.isEmpty(bean.getPath())) skip.add(bean.getPath());
                    if (!TextUtils.isEmpty(bean.getTitle())) skip.add(bean.getTitle());
                }
            }
        }
        List<AudioBean> audios = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE};
        // The selection keeps rows whose IS_MUSIC is not "0". Try-with-resources closes the cursor
        // even if building a bean throws.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"}, MediaStore.Audio.Media.TITLE)) {
            // query can return null. In that case the loop never runs and an empty list is
            // returned.
            while (cursor != null && cursor.moveToNext()) {
                // The indexes follow the order of columns: 0 id, 1 title, 2 artist, 3 album, 4
                // display name, 5 path, 6 duration, 7 size. Reordering the array means changing
                // every getter below.
                String path = cursor.getString(5);
                String title = cursor.getString(1);
                if (skip.contains(path) || skip.contains(title)) {
                    continue;
                }
                AudioBean bean = new AudioBean();
                // The media store's numeric _ID is kept as its decimal string, for example 57
                // becomes "57".
                bean.setId(String.valueOf(cursor.getLong(0)));
                bean.setTitle(title);
                bean.setArtist(cursor.getString(2));
                bean.setAlbum(cursor.getString(3));
                bean.setFileName(cursor.getString(4));
                bean.setPath(path);
                bean.setDuration(cursor.getLong(6));
                bean.setFileSize(cursor.getLong(7));
                bean.setStatus(STATUS_LOCAL);
                audios.add(bean);
            }
        }
        return audios;
    }
}
