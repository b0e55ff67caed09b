/*
 * Drives both publish screens end to end against a local backend and checks what the server
 * stores. The helpers run in a chain. mainScreen grants media permissions and builds the main
 * activity. publishPictures taps through the Moments tab into the gallery picker and feeds it a
 * result. startNext builds whichever activity the app asked for. publishAndClose taps publish and
 * waits for the screen to finish. showsInFeedAndMyPosts then looks for the post text in the
 * recommend feed and on the my-posts screen. Other tests exercise the grid adapters alone and the
 * video screen's drag and delete, with drawFrames drawing frames by hand. One server is shared by
 * all tests.
 */
package com.evsato.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.entity.VideoInfo;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.trend.adapter.GridImageAdapter;
import com.evsato.trend.adapter.TrendGridImageAdapter;
import com.evsato.trend.mvp.ui.activity.MineTrendActivity;
import com.evsato.trend.mvp.ui.activity.SendTrendActivity;
import com.evsato.trend.mvp.ui.activity.SendVideoInfoActivity;
import com.evsato.trend.mvp.ui.activity.TrendVideoViewActivity;
import com.evsato.trend.mvp.ui.fragment.CustomTrendFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.htprotect.HTProtect;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;
import backend.TrendEndpoints;
import locator.ServiceLocator;

