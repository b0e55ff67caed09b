package com.evsato.lib_common.nertcvoiceroom.model;

import android.view.TextureView;

import com.evsato.lib_common.entity.VoicePlayRegionsBean;

import java.util.List;

/**
 * Plays a voice room's CDN stream, optionally into a TextureView.
 */
public interface StreamPlayer {

    void setDataSource(String url);

    void setVolume(float volume);

    float getVolume();

    void release();

    void resume();

    boolean isPaused();

    void setTextureView(TextureView textureView);

    void setListener(Listener listener);

    /**
     * True while there is no url or no player.
     */
    boolean isNotPlayable();

    interface Listener {
        void onLoading();

        void onPlaying();

        void onError();

        /**
         * The regions carried in the stream's sync content.
         */
        void onSyncContent(List<VoicePlayRegionsBean> regions);
    }
}
