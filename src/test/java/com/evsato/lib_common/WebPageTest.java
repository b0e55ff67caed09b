/*
 * Three checks of the in-app web views against the local backend. The web page activity, started
 * with a title and an address, must show that title and load exactly that address. The web popup's
 * JavaScript bridge, registered as "android", must return the logged-in token while on the test
 * server's page and an empty string after navigating to another host. The popup's file chooser
 * must start a picker and pass the picked URI back to the page's callback. findWebView searches a
 * view tree depth-first for the first WebView.
 */
package com.evsato.lib_common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.widget.pop.PopWeb;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job L4: a link opens the in-app web page screen with its title, loading the page's address; the
 * web popup hands the login token to the app's own pages only.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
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

    @Test
    public void webPageOpens() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = server.getBaseUrl() + "help/faq";
        BaseWebViewActivity.start(host, "Help", url, 0, 0);
        // start() launched the page activity from the host; startNext yields that new activity.
        Activity page = Screens.startNext();
        Screens.waitFor(() -> Screens.find(R.id.tv_title) != null, 5000);
        assertEquals("Help", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = findWebView(page.getWindow().getDecorView());
        // Loading is checked through the shadow WebView's last loaded address.
        Screens.waitFor(() -> url.equals(shadowOf(web).getLastLoadedUrl()), 5000);
    }

    @Test
    public void popupGivesTokenOnlyToAppHostPage() throws Exception {
        Users.logIn(server, "13900000411", "webuser", 1);
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PopWeb pop = PopWeb.obtain(host).setUrl(server.getBaseUrl() + "help/faq");
        pop.show();
        // pop is passed where a View is expected, so the popup is itself searched as a view tree.
        WebView web = findWebView(pop);
        // The bridge object registered under "android" is taken from the shadow and called
        // directly, as page script would call it.
        PopWeb.JsBridge bridge = (PopWeb.JsBridge) shadowOf(web).getJavascriptInterface("android");
        assertEquals(Users.token(), bridge.getNativeToken());
        // After the WebView loads a page on another host, the same bridge must return an empty
        // token.
        web.loadUrl("http://example.com/page");
        assertEquals("", bridge.getNativeToken());
    }

    @Test
    public void popupFileChooserGetsPickedVideo() throws Exception {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        PopWeb pop = PopWeb.obtain(host).setUrl(server.getBaseUrl() + "help/faq");
        pop.show();
        WebView web = findWebView(pop);
        // A one-element array lets the lambda store the callback's result, because lambdas capture
        // only effectively final locals.
        Uri[][] picked = new Uri[1][];
        // The parameters ask for a single-file pick of video types with capture off. createIntent
        // returns null, so the picker intent answered below is one the popup starts itself.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"video/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        Uri video = Uri.parse("content://media/external/video/media/7");
        // The activity the popup started is answered with RESULT_OK and the video URI; the
        // callback must receive exactly that one URI.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(video));
        assertArrayEquals(new Uri[]{video}, picked[0]);
    }

    /**
     * Depth-first; returns null when the tree holds no WebView.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
