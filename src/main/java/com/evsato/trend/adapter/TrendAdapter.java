/*
 * Binds a feed of CircleBean items, where each row shows one of two roots from the same layout.
 * Items with type 99 show a grid of topics filled from the shared topicList. All other items show
 * a post card with an avatar, text, like and comment counts, and a video thumbnail or an image
 * grid. convert picks the root, and bindTrendContent fills the card, handing media to bindVideo or
 * setupMediaGrid by the count and kind of the media. Taps on the player go to the
 * TrendPlayerCallback, topic taps open TopicActivity, and image taps open a full-screen preview.
 * The public methods let the host patch a single row or replace the topics.
 */
package com.evsato.trend.adapter;

import media.loading.ProgressLoader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.like.LikeButton;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.robinhood.ticker.TickerView;
import com.evsato.lib_common.entity.CircleBean;
import com.evsato.lib_common.entity.UserViewInfo;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.player.view.PrepareView;
import com.evsato.lib_common.refresh.FastScrollLinearGridManager;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.ImagePreviewListener;
import com.evsato.trend.R;
import com.evsato.trend.entity.TopicBean;
import com.evsato.trend.mvp.ui.activity.TopicActivity;

import java.util.ArrayList;
import java.util.List;

import callback.TrendPlayerCallback;

import preview.ImagePreview;

