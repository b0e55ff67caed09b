/*
 * Supplies the pages of a profile media pager from a list of strings. When hasMedia is set, the
 * first entry is either a video URL or the marker "isParty", which gives a video page or a
 * party-room page; every other entry is an image URL. One NePlayerView is shared across calls.
 * Binding the video page records its container and URL, and activate, deactivate, pausePlayer and
 * setVideoUrl later start or release that player. The active flag decides whether binding starts
 * playback at once. Party pages create the seat adapters that setSeatList uses and the game icon
 * that loadGameIcon uses, so those calls need that page bound first.
 */
package com.evsato.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.player.view.NePlayerView;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.mvp.ui.fragment.UserInfoMediaFragment;
import com.evsato.party.adapter.PartySeatAdapter;

import java.util.List;

public class GalleryViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final List items;
    private final Context context;
    private final boolean hasMedia;
    /**
     * While false, binding and setVideoUrl leave the player stopped; activate and deactivate flip
     * it.
     */
    private boolean active;
    private final UserInfoMediaFragment mediaFragment;

    /**
     * Container of the bound video page, kept so activate can attach a new player to it later.
     */
    private FrameLayout videoContainer;
    private String videoUrl = "";
    private String placeholderUrl = "";
    private NePlayerView playerView;
    private PartySeatAdapter seatAdapter;
    private GamePartySeatAdapter gameSeatAdapter;
    private UserInfo userInfo;
    private ImageView gameIcon;

    public GalleryViewPagerAdapter(Context context, UserInfo userInfo, List items, boolean hasMedia, boolean active, UserInfoMediaFragment mediaFragment) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.hasMedia = hasMedia;
        this.userInfo = userInfo;
        this.active = active;
        this.mediaFragment = mediaFragment;
    }

    private void onVideoClick(int position, View view) {
        if (((String) items.get(position)).startsWith("rtmp://")) {
            mediaFragment.joinParty();
            return;
        }
        mediaFragment.toggleFullScreen();
    }

    // 1: video, 2: image, 3: party room
    @Override
    public int getItemViewType(int position) {
        // The media page only exists at index 0 and only when hasMedia is set; without hasMedia,
        // index 0 is an image.
        if (hasMedia && position == 0) {
            if (((String) items.get(0)).equals("isParty")) {
                return 3;
            }
            return 1;
        }
        return 2;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        // Without an active player the new URL is only stored, and activate or the next bind picks
        // it up.
        if (active && playerView != null) {
            playerView.setUrl(videoUrl);
            playerView.start();
        }
    }

    public void deactivate() {
        active = false;
        if (hasMedia) {
            // The released player stays referenced; activate and binding release it again before
            // replacing it.
            if (playerView != null)
                playerView.release();
        }
        if (videoContainer != null)
            videoContainer.removeAllViews();
    }

    public void pausePlayer() {
        if (hasMedia) {
            if (playerView != null)
                playerView.release();
        }
    }

    public void activate() {
        active = true;
        if (hasMedia) {
            if (playerView != null)
                playerView.release();
            // With a bound video page, the old player views are cleared and a fresh full-size
            // player is attached and started with the stored URL.
            if (videoContainer != null) {
                videoContainer.removeAllViews();
                playerView = new NePlayerView(context);
                videoContainer.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                playerView.setUrl(videoUrl);
                playerView.start();
            } else {
                // Before the video page is bound there is no container, so a player is only made
                // when a URL is already known, and it is not added to any view.
                if (!TextUtils.isEmpty(videoUrl)) {
                    playerView = new NePlayerView(context);
                    playerView.setUrl(videoUrl);
                    playerView.start();
                }
            }
        }
    }

    /**
     * Both adapters exist only after a party page has been bound. The same seat list goes to each,
     * and only one of the two grids is visible at a time.
     */
    public void setSeatList(List seats) {
        seatAdapter.setList(seats);
        gameSeatAdapter.setList(seats);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        if (viewType == 2) {
            View itemView = inflater.inflate(R.layout.item_image2, container, false);
            return new ImageHolder(itemView, mediaFragment);
        }
        if (viewType == 1) {
            View itemView = inflater.inflate(R.layout.item_video, container, false);
            return new VideoHolder(itemView, mediaFragment);
        }
        View itemView = inflater.inflate(R.layout.item_party_type, container, false);
        return new PartyHolder(itemView, mediaFragment);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            ImageHolder imageHolder = (ImageHolder) holder;
            GlideUtils.loadImageNoPlaceHolder(context, imageHolder.imageView, (String) items.get(position));
        } else if (getItemViewType(position) == 1) {
            VideoHolder videoHolder = (VideoHolder) holder;
            // Recorded so activate, deactivate and setVideoUrl can act on this page after binding.
            videoContainer = videoHolder.container;
            videoUrl = (String) items.get(position);
            if (active) {
                if (playerView != null)
                    playerView.release();
                videoContainer.removeAllViews();
                playerView = new NePlayerView(context);
                videoContainer.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                playerView.setUrl(videoUrl);
                playerView.start();
            }
            // The bound position is captured, so a click checks the URL that was at this index
            // when the page was bound.
            videoContainer.setOnClickListener(v -> onVideoClick(position, v));
        } else {
            PartyHolder seatHolder = (PartyHolder) holder;
            RecyclerView seatView = seatHolder.seatList;
            seatView.setLayoutManager(new GridLayoutManager(context, 4));
            // Each bind creates new seat adapters and replaces the ones setSeatList writes to, so
            // seats must be sent again after a rebind.
            seatAdapter = new PartySeatAdapter();
            seatView.setAdapter(seatAdapter);
            if (active) {
                if (playerView != null)
                    playerView.release();
                playerView = new NePlayerView(context);
            }

            RecyclerView gamePartyView = seatHolder.gameSeatList;
            gamePartyView.setLayoutManager(new GridLayoutManager(context, 8));
            gameSeatAdapter = new GamePartySeatAdapter();
            gamePartyView.setAdapter(gameSeatAdapter);

            gameIcon = seatHolder.gameIcon;
            // A non-empty Mg_id shows the 8-column game seat grid and the game icon; otherwise the
            // 4-column seat grid is shown and the icon is hidden.
            if (!TextUtils.isEmpty(userInfo.getMg_id())) {
                seatView.setVisibility(View.GONE);
                gamePartyView.setVisibility(View.VISIBLE);
                gameIcon.setVisibility(View.VISIBLE);
            } else {
                seatView.setVisibility(View.VISIBLE);
                gamePartyView.setVisibility(View.GONE);
                gameIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageHolder(View itemView, UserInfoMediaFragment mediaFragment) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            // Tapping any image toggles full screen in the owning fragment.
            imageView.setOnClickListener(v -> onImageClick(mediaFragment, v));
        }

        private static void onImageClick(UserInfoMediaFragment mediaFragment, View v) {
            mediaFragment.toggleFullScreen();
        }
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        FrameLayout container;

        VideoHolder(View itemView, UserInfoMediaFragment mediaFragment) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
        }
    }

    public static class PartyHolder extends RecyclerView.ViewHolder {
        RecyclerView seatList;
        RecyclerView gameSeatList;
        ImageView gameIcon;

        PartyHolder(View itemView, UserInfoMediaFragment mediaFragment) {
            super(itemView);
            seatList = itemView.findViewById(R.id.rv_seat);
            gameIcon = itemView.findViewById(R.id.iv_game);
            gameSeatList = itemView.findViewById(R.id.rv_seat_game);
        }
    }

    /**
     * Needs a bound party page, because gameIcon is only set there.
     */
    public void loadGameIcon(String image) {
        GlideUtils.loadImage(context, gameIcon, image);
    }
}
