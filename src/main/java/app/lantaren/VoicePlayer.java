/*
 * Plays a stream URL with NELivePlayer, drawing into an optional TextureView and reporting
 * loading, playing, error and sync content to one StreamPlayer.Listener. Each setDataSource
 * rebuilds the player in initPlayer: any old player is released, the view is taken out of its
 * parent, a new player is configured and prepared asynchronously, and the view is put back at its
 * old index. The player's prepared and error listeners pass state through an internal listener
 * that drops loading, playing and error events whenever isNotPlayable holds, meaning the URL is
 * empty or no player exists. Parsed sync regions reach the callback directly.
 */
package app.lantaren;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig;
import com.evsato.lib_common.entity.VoicePlayBean;
import com.evsato.lib_common.nertcvoiceroom.model.StreamPlayer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

class VoicePlayer implements StreamPlayer {
    private NELivePlayer player;
    /**
     * Loading, playing and error are forwarded only while the player is playable and a callback is
     * set. Sync content skips the playability check and needs only a callback.
     */
    private final StreamPlayer.Listener playerListener = new StreamPlayer.Listener() {
        @Override
        public void onLoading() {
            if (isNotPlayable()) {
                return;
            }
            if (callback != null) {
                callback.onLoading();
            }
        }

        @Override
        public void onPlaying() {
            if (isNotPlayable()) {
                return;
            }
            if (callback != null) {
                callback.onPlaying();
            }
        }

        @Override
        public void onError() {
            if (isNotPlayable()) {
                return;
            }
            if (callback != null) {
                callback.onError();
            }
        }

        @Override
        public void onSyncContent(List o) {
            if (null != callback) {
                callback.onSyncContent(o);
            }
        }
    };

    private Gson gson;
    private String url;
    TextureView textureView;
    private ViewGroup parentView;
    private int childIndex;
    /**
     * Starts playback once preparation completes and reports playing. After release, the null url
     * makes isNotPlayable true, so a late callback does nothing.
     */
    private final NELivePlayer.OnPreparedListener preparedListener = new NELivePlayer.OnPreparedListener() {
        @Override
        public void onPrepared(NELivePlayer neLivePlayer) {
            if (isNotPlayable())
                return;
            if (player != null) {
                player.start();
            }
            playerListener.onPlaying();
        }
    };

    private boolean paused = false;
    private float volume = 1f;
    private StreamPlayer.Listener callback;
    private final NELivePlayer.OnErrorListener errorListener = new NELivePlayer.OnErrorListener() {
        @Override
        public boolean onError(NELivePlayer neLivePlayer, int i, int i1) {
            // The error is reported before the player is released and nulled; in the other order
            // isNotPlayable would be true and the internal listener would drop it.
            playerListener.onError();
            if (player != null) {
                player.release();
                player = null;
            }
            return true;
        }
    };



    private void initPlayer() {
        // A previous player is stopped and released before a new one is created, so each init
        // leaves exactly one live player.
        if (player != null) {
            player.stop();
            player.release();
        }

        // Detaches the view and records its parent and index. The view is re-added at that same
        // index on both exit paths below, the early return for an empty URL and the normal end.
        if (textureView != null) {
            parentView = (ViewGroup) textureView.getParent();
            if (parentView != null) {
                childIndex = parentView.indexOfChild(textureView);
                parentView.removeView(textureView);
            }
        }

        gson = new Gson();

        player = NELivePlayer.create();
        player.setMirror(true);
        // If the surface already exists it is bound now. Otherwise the listener binds it when it
        // becomes available and prepares the player there. That listener ignores the event if
        // release has nulled the player or the view by then.
        if (textureView != null) {
            if (textureView.isAvailable()) {
                textureView.invalidate();
                Surface surface = new Surface(textureView.getSurfaceTexture());
                player.setSurface(surface);
            } else {
                textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                        if (player == null || textureView == null)
                            return;
                        textureView.invalidate();
                        Surface surface = new Surface(textureView.getSurfaceTexture());
                        player.setSurface(surface);
                        player.prepareAsync();
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

                    }

                    @Override
                    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                        return true;
                    }

                    @Override
                    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                    }
                });
            }
        }
        // Reapplies the stored volume to the new player. Because player is non-null here, the call
        // takes effect.
        setVolume(volume);

        NEAutoRetryConfig neAutoRetryConfig = new NEAutoRetryConfig();
        neAutoRetryConfig.count = -1;
        neAutoRetryConfig.delayDefault = 3000;
        // The retry listener is empty, so automatic retries are not reported to the callback.
        neAutoRetryConfig.retryListener = new NEAutoRetryConfig.OnRetryListener() {
            @Override
            public void onRetry(int i, int i1) {

            }
        };

        player.setAutoRetryConfig(neAutoRetryConfig);

        // Fires only for a non-empty URL, since the player was just created and the check inside
        // needs both.
        playerListener.onLoading();

        // With an empty URL the new player stays created but gets no data source and is never
        // prepared.
        if (isNotPlayable()) {
            if (parentView != null && textureView != null)
                parentView.addView(textureView, childIndex);
            return;
        }

        player.setBufferStrategy(2);
        player.setOnPreparedListener(preparedListener);
        player.setOnVideoSizeChangedListener(new NELivePlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(NELivePlayer neLivePlayer, int i, int i1, int i2, int i3) {

            }
        });
        player.setOnErrorListener(errorListener);
        try {
            if (textureView != null) {
                textureView.invalidate();
            }
            player.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed data source is reported as an error, but execution still continues to
            // prepareAsync below.
            playerListener.onError();
        }

        player.prepareAsync();


        player.setSyncOpen(true);
        if (parentView != null && textureView != null)
            parentView.addView(textureView, childIndex);
        player.setOnCurrentSyncContentListener(new NELivePlayer.OnCurrentSyncContentListener() {
            @Override
            public void onCurrentSyncContent(List list) {
                // Only the first list element is used, and it is expected to be a JSON string for
                // VoicePlayBean. A bean or regions that parse to null are dropped silently.
                if (list != null && list.size() > 0) {
                    String json = (String) list.get(0);
                    VoicePlayBean voicePlayBean = gson.fromJson(json, (Type) VoicePlayBean.class);
                    if (voicePlayBean != null && voicePlayBean.regions != null && callback != null) {
                        callback.onSyncContent(voicePlayBean.regions);
                    }
                }
            }
        });
    }

    @Override
    public void setDataSource(String url) {
        this.url = url;
        initPlayer();
    }

    @Override
    public void setVolume(float volume) {
        // With no player the value is not stored either. Example: setVolume(0.5f) before
        // setDataSource is lost, and initPlayer then applies the stored 1f.
        if (player == null) {
            return;
        }
        player.setVolume(volume);
        this.volume = volume;
    }

    @Override
    public void release() {
        // Clearing the url makes isNotPlayable true, which silences any further loading, playing
        // or error events. The callback itself is kept.
        if (player != null) {
            player.release();
            player = null;
        }
        if (textureView != null) {
            textureView = null;
        }
        url = null;
        paused = false;
        volume = 1.0f; //重置音量为1
    }

    @Override
    public void resume() {
        // Restarts the current player if one exists and clears the paused flag.
        if (player != null) {
            player.start();
        }
        paused = false;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    @Override
    public void setListener(StreamPlayer.Listener listener) {
        this.callback = listener;
    }

    @Override
    public boolean isNotPlayable() {
        return TextUtils.isEmpty(url)
            || player == null;
    }


}