/**
 * Job T2: a post of two pictures (the Moments tab's publish button, "pictures", the picker, the text)
 * and a post of a video (the video publish screen, its add tile, the picker) are published: the
 * pictures and the video are uploaded, the stand-in holds the posts, and they show in the
 * recommend feed and in my posts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen checks each picture by decoding its header (legacy graphics gives no type)
public class PublishTrendTest {
    /**
     * Shared by every test in the class; started once and stopped after the last test.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a real 40 x 30 RGB PNG into the app cache directory, since the publish screen
        // decodes each picture's header. The returned file is turned into file URIs by the
        // callers.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The screen the app asked to start, run through its lifecycle as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> startNext(Class<T> type) {
        // Takes the next started intent off the application's queue and fails if it names another
        // class. It then builds that activity from the same intent, so the screen receives its
        // extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The main screen, with media permissions granted and the security check started. */
    private static MainActivity mainScreen() throws Exception {
        // Granted up front so no permission request interrupts the picker flow. The set covers
        // both the per-media read permissions and the storage permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        Screens.followActivitiesOfThisApp();
        // the security check the splash screen starts (a post is sent with its token)
        HTProtect.init(RuntimeEnvironment.getApplication(), "app", (code, msg) -> { }, null);
        // Clears intents queued so far, so later startNext calls see only what this main screen
        // starts.
        Screens.clearStarted();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The main screen's Moments tab, its publish button, "pictures", and what the gallery answers. */
    private static ActivityController<SendTrendActivity> publishPictures(MainActivity main, Intent picked) {
        main.findViewById(com.evsato.main.R.id.btn_trend).performClick();
        // The publish button exists only once the Moments tab's content is in place, so it is
        // awaited before the tap.
        Screens.waitFor(() -> main.findViewById(R.id.iv_publish) != null, 10000);
        main.findViewById(R.id.iv_publish).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.type_pic) != null, 10000);
        // The "pictures" choice launches the gallery for a result, which the next line reads back
        // from the main screen's queue.
        Screens.find(com.evsato.lib_common.R.id.type_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        Screens.clearStarted(); // what the main screen started before the picker answers
        // Delivers the picked media to the main screen as if the gallery had answered OK. The
        // screen the app starts in response is then built by startNext.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        return startNext(SendTrendActivity.class);
    }

    private static void publishAndClose(ActivityController<? extends Activity> controller) {
        Activity screen = controller.get();
        screen.findViewById(R.id.pubish).performClick();
        // The screen finishing marks the end of the publish. Uploads run first, so this gets up to
        // 20000 ms.
        Screens.waitFor(screen::isFinishing, 20000);
        // Tears the screen down so it does not stay alive during the next step of the test.
        controller.pause().stop().destroy();
    }

    private static void showsInFeedAndMyPosts(String text) {
        // A fresh recommend feed fragment and a fresh my-posts screen are built, so each loads the
        // post from the server.
        RecyclerView feed = Screens.show(CustomTrendFragment.newRecommendInstance(TrendEndpoints.CIRCLE_RECOMMEND, false, null))
                .findViewById(R.id.recyclerView);
        Screens.waitFor(() -> Screens.texts(feed).contains(text), 10000);
        MineTrendActivity mine = Robolectric.buildActivity(MineTrendActivity.class).setup().get();
        // The list may not exist yet when the wait starts, so its presence is checked before its
        // texts are read.
        Screens.waitFor(() -> mine.findViewById(R.id.recyclerView) != null
                && Screens.texts(mine.findViewById(R.id.recyclerView)).contains(text), 10000);
    }

    @Test
    public void picturesAndAVideoArePublished() throws Exception {
        // logIn returns the user id, which is later used to read this account's posts back from
        // the server.
        long me = Users.logIn(server, "13900000161", "me", 1);
        MainActivity main = mainScreen();

        // pictures: two picked in the gallery
        ClipData two = ClipData.newRawUri("pictures", Uri.fromFile(picture("hike1.png")));
        // newRawUri creates the clip with the first picture, and the second is appended to it,
        // modelling a two-item gallery selection typed image/png.
        two.addItem(new ClipData.Item(Uri.fromFile(picture("hike2.png"))));
        Intent picked = new Intent().setType("image/png");
        picked.setClipData(two);
        ActivityController<SendTrendActivity> send = publishPictures(main, picked);
        RecyclerView grid = send.get().findViewById(R.id.rv_report_pic);
        // Three cells: the two picked pictures plus the add tile.
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == 3, 10000);
        ((EditText) send.get().findViewById(R.id.publishContent)).setText("Two views from the hike");
        publishAndClose(send);

        List<Integer> posts = server.trend.postsOf(me);
        // Exactly one post for this account, so a single publish tap must not create two posts.
        assertEquals(1, posts.size());
        JsonObject post = server.trend.post(posts.get(0), me);
        assertEquals("Two views from the hike", post.get("content").getAsString());
        // media_type 1 is what the server stored for this picture post; the video post below is
        // checked for 2.
        assertEquals(1, post.get("media_type").getAsInt());
        assertEquals(2, post.getAsJsonArray("media").size());
        // The uploaded name keeps the picture's .png extension.
        assertTrue(post.getAsJsonArray("media").get(0).getAsString().endsWith(".png"));
        showsInFeedAndMyPosts("Two views from the hike");

        // a video: the video publish screen, its add tile, one video picked
        Screens.clearStarted();
        // Opens the video publish screen by its route. Because clearStarted ran just before,
        // startNext reads exactly this intent.
        ServiceLocator.build("/trend/sendVideoInfoActivity").start(main);
        ActivityController<SendVideoInfoActivity> video = startNext(SendVideoInfoActivity.class);
        RecyclerView tiles = video.get().findViewById(R.id.rv_report_pic);
        Screens.waitFor(() -> tiles.findViewHolderForAdapterPosition(0) != null, 10000);
        // Position 0 is the add tile while nothing is picked, and tapping its iv view launches the
        // picker.
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv).performClick();
        ShadowActivity.IntentForResult pickVideo = shadowOf(video.get()).getNextStartedActivityForResult();
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dance.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // The clip is 2048 zero bytes; its type comes from the video/mp4 set on the result
            // intent.
            out.write(new byte[2048]);
        }
        shadowOf(video.get()).receiveResult(pickVideo.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.fromFile(clip), "video/mp4"));
        // fl_video is the preview that the screen shows once the picked video is taken.
        Screens.waitFor(() -> video.get().findViewById(R.id.fl_video).isShown(), 10000);
        // a tap on the preview plays the picked video
        video.get().findViewById(R.id.fl_video).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrendVideoViewActivity.class.getName(), play.getComponent().getClassName());
        // The play request must carry a VideoInfo under video_info whose url is the local path of
        // the picked file.
        assertEquals(clip.getAbsolutePath(), ((VideoInfo) play.getSerializableExtra("video_info")).url);
        ((EditText) video.get().findViewById(R.id.publishContent)).setText("My first dance video");
        publishAndClose(video);

        posts = server.trend.postsOf(me);
        // Now two posts. The test reads index 0 as the video post, so it expects postsOf to list
        // the newest post first.
        assertEquals(2, posts.size());
        JsonObject videoPost = server.trend.post(posts.get(0), me);
        assertEquals("My first dance video", videoPost.get("content").getAsString());
        assertEquals(2, videoPost.get("media_type").getAsInt());
        // Uploaded video names keep the .mp4 extension.
        assertTrue(videoPost.getAsJsonArray("media").get(0).getAsString().endsWith(".mp4"));
        showsInFeedAndMyPosts("My first dance video");
    }

    /** The user leaves the app while the pictures upload: the post is sent when the screen comes back. */
    @Test
    public void aPostUploadedWhileTheScreenIsAwayIsSentOnReturn() throws Exception {
        long me = Users.logIn(server, "13900000162", "me", 1);
        ActivityController<SendTrendActivity> send = publishPictures(mainScreen(),
                new Intent().setDataAndType(Uri.fromFile(picture("harbour.png")), "image/png"));
        ((EditText) send.get().findViewById(R.id.publishContent)).setText("The harbour at night");
        send.get().findViewById(R.id.pubish).performClick();
        // Stopping the screen right after the tap means the upload can finish while the screen is
        // away.
        send.pause().stop(); // the user leaves the app while the picture uploads
        // Thirty rounds of a 100 ms idle plus a 100 ms sleep give about 6000 ms. During that time
        // main-looper tasks run and background threads have real time to finish the upload.
        for (int i = 0; i < 30; i++) {
            Screens.idle(100);
            Thread.sleep(100);
        }
        // Bringing the screen back must send the post that was held back. If it never goes out,
        // the screen never finishes and the wait fails.
        send.start().resume();
        Screens.waitFor(send.get()::isFinishing, 20000);
        // Index 0 is this fresh account's only post.
        assertEquals("The harbour at night", server.trend.post(server.trend.postsOf(me).get(0), me).get("content").getAsString());
    }

    /** The cell count the grid is told of after the first picture's delete icon is tapped. */
    private static int cellsToldAfterDeletingTheFirst(RecyclerView.Adapter<?> adapter) {
        // A bare activity hosts the grid so it is laid out and binds holders; without layout,
        // findViewHolderForAdapterPosition returns null.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(screen);
        grid.setLayoutManager(new GridLayoutManager(screen, 4));
        grid.setAdapter(adapter);
        screen.setContentView(grid);
        // Lets layout run so position 0 has a bound holder whose delete icon can be tapped.
        Screens.idle(100);
        // An array, so the anonymous observer can change the count. It starts at the current item
        // count, subtracts each reported removal and adds each reported insertion.
        int[] told = {adapter.getItemCount()};
        // Registered after layout, so only changes caused by the tap below are counted.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
        });
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        return told[0];
    }

    /** A picture deleted from a full grid of the publish screen brings its add tile back. */
    @Test
    public void deletingFromAFullPictureGridBringsBackTheAddTile() {
        TrendGridImageAdapter adapter = new TrendGridImageAdapter(RuntimeEnvironment.getApplication(), () -> { });
        adapter.setMaxCount(2);
        adapter.setMediaList(new ArrayList<>(Arrays.asList(new LocalMedia(), new LocalMedia())));
        // Java evaluates arguments left to right, so the expected count is read before the delete.
        // With two of two pictures, the test passes when the told count after the delete equals
        // that earlier count. That happens, for example, when one removal and one insertion are
        // reported: told = count - 1 + 1.
        assertEquals(adapter.getItemCount(), cellsToldAfterDeletingTheFirst(adapter));
    }

    /** The same on the video publish screen's grid. */
    @Test
    public void deletingFromAFullMediaGridBringsBackTheAddCell() {
        GridImageAdapter adapter = new GridImageAdapter(RuntimeEnvironment.getApplication(), () -> { });
        adapter.setMaxCount(2);
        adapter.setData(new ArrayList<>(Arrays.asList(new LocalMedia(), new LocalMedia())));
        // Same check through GridImageAdapter, whose list is filled by setData instead of
        // setMediaList.
        assertEquals(adapter.getItemCount(), cellsToldAfterDeletingTheFirst(adapter));
    }

    /** A picture dragged on the video publish screen and let go away from the delete strip goes back to its size. */
    @Test
    public void aDraggedPictureLetGoGoesBackToItsSize() throws Exception {
        Users.logIn(server, "13900000163", "me", 1);
        ActivityController<SendVideoInfoActivity> screen = videoScreen(picture("lake.png"));
        RecyclerView tiles = screen.get().findViewById(R.id.rv_report_pic);
        View tile = tiles.findViewHolderForAdapterPosition(0).itemView;
        // A long click starts dragging the first picture.
        tile.performLongClick();
        drawFrames(tiles, 300); // the frames that draw (and scale) the dragged item: Robolectric draws none itself
        long now = SystemClock.uptimeMillis();
        // A single up event at (10, 10), with down and event time both now, ends the drag.
        tiles.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        drawFrames(tiles, 1000);
        // After 1000 ms of drawn frames, the tile's scale must be back to 1 within 0.01.
        assertEquals(1f, tile.getScaleX(), 0.01f);
        screen.pause().stop().destroy();
    }

    /** Two pictures swapped by a drag, then one deleted by its icon: the other stays. */
    @Test
    public void aPictureDeletedAfterADragLeavesTheOther() throws Exception {
        Users.logIn(server, "13900000164", "me", 1);
        ActivityController<SendVideoInfoActivity> screen = videoScreen(picture("lake.png"), picture("hill.png"));
        RecyclerView tiles = screen.get().findViewById(R.id.rv_report_pic);
        View first = tiles.findViewHolderForAdapterPosition(0).itemView;
        // Centre of the first tile, in the list's coordinates.
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event first, so the drag has a pointer position to follow once the long click
        // starts it.
        tiles.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        first.performLongClick();
        drawFrames(tiles, 300);
        for (int step = 1; step <= 2; step++) { // the list takes the first move, the drag the next
            // Each move adds half a tile width: the first goes to x + w/2 and the second to x + w,
            // at times now + 401 and now + 402.
            tiles.dispatchTouchEvent(MotionEvent.obtain(now, now + 400 + step, MotionEvent.ACTION_MOVE, x + first.getWidth() * step / 2f, y, 0));
        }
        drawFrames(tiles, 300);
        // Lifting one full tile width to the right of where the drag started ends it there.
        tiles.dispatchTouchEvent(MotionEvent.obtain(now, now + 800, MotionEvent.ACTION_UP, x + first.getWidth(), y, 0));
        drawFrames(tiles, 1000);
        // Holders are rebound after the move, so position 0 is awaited again before its icon is
        // tapped.
        Screens.waitFor(() -> tiles.findViewHolderForAdapterPosition(0) != null, 10000);
        // Deletes whatever picture sits at position 0 after the drag.
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        // Gives the removal 500 ms of idle time to settle before counting.
        Screens.idle(500);
        // Two pictures plus the add tile made 3 cells. One deletion must leave 2, so losing both
        // pictures would fail this check.
        assertEquals(2, tiles.getAdapter().getItemCount());
        screen.pause().stop().destroy();
    }

    /** The video publish screen once these pictures are picked through its add tile. */
    private static ActivityController<SendVideoInfoActivity> videoScreen(File... pictures) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE");
        // READ_MEDIA and storage read permissions are granted before setup, so the add tile's tap
        // can open the picker at once.
        ActivityController<SendVideoInfoActivity> screen = Robolectric.buildActivity(SendVideoInfoActivity.class).setup();
        RecyclerView tiles = screen.get().findViewById(R.id.rv_report_pic);
        Screens.waitFor(() -> tiles.findViewHolderForAdapterPosition(0) != null, 10000);
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen.get()).getNextStartedActivityForResult();
        // pictures[0] starts the clip, so at least one file must be passed; the rest are appended
        // in order.
        ClipData clip = ClipData.newRawUri("pictures", Uri.fromFile(pictures[0]));
        for (int i = 1; i < pictures.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(pictures[i])));
        Intent picked = new Intent().setType("image/png");
        picked.setClipData(clip);
        shadowOf(screen.get()).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // Waits for one cell per picture plus the add tile, with the last picture bound. For
        // example, two files need 3 cells and a holder at position 1.
        Screens.waitFor(() -> tiles.getAdapter().getItemCount() == pictures.length + 1
                && tiles.findViewHolderForAdapterPosition(pictures.length - 1) != null, 10000);
        return screen;
    }

    private static void drawFrames(View view, long ms) {
        // A bitmap the size of the view, so the view must already be laid out with a nonzero width
        // and height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        // One draw per 16 ms of idle time: 300 ms gives 19 draws (t = 0, 16, ... 288), and 1000 ms
        // gives 63.
        for (long t = 0; t < ms; t += 16) {
            view.draw(canvas);
            Screens.idle(16);
        }
    }
}
