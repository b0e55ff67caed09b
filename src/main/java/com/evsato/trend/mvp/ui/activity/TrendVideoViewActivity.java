/*
 * Reads a VideoInfo from the intent, sets its url on the VideoView and starts it. onPause,
 * onResume and onDestroy are passed on to the player as pause, resume and release.
 */
package com.evsato.trend.mvp.ui.activity;

import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.entity.VideoInfo;
import com.evsato.lib_common.player.view.VideoView;
import com.evsato.trend.R;

/**
 * Plays a post's video full screen (Utils.startTrendVideoViewActivity): the VideoInfo comes in
 * "video_info"; a tap closes the screen.
 */
@Router(uri = "/trend/trendVideoViewActivity")
public class TrendVideoViewActivity extends BaseActivity {
    private VideoView videoView;

    @Override
    protected int getLayout() {
        return R.layout.act_trend_video_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        videoView = findViewById(R.id.video_view);
        // finishAfterTransition plays a shared-element return transition if one was set up, and
        // otherwise finishes as usual.
        videoView.setOnClickListener(v -> finishAfterTransition());
        VideoInfo videoInfo = (VideoInfo) getIntent().getSerializableExtra("video_info");
        // Without a VideoInfo nothing plays, but a tap still closes the screen.
        if (videoInfo != null) {
            videoView.setUrl(videoInfo.url);
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so its resources go while the activity
        // still exists.
        videoView.release();
        super.onDestroy();
    }
}