public class TrendAdapter extends BaseQuickAdapter<CircleBean, TrendAdapter.TendHolder> {
    /**
     * Fetched once per adapter through ARouter. Its user id hides the action buttons on the
     * viewer's own posts and shows the delete view only on them.
     */
    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);
    /**
     * A listType of 1 hides the like, chat and accost buttons on every post, whoever wrote it.
     */
    private final int listType;
    private final TrendPlayerCallback trendCallback;
    private final Activity activity;
    /**
     * Kept on the adapter so that a topic row bound after setTopics still gets the topics.
     * setTopics replaces this reference, and it does not copy the list.
     */
    private List topicList = new ArrayList();
    /**
     * Holds only the adapter made by the latest bindTopicList call. onTopicItemClick and setTopics
     * both go through this field.
     */
    private TopicAdapter topicAdapter;
    /**
     * When false, bindTrendContent sets no click listener on the topic label of a post.
     */
    private boolean topicClickable = true;

    public TrendAdapter(Activity activity, TrendPlayerCallback callback, int type) {
        super(R.layout.trend_item_root);
        this.trendCallback = callback;
        this.activity = activity;
        this.listType = type;
    }

    @Override
    protected void convert(TendHolder helper, CircleBean item) {
        // Null items are skipped, and the holder is left as it was.
        if (item == null) {
            return;
        }
        // Holders are recycled across both modes, so each bind must show one root and hide the
        // other.
        if (item.getType() == 99) {
            helper.topicRoot.setVisibility(View.VISIBLE);
            helper.dynamicRoot.setVisibility(View.GONE);
            bindTopicList(helper, item);
        } else {
            helper.topicRoot.setVisibility(View.GONE);
            helper.dynamicRoot.setVisibility(View.VISIBLE);
            bindTrendContent(helper, item);
        }
    }

    protected void bindTrendContent(TendHolder helper, CircleBean item) {
        if (item == null) {
            return;
        }
        AvatarVipFrameView avatarView = helper.getView(R.id.iv_avatar);
        GlideUtils.loadCircleImage(getContext(), avatarView.getImageView(), item.getIcon());
        avatarView.setBgFrame(item.picture_frame);
        helper.timeText.setText(item.getCreated_at());
        // getContent() must not return null here. Trimming means content made only of whitespace
        // hides the text view.
        String content = item.getContent().trim();

        if (!TextUtils.isEmpty(content)) {
            helper.contentText.setText(content);
            helper.contentText.setVisibility(View.VISIBLE);
        } else {
            helper.contentText.setVisibility(View.GONE);
        }

        if (!item.isPraise()) {// 未点赞
            helper.likeButton.setLiked(false);
        } else {
            helper.likeButton.setLiked(true);
        }

        // Stored on the holder so that onPlayerClick can report the row's position to the
        // callback.
        helper.position = getItemPosition(item);
        // A zero count shows a label string instead of a digit. For example, 0 praises shows the
        // give_like text, while 12 shows "12". The comment count below works the same way.
        helper.likeCountView.setText(item.getPraises() == 0 ?
                activity.getString(R.string.give_like) : String.valueOf(item.getPraises()));
        helper.discussCountView.setText(item.getComments() == 0 ?
                activity.getString(R.string.comment_txt) : String.valueOf(item.getComments()));
        helper.playerContainer.setTransitionName(activity.getString(R.string.video_transitions));
        helper.nameText.setText(item.getNickname() + "," + item.age);
        helper.idText.setText("ID:" + item.getUser_code());
        // Both media views are hidden first, because a recycled holder may still show the media of
        // another post. Only the matching branch below makes one visible again.
        helper.playerContainer.setVisibility(View.GONE);
        helper.imageList.setVisibility(View.GONE);
        if (item.getMedia() != null) {
            // A single media item is routed by kind: a video goes to bindVideo, and a picture gets
            // a 2-column grid. An audio item shows no media view. Two or more items always get a
            // 3-column grid. An empty list also takes the 3-column path, and setupMediaGrid then
            // gives it an adapter with no data.
            if (item.getMedia().size() == 1) {
                if (item.getTypeOfVideo()) {// 视频
                    bindVideo(item, helper);
                } else if (item.getTypeOfAudio()) {// 音频
                    handleAudioClick();
                } else if (item.getTypeOfPic()) {// 图片
                    GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
                    helper.imageList.setLayoutManager(manager);
                    setupMediaGrid(helper.imageList, item, helper.imageRoot);
                }
            } else {
                GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
                helper.imageList.setLayoutManager(manager);
                setupMediaGrid(helper.imageList, item, helper.imageRoot);
            }
        }

        // The buttons are hidden for listType 1 or for the viewer's own post. Otherwise a viewer
        // for whom isBoy() is true sees only like. Any other viewer sees chat if the post is
        // already accosted and accost if it is not, so exactly one of those two shows.
        if (listType == 1 || userService.getUserId() == item.getUser_id()) {
            helper.setVisible(R.id.ll_like, false);
            helper.setVisible(R.id.ll_chat, false);
            helper.setVisible(R.id.ll_accost, false);
        } else {
            if (userService.getUserInfo().isBoy()) {
                helper.setVisible(R.id.ll_like, true);
                helper.setVisible(R.id.ll_chat, false);
                helper.setVisible(R.id.ll_accost, false);
            } else {
                helper.setVisible(R.id.ll_like, false);
                helper.setVisible(R.id.ll_chat, item.isAccost());
                helper.setVisible(R.id.ll_accost, !item.isAccost());
            }
        }

        // The delete view shows only when the post's user id equals the current user's id.
        helper.setVisible(R.id.tv_del, userService.getUserId() == item.getUser_id());
        helper.addressText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getCate_name())) {
            helper.topicView.setVisibility(View.VISIBLE);
            helper.topicText.setText(item.getCate_name());
            // The listener builds a TopicBean from the post's category id and name, then starts
            // TopicActivity with it under the "topic" extra.
            if (topicClickable) {
                helper.topicView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TopicBean topic = new TopicBean();
                        // Concatenating with an empty string turns the category id into the String
                        // that setCate_id takes.
                        topic.setCate_id("" + item.getCate_id());
                        topic.setTitle(item.getCate_name());
                        Intent intent = new Intent(activity, TopicActivity.class);
                        intent.putExtra("topic", topic);
                        activity.startActivity(intent);
                    }
                });
            }
        } else {
            helper.topicView.setVisibility(View.GONE);
        }
    }

    /**
     * The tap is ignored when CommonUtil.hasPerformAccost returns true for the current user. The
     * position indexes the data of topicAdapter, which is the adapter of the latest topic row.
     */
    private void onTopicItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtil.hasPerformAccost(userService.getUserInfo())) return;
        TopicBean topicBean = topicAdapter.getData().get(position);
        Intent topic = new Intent(activity, TopicActivity.class);
        topic.putExtra("topic", topicBean);
        activity.startActivity(topic);
    }

    protected void bindTopicList(TendHolder helper, CircleBean item) {
        // Each bind creates a new layout manager and a new TopicAdapter, so the topic grid is
        // rebuilt on every bind.
        FastScrollLinearGridManager manager = new FastScrollLinearGridManager(activity, 2);

        helper.topicRecycler.setLayoutManager(manager);
        topicAdapter = new TopicAdapter();
        topicAdapter.onAttachedToRecyclerView(helper.topicRecycler);
        helper.topicRecycler.setAdapter(topicAdapter);
        // A new adapter that starts empty is filled from the shared topicList. Later calls to
        // setTopics push into this adapter directly.
        if (topicAdapter.getData().isEmpty()) {
            topicAdapter.setList(topicList);
        }

        topicAdapter.setOnItemClickListener((adapter, view, position) ->
                onTopicItemClick(adapter, view, position)
        );
    }

    /**
     * Forwards a finger-up on the image grid to the card layout's performClick, so a tap on the
     * grid also counts as a tap on the card. It returns false, so the RecyclerView still handles
     * the same event itself, including item clicks.
     */
    private static boolean onTouchPerformClick(ConstraintLayout layout, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (layout != null) {
                layout.performClick();
            }
        }
        return false;
    }

    /**
     * Blocked by the same hasPerformAccost check as topic taps. The preview starts at the tapped
     * index of the full-size URL list. The view id tells the preview which image in each grid cell
     * to open from: iv1_5 when there is one image and iv1 otherwise, the same choice
     * TrendImageAdapter makes.
     */
    private void openImagePreview(List list, RecyclerView recyclerView, BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtil.hasPerformAccost(userService.getUserInfo())) return;
        ImagePreview.with(activity)
                .urls(list)
                .position(position, 0, list.size())
                .views(
                        recyclerView,
                        list.size() == 1 ? R.id.iv1_5 : R.id.iv1)
                .autoLoad(false)
                .setListener(new ImagePreviewListener(activity))
                .setProgressLoader(ProgressLoader::new)
                .start();
    }

    /**
     * The grid shows thumbnails from media_mini when it exists, but the preview opens the full
     * media URLs at the same index, so the two lists are taken to line up item by item.
     */
    private void setupMediaGrid(RecyclerView recyclerView, CircleBean item, ConstraintLayout layout) {
        recyclerView.setVisibility(View.VISIBLE);
        if (item.getMedia().size() > 0) {
            List<UserViewInfo> displayList = new ArrayList<>();
            // Copied into a new list that the click listener captures for the preview.
            List<String> previewList = new ArrayList<>(item.getMedia());
            // 获取缩略图视图
            if (item.getMedia_mini() != null) {
                for (String s : item.getMedia_mini()) {
                    displayList.add(new UserViewInfo(s));
                }
            } else {
                for (String s : item.getMedia()) {
                    displayList.add(new UserViewInfo(s));
                }
            }
            TrendImageAdapter adapter = new TrendImageAdapter(displayList);
            recyclerView.setAdapter(adapter);
            // Each bind sets the touch listener again, and it always targets this row's card
            // layout.
            recyclerView.setOnTouchListener((v, event) -> onTouchPerformClick(layout, v, event));

            adapter.setOnItemClickListener((adapter1, view, position) ->
                    openImagePreview(previewList, recyclerView, adapter1, view, position));
        } else {
            // An adapter with no data clears any cells left from the post this holder showed
            // before.
            recyclerView.setAdapter(new TrendImageAdapter(null));
        }
    }

    /**
     * Needs a width and a height in getVideo_size; with fewer than two entries the player stays
     * hidden. The bounds passed are ScreenUtils.getScreenWidth() / 1.1 and
     * ScreenUtils.getScreenHeight() / 3.5, truncated. For example, 1080 / 1.1 gives 981.
     */
    private void bindVideo(CircleBean item, TendHolder helper) {
        if (item.getVideo_size() == null || item.getVideo_size().size() < 2) return;
        helper.playerContainer.setVisibility(View.VISIBLE);
        // The container is fitted to the video's width and height within the screen-based bounds
        // described above. The result replaces the container's layout params.
        ViewGroup.LayoutParams playerContainerLayoutParams = Utils.filterVideoWH(
                helper.playerContainer.getLayoutParams(),
                (int) (ScreenUtils.getScreenWidth() / 1.1f),
                (int) (ScreenUtils.getScreenHeight() / 3.5f),
                item.getVideo_size().get(0),
                item.getVideo_size().get(1));
        helper.playerContainer.setLayoutParams(playerContainerLayoutParams);
        // The thumbnail uses the first mini URL when media_mini exists, and otherwise the first
        // media URL. This path is reached only when media has exactly one item.
        List<String> list = item.getMedia_mini() != null ? item.getMedia_mini() : item.getMedia();
        Glide.with(helper.thumbView.getContext())
                .load(list.get(0))
                .placeholder(android.R.color.darker_gray)
                .into(helper.thumbView);
    }

    private void handleAudioClick() {
    }

    /**
     * Looks up its child views once, when the holder is created. The topic views sit under
     * itemTopic and the post views under itemDynamic.
     */
    public class TendHolder extends BaseViewHolder {
        public PrepareView prepareView;
        public ImageView thumbView;
        public TextView idText;
        public TextView nameText;
        public TextView timeText;
        public FrameLayout playerContainer;
        public RecyclerView imageList;
        public LikeButton likeButton;
        public View topicRoot;
        public View dynamicRoot;
        public TickerView likeCountView;
        public TickerView discussCountView;
        public TextView contentText;
        public TextView addressText;
        public ConstraintLayout imageRoot;
        public RecyclerView topicRecycler;
        public int position;
        private TextView topicText;
        private View topicView;

        public TendHolder(View view) {
            super(view);
            topicRoot = view.findViewById(R.id.itemTopic);
            topicRecycler = topicRoot.findViewById(R.id.rcv_topic);
            dynamicRoot = view.findViewById(R.id.itemDynamic);
            imageRoot = dynamicRoot.findViewById(R.id.dynamic_item_image_root_view);
            prepareView = dynamicRoot.findViewById(R.id.prepare_view);
            thumbView = prepareView.findViewById(R.id.thumb);
            idText = dynamicRoot.findViewById(R.id.tv_id);
            nameText = dynamicRoot.findViewById(R.id.tv_name);
            timeText = dynamicRoot.findViewById(R.id.tv_time);
            playerContainer = dynamicRoot.findViewById(R.id.player_container);
            likeButton = dynamicRoot.findViewById(R.id.btn_like);
            likeCountView = dynamicRoot.findViewById(R.id.tv_like_count);
            discussCountView = dynamicRoot.findViewById(R.id.tv_discuss_count);
            contentText = dynamicRoot.findViewById(R.id.tv_content);

            // The RTL setting is read once per holder, not on each bind.
            if (MMKVUtils.getInstance().isRTL()) {
                contentText.setTextDirection(View.TEXT_DIRECTION_RTL);
            }

            addressText = dynamicRoot.findViewById(R.id.tv_address);
            imageList = dynamicRoot.findViewById(R.id.rv_trend_image);
            topicView = dynamicRoot.findViewById(R.id.viewTopic);
            topicText = dynamicRoot.findViewById(R.id.tvTopic);

            // Reports the position stored at the last bind, together with the container view, to
            // the TrendPlayerCallback.
            playerContainer.setOnClickListener(v -> onPlayerClick(v));
            view.setTag(this);
        }

        private void onPlayerClick(View v) {
            trendCallback.onVideoClick(position, playerContainer);
        }
    }

    /**
     * Marks the item as accosted and sets transitionAnima, then rebinds only that row, so the chat
     * button replaces the accost button. The position must be a valid index into getData().
     */
    public void markAccosted(int position) {
        getData().get(position).setIs_accost(1);
        getData().get(position).transitionAnima = true;
        notifyItemChanged(position);
    }

    /**
     * Acts only on the first item whose blog id matches. It toggles the like button by calling its
     * own click handler and writes praiseNum with no ticker animation. getViewByPosition returns
     * null for rows that are not shown, so an off-screen row's views are left alone.
     */
    public void updateLikeCount(int blogId, int praiseNum) {
        List<CircleBean> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (blogId == data.get(i).getBlog_id()) {
                LikeButton btn = (LikeButton) getViewByPosition(i, R.id.btn_like);
                if (btn != null) {
                    btn.onClick(null);
                }

                TickerView textView = (TickerView) getViewByPosition(i, R.id.tv_like_count);
                if (textView != null) {
                    textView.setAnimationDuration(0);
                    textView.setText(String.valueOf(praiseNum));
                    textView.setTextColor(Color.parseColor("#3C465A"));
                }
                break;
            }
        }
    }

    /**
     * Stores the list for topic rows bound later, and also fills the current topic adapter if one
     * exists.
     */
    public void setTopics(List topicList) {
        this.topicList = topicList;
        if (topicAdapter != null)
            topicAdapter.setList(topicList);
    }

    /**
     * Updates the visible views of one row from itemOrigin without rebinding it. The avatar is
     * reloaded only when the icon URL differs from the one in the stored item, and views that are
     * not shown are skipped.
     */
    public void refreshItemViews(int position, CircleBean itemOrigin) {
        ImageView image = (ImageView) getViewByPosition(position, R.id.iv_photo);
        if (!itemOrigin.getIcon().equals(getData().get(position).getIcon())) {
            GlideUtils.loadRouteImage(getContext(), image, itemOrigin.getIcon());
        }

        TextView nameText = (TextView) getViewByPosition(position, R.id.tv_name);
        if (nameText != null) {
            nameText.setText(itemOrigin.getNickname() + "," + itemOrigin.age);
        }

        TextView timeText = (TextView) getViewByPosition(position, R.id.tv_time);
        if (timeText != null) {
            timeText.setText(itemOrigin.getCreated_at());
        }

        TickerView likeNumView = (TickerView) getViewByPosition(position, R.id.tv_like_count);
        if (likeNumView != null) {
            likeNumView.setText(itemOrigin.getPraises() == 0 ?
                    activity.getString(R.string.give_like) : String.valueOf(itemOrigin.getPraises()));
        }

        TickerView discussNumView = (TickerView) getViewByPosition(position, R.id.tv_discuss_count);
        if (discussNumView != null) {
            discussNumView.setText(itemOrigin.getComments() == 0 ?
                    activity.getString(R.string.comment_txt) : String.valueOf(itemOrigin.getComments()));
        }
    }

    public void setTopicClickable(boolean topicClickable) {
        this.topicClickable = topicClickable;
    }
}
