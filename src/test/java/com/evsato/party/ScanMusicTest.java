/*
 * DeviceMusic is registered under the media store authority. It answers every query with one row
 * for the song file, plus a second row for other when that field is set. scanScreen writes the
 * given files, installs the provider, grants audio read permission and opens ScanMusicActivity.
 * The first test checks a single song and uploads it, expecting one title on the server and a
 * review toast; a second send then gives the choose-file toast and adds nothing. The second test
 * checks two songs, deletes the second file before sending and expects a failure toast with
 * nothing stored, then resends only the first.
 */
package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.mvp.ui.activity.ScanMusicActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import backend.BackendServer;

/**
 * Job P3, adding room music: the scan screen lists the device's music (the media store, seeded
 * here with one song file), the user checks the song and uploads it; the server then holds it in
 * the user's music list.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanMusicTest {
    private static BackendServer server;
    /**
     * song and other are static because DeviceMusic, built by Robolectric, reads them at query
     * time; each test sets song before calling scanScreen.
     */
    private static File song;
    /** A second music file, listed when set. */
    private static File other;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The device's media store, holding one music file. */
    public static class DeviceMusic extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Columns follow the caller's projection, so one row answers any column set the screen
            // asks for.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Audio.Media._ID: row[i] = 7L; break;
                    case MediaStore.Audio.Media.TITLE: row[i] = "Evening"; break;
                    case MediaStore.Audio.Media.ARTIST: row[i] = "Band"; break;
                    case MediaStore.Audio.Media.ALBUM: row[i] = "Album"; break;
                    case MediaStore.Audio.Media.DISPLAY_NAME: row[i] = "evening.mp3"; break;
                    case MediaStore.Audio.Media.DATA: row[i] = song.getAbsolutePath(); break;
                    // MediaStore durations are in milliseconds, so 125000 is 2 minutes 5 seconds.
                    case MediaStore.Audio.Media.DURATION: row[i] = 125000L; break;
                    // The size is read from the file at query time, so it is 4096 after scanScreen
                    // has written the file; File.length returns 0 for a missing file.
                    case MediaStore.Audio.Media.SIZE: row[i] = song.length(); break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
            if (other != null) {
                // The second row starts as a copy of the first, so artist, album, duration and
                // size stay the first song's; only id, title, display name and path are replaced.
                Object[] second = row.clone();
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.Audio.Media._ID: second[i] = 8L; break;
                        case MediaStore.Audio.Media.TITLE: second[i] = "Morning"; break;
                        case MediaStore.Audio.Media.DISPLAY_NAME: second[i] = "morning.mp3"; break;
                        case MediaStore.Audio.Media.DATA: second[i] = other.getAbsolutePath(); break;
                        default:
                    }
                }
                cursor.addRow(second);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The music files written on the device, and the scan screen opened over them. */
    private static ScanMusicActivity scanScreen(File... files) throws Exception {
        // Each file gets 4096 zero bytes, replacing any earlier content, so it exists with a
        // nonzero size.
        for (File f : files) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[4096]);
            }
        }
        // Registered under MediaStore.AUTHORITY, so content queries to the media store reach
        // DeviceMusic.
        Robolectric.setupContentProvider(DeviceMusic.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        return Robolectric.buildActivity(ScanMusicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanMusicActivity.class)).setup().get();
    }

    @Test
    public void localSongIsScannedAndUploaded() throws Exception {
        long me = Users.logIn(server, "13900000361", "singer", 1);
        song = new File(RuntimeEnvironment.getApplication().getFilesDir(), "evening.mp3");
        ScanMusicActivity scan = scanScreen(song);
        RecyclerView list = scan.findViewById(R.id.recy);
        Screens.waitFor(() -> Screens.texts(list).contains("evening.mp3"), 10000);

        // The user checks the song and uploads it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        // Clicking the row's root view checks the song, and the upload button must then become
        // shown.
        Screens.waitFor(() -> scan.findViewById(R.id.btn).isShown(), 10000);
        scan.findViewById(R.id.btn).performClick();
        Screens.waitFor(() -> server.party.musicTitles(me).size() == 1, 10000);
        assertEquals(Collections.singletonList("evening.mp3"), server.party.musicTitles(me));
        // The screen says the songs wait for review, and the song can't be sent again.
        Screens.waitFor(() -> scan.getString(R.string.upload_success_wait_review).equals(ShadowToast.getTextOfLatestToast()), 10000);
        scan.findViewById(R.id.btn).performClick();
        Screens.waitFor(() -> scan.getString(R.string.choose_upload_music_file).equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Still one title, so the second tap sent nothing.
        assertEquals(1, server.party.musicTitles(me).size());
    }

    @Test
    public void songsOfAFailedBatchCanBeSentAgain() throws Exception {
        long me = Users.logIn(server, "13900000363", "mixer", 1);
        song = new File(RuntimeEnvironment.getApplication().getFilesDir(), "evening.mp3");
        other = new File(RuntimeEnvironment.getApplication().getFilesDir(), "morning.mp3");
        try {
            ScanMusicActivity scan = scanScreen(song, other);
            RecyclerView list = scan.findViewById(R.id.recy);
            Screens.waitFor(() -> Screens.texts(list).contains("morning.mp3"), 10000);

            // The user checks both songs and uploads them; the second file is gone by then, so
            // the batch fails after the first song was stored.
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root).performClick();
            // The file is deleted after it was listed and checked but before the send, so the
            // upload cannot read it.
            other.delete();
            scan.findViewById(R.id.btn).performClick();
            Screens.waitFor(() -> scan.getString(com.evsato.lib_common.R.string.upload_fail2).equals(ShadowToast.getTextOfLatestToast()), 10000);
            // The server must hold no titles after the failed batch.
            assertEquals(0, server.party.musicTitles(me).size());

            // The user unchecks the missing song and sends the first one again.
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root).performClick();
            scan.findViewById(R.id.btn).performClick();
            Screens.waitFor(() -> server.party.musicTitles(me).size() == 1, 10000);
            assertEquals(Collections.singletonList("evening.mp3"), server.party.musicTitles(me));
        } finally {
            // Reset in finally so later queries return only one row, even if this test fails.
            other = null;
        }
    }
}
