/*
 * Lets the user compose a post with either a grid of up to nine images or one video, then uploads
 * the media and publishes it. Media arrive from the launching intent in initData or from the
 * picker in onActivityResult, and handleSelectedMedia sorts them into the grid or the video
 * preview; mediaList and isVideo hold that choice for every later step. A throttled publish tap
 * checks the selection and asks the presenter to publish; publish() may compress a large video
 * first, then uploadMedia sends files one after another. After the last upload a sticky EventBus
 * string is posted, and event() builds the PublishReq from uploadedUrls and submits it after a
 * token check.
 */
package com.evsato.trend.mvp.ui.activity;

import media.loading.ProgressLoader;
import loading.LoadingListener;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.didi.drouter.annotation.Router;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.VideoInfo;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.event.EventBusConstant;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.videocompressor.VideoCompressor;
import com.evsato.lib_common.widget.ImagePreviewListener;
import com.evsato.trend.R;
import com.evsato.trend.adapter.GridImageAdapter;
import com.evsato.trend.entity.req.PublishReq;
import com.evsato.trend.other.DragListener;
import com.evsato.trend.other.FullyGridLayoutManager;

import trendview.SendTrendView;

import app.trend.presenter.SendTrendPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import loading.LoadingDialogHelper;
import bus.RxBus;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import preview.ImagePreview;
import view.click.ViewClicks;

/**
 * Registered with DRouter under this URI, so other modules open the screen by path; the screen is
 * the view for SendTrendPresenter and handles its own toolbar and video clicks.
 */
@Router(uri = "/trend/sendVideoInfoActivity")
public class SendVideoInfoActivity extends BaseMvpActivity<SendTrendView, SendTrendPresenter> implements View.OnClickListener,
        SendTrendView
{

    private RecyclerView recyclerView;
    private FrameLayout videoLayout;
    private ImageView videoImage;
    /**
     * Path of the one selected video, or empty once the video is removed; onClick opens the player
     * only when it is not empty.
     */
    private String videoPath;
    private EditText editContent;
    private TextView deleteText;
    /**
     * The grid adapter keeps its own data list, which onMove reorders and from which onChildDraw
     * removes items.
     */
    private GridImageAdapter adapter;
    /**
     * True when the post holds one video rather than images; it picks the upload folder in
     * uploadMedia and the request type in event().
     */
    private boolean isVideo;
    private ItemTouchHelper itemTouchHelper;
    private DragListener dragListener;
    /**
     * Set on release by getAnimationDuration and cleared by resetDragState, so an item dragged
     * into the delete zone is removed only once the finger lifts.
     */
    private boolean canDelete;
    /**
     * Request code checked in onActivityResult for the storage-manager permission result.
     */
    private final int permissionRequestCode = 10000;
    /**
     * Guards uploadedUrls, which uploadMedia clears and the upload callbacks append to.
     */
    private final Object lock = new Object();
    /**
     * The selection that gets published: images in grid order, or a single video at index 0, which
     * setFirstMedia may swap for a compressed copy.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Remote URLs in upload order; event() sends them as a JSON array.
     */
    private final List<String> uploadedUrls = new ArrayList<>();

    /**
     * Limit used by the picker, the adapter and the publish check.
     */
    private static final int maxImageCount = 9;
    /**
     * Lets onChildDraw scale the dragged item up only once per long press; onItemLongPress sets it
     * again.
     */
    private boolean canScale = true;
    /**
     * When true, onChildDraw scales the item back to full size while it is outside the delete
     * zone; the first scale-up clears it and releasing sets it again.
     */
    private boolean restoreScale = true;

    /**
     * Builds the four-column image grid and sets up long-press dragging, in which an item can be
     * reordered or dropped onto deleteText to remove it.
     */
    private void setupRecycler()
    {
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
        // addClickListener is a field initialised before this runs, so the adapter's add action
        // always reaches requestMediaPermission.
        adapter = new GridImageAdapter(this, addClickListener);
        adapter.setData(mediaList);
        adapter.setMaxCount(maxImageCount);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemActionListener()
        {
            @Override
            public void onItemRemoved(int position)
            {
                // Positions past the end of mediaList are ignored, so the adapter can report a
                // position that mediaList no longer holds without causing an exception.
                if (position >= mediaList.size())
                {
                    return;
                }
                mediaList.remove(position);
            }

            @Override
            public void onItemClick(int position, View v)
            {
                // Builds the preview from mediaList, not from the adapter, and opens it at the
                // tapped position without drag-to-close.
                if (mediaList.size() > 0)
                {
                    List<String> imageList = new ArrayList<>();
                    for(int i = 0;i<mediaList.size();i++){
                        // Uses the path when set and otherwise falls back to the compressed path.
                        imageList.add( TextUtils.isEmpty(mediaList.get(i).getPath()) ?  mediaList.get(i).getCompressPath() : mediaList.get(i).getPath());
                    }
                    ImagePreview
                            .with(mContext)
                            .setImageList(imageList)
                            .setCurrentPosition(position,0,imageList.size())
                            .setRecyclerView(recyclerView, R.id.iv)
                            .setEnableDrag(false)
                            .setProgressLoader(ProgressLoader::new)
                            .setListener(new LoadingListener(){
                                @Override
                                public void onDrag(View view, float dy, float dragPercent, int position) {
                                    super.onDrag(view, dy, dragPercent, position);
                                }
                            })
                            .setPreviewListener(new ImagePreviewListener(mActivity))
                            .start();
                }
            }
        });
        adapter.setOnItemLongClickListener((holder, position, v) ->
        {
            //拖拽
            onItemLongPress(holder, position, v);
        });

        //拖拽回调
        dragListener = new DragListener()
        {
            // Switches the drop-zone label and icon between the release-to-delete and drag-here
            // prompts as the dragged item enters or leaves the zone.
            @Override
            public void deleteState(boolean isDelete)
            {
                if (isDelete)
                {
                    deleteText.setText(getString(R.string.release_hands_to_delete));

                    deleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_let_go_delete, 0, 0);
                }
                else
                {
                    deleteText.setText(getString(R.string.drag_here_to_delete));
                    deleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ps_ic_delete, 0, 0);
                }
            }

            @Override
            public void dragState(boolean isStart)
            {
                // Visibility is checked first so that repeated calls in the same state do not
                // restart the fade.
                int visibility = deleteText.getVisibility();
                if (isStart)
                {
                    if (visibility == View.GONE)
                    {
                        // The fade is only configured; visibility is set at once right after, so
                        // the view appears or disappears without waiting for the 300 ms animation.
                        deleteText.animate().alpha(1).setDuration(300L)
                                .setInterpolator(new AccelerateInterpolator());
                        deleteText.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    if (visibility == View.VISIBLE)
                    {
                        deleteText.animate().alpha(0).setDuration(300L)
                                .setInterpolator(new AccelerateInterpolator());
                        deleteText.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Every override skips holders of view type 1, so only real media items can be dragged,
        // dimmed, scaled or deleted.
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback()
        {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState)
            {
                // ItemTouchHelper passes a null holder when the drag ends; treating it as type 1
                // means nothing is done for that change here.
                int type = viewHolder != null ? viewHolder.getItemViewType() : 1;
                // 不是添加按钮才可以拖拽
                if (type != 1)
                {
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState)
                    {
                        if (null != dragListener)
                        {
                            dragListener.dragState(true);
                        }
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
            {
                // Asking for movement flags also dims a media item to 70% alpha as it is picked
                // up; clearView restores it.
                int type = viewHolder.getItemViewType();
                if (type != 1)
                {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                // Allows dragging in all four directions and passes 0 as the swipe flags, so items
                // cannot be swiped.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
            {
                if (viewHolder.getItemViewType() != 1)
                {
                    // After a drop the whole grid is rebound and the delete label is hidden,
                    // whether the item was moved or removed.
                    viewHolder.itemView.setAlpha(1f);
                    super.clearView(recyclerView, viewHolder);
                    //重新刷新数据
                    adapter.notifyDataSetChanged();
                    resetDragState();
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                                  RecyclerView.ViewHolder target)
            {
                try
                {
                    // Adapter positions are read before the swaps, so the loops move one item step
                    // by step from fromPosition to toPosition.
                    int fromPosition = source.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    //如果拖动的位置是添加按钮，则不允许移动
                    if (target.getItemViewType() != 1)
                    {
                        // Moving from 1 to 3 swaps (1,2) then (2,3): the dragged item ends at 3
                        // and the items that were at 2 and 3 shift to 1 and 2.
                        if (fromPosition < toPosition)
                        {
                            for (int i = fromPosition; i < toPosition; i++)
                            {
                                Collections.swap(adapter.getData(), i, i + 1);
                            }
                        }
                        else
                        {
                            for (int i = fromPosition; i > toPosition; i--)
                            {
                                Collections.swap(adapter.getData(), i, i - 1);
                            }
                        }
                        // Only the moved pair is animated here; clearView rebinds everything when
                        // the drag ends.
                        adapter.notifyItemMoved(fromPosition, toPosition);
                        // mediaList takes the new order as a copy of its own, so a later removal,
                        // applied to both lists, drops one item from each.
                        mediaList = new ArrayList<>(adapter.getData());
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
            {

            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx,
                                             float animateDy)
            {
                // ItemTouchHelper asks for this duration when the item is released, so the release
                // is where deleting becomes allowed and the full-size restore is turned back on.
                restoreScale = true;
                canDelete = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            // Dragging can also start on its own from a long press, besides the explicit startDrag
            // call in onItemLongPress.
            @Override
            public boolean isLongPressDragEnabled()
            {
                return true;
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                                    boolean isCurrentlyActive)
            {
                // Runs on every drag frame; it hides the keyboard, scales the item up once and
                // checks whether the item has entered the delete zone.
                int type = viewHolder.getItemViewType();
                if (type != 1)
                {
                    if (dragListener == null)
                    {
                        return;
                    }
                    KeyboardUtils.hideSoftInput(mActivity);
                    // scaleXBy(0.1f) takes an item at scale 1.0 to 1.1 over 100 ms; clearing
                    // canScale stops it growing again on later frames.
                    if (canScale)
                    {
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        canScale = false;
                        restoreScale = false;
                    }
                    // The zone starts at deleteText.getBottom() minus (recycler bottom plus label
                    // height). For example, a bottom of 800, a label height of 100 and a label
                    // bottom of 1000 give 1000 − 900 = 100, so a drag 100 px or more downward
                    // counts as over the zone.
                    int delU = recyclerView.getBottom() + deleteText.getHeight();
                    if (dY >= deleteText.getBottom() - delU)
                    {
                        dragListener.deleteState(true);
                        // Before release only the label changes; after release, canDelete is true
                        // and the item is hidden and removed. The early return skips super, so the
                        // removed view is not drawn again.
                        if (canDelete)
                        {
                            viewHolder.itemView.setVisibility(View.INVISIBLE);
                            int position = viewHolder.getAdapterPosition();
                            adapter.removeItem(position);
                            // Removes the item from both the adapter and mediaList so they stay
                            // the same length. They are separate lists (onMove copies the new
                            // order into mediaList).
                            mediaList.remove(position);
                            resetDragState();
                            return;
                        }
                    }
                    else
                    {
                        // An invisible holder here is one already removed, so the drop-zone label
                        // is hidden.
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility())
                        {
                            dragListener.dragState(false);
                        }
                        if (restoreScale)
                        {
                            viewHolder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(100);
                        }
                        dragListener.deleteState(false);
                    }
                    // Lets ItemTouchHelper translate the view by dX and dY for this frame.
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }
        };
        // The helper is kept in a field so that onItemLongPress can start drags itself.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }


    //判断是否是图片
    public static boolean isImageFile(String filePath)
    {
        // inJustDecodeBounds makes decodeFile read only the header, so no pixels are loaded and
        // the method returns null; the fields of options are still filled in.
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;

        // outMimeType stays empty when the file cannot be decoded as an image, so this gives false
        // for videos, unreadable files and missing paths.
        return !TextUtils.isEmpty(options.outMimeType);
    }

    /**
     * Runs at most once every two seconds because of the throttle set up in initView. An empty
     * selection or more than nine images shows a toast; otherwise the presenter is asked to
     * publish.
     */
    private void onPublishClick(Object o)
    {
        if (mediaList.size() == 0)
        {
            toastTip(getString(R.string.send_trend_tips));
            return;
        }

        if (!isVideo && mediaList.size() > maxImageCount)
        {
            toastTip(getString(R.string.send_trend_max_photo_tips));
            return;
        }
        // p is the presenter from the base class; the upload itself starts in publish().
        p.requestPublish();

    }

    /**
     * Resets both scale flags for the new drag, then starts the drag by hand unless the grid is
     * full.
     */
    private void onItemLongPress(RecyclerView.ViewHolder holder, int position, View v)
    {
        canScale = true;
        restoreScale = true;
        int itemCount = adapter.getData().size();

        // With exactly nine items the last grid cell is never dragged: for example, holding
        // position 8 of 9 does nothing.
        if (itemCount != 9)
        {
            //如果item不够9张，启用拖拽
            itemTouchHelper.startDrag(holder);
        }
        else
        {
            //item达到9张之后，最后一张item就不启用拖拽了
            if (holder.getLayoutPosition() != itemCount - 1)
            {
                itemTouchHelper.startDrag(holder);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and trim results count only when the user confirmed; the storage-permission check
        // below runs whatever the result code.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                // Picker results go through handleSelectedMedia, which replaces the whole
                // selection.
                case REQUEST_CODE_PICK_MEDIA:

                    List<LocalMedia> selsectMedia = PictureSelector.obtainSelectorList(data);
                    handleSelectedMedia(selsectMedia);

                    break;
                //视频拍摄
                case ACTIVITY_REQUESTCODE_TRIM_VIDEO:

                    // A trimmed video replaces anything already selected: the list is cleared
                    // first because showVideo only appends.
                    String trimVideoPath = data.getStringExtra("extra_trim_video_path");

                    LocalMedia trimMedia = new LocalMedia();
                    trimMedia.setRealPath(trimVideoPath);
                    mediaList.clear();
                    showVideo(trimMedia);

                    break;

            }
        }
        // Android 11 and later report all-files access through isExternalStorageManager rather
        // than the result code, so that is checked after returning from settings.
        if (requestCode == permissionRequestCode)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                if (!Environment.isExternalStorageManager())
                {
                    toastTip(getString(R.string.no_external_premiss));
                }
            }
        }
    }

    /**
     * Hides the drop-zone label and turns deleting off, so the next drag must be released again
     * before an item can be removed.
     */
    private void resetDragState()
    {
        if (null != dragListener)
        {
            dragListener.deleteState(false);
            dragListener.dragState(false);
        }
        canDelete = false;
    }

    /**
     * Looks up the views, builds the grid and binds the content counter; the publish view also
     * gets an RxView-style stream that keeps the first tap and drops any others within two
     * seconds.
     */
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        editContent = findViewById(R.id.publishContent);
        deleteText = findViewById(R.id.tv_delete_text);
        final TextView numberText = findViewById(R.id.tv_number);
        videoLayout = findViewById(R.id.fl_video);
        videoImage = findViewById(R.id.iv_video);
        ImageView delVideo = findViewById(R.id.iv_video_del);
        findViewById(R.id.pubish).setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        delVideo.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_report_pic);
        setupRecycler();
        // Ties the content box to the counter view, passing 1000 and false to the shared helper.
        Utils.setEditCardTextChangedListener(editContent, numberText, 1000, false);
        mCompositeDisposable.add(ViewClicks.clicks(findViewById(R.id.pubish)).throttleFirst(2, TimeUnit.SECONDS).subscribe(this::onPublishClick));
    }

    /**
     * The grid's add action goes through the permission check before the picker opens.
     */
    private final GridImageAdapter.OnAddClickListener addClickListener = () -> requestMediaPermission();

    private void onMediaPermission(boolean isGranted)
    {
        if (isGranted)
        {
            // The current mediaList is passed to the picker as the existing selection; the stored
            // "sp_sel_video" flag is passed as the last argument.
            ChoosePicUtils.picMultiple(this, maxImageCount, REQUEST_CODE_PICK_MEDIA, mediaList, SPUtils.getInstance().getBoolean("sp_sel_video"));
        }
        else
        {
            toastTip(getString(R.string.please_allow_media_access));
        }
    }

    @Override
    public SendTrendPresenter initPresenter()
    {
        return new SendTrendPresenter();
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_send_vidoe_info;
    }

    @Override
    protected void initData()
    {
        // Media handed over by the screen that launched this one; a missing extra gives null,
        // which handleSelectedMedia ignores.
        List<LocalMedia> selsectMedia = getIntent().getParcelableArrayListExtra("extra_trend");
        handleSelectedMedia(selsectMedia);
    }

    /**
     * Replaces the current selection. Empty or null input leaves everything unchanged.
     */
    private void handleSelectedMedia(List<LocalMedia> selsectMedia)
    {
        if (selsectMedia == null || selsectMedia.size() == 0)
        {
            return;
        }

        List<LocalMedia> fileList = new ArrayList<>();
        // The MIME type of the first item decides the mode. Image selections keep only files that
        // decode as images; otherwise every item is kept as it is.
        if (!Utils.fileIsVideo(selsectMedia.get(0).getMimeType()))
        {
            for (LocalMedia item : selsectMedia)
            {
                // The real path is preferred and getPath is the fallback, the same order used in
                // showVideo and uploadMedia.
                boolean isImageFile = isImageFile(!TextUtils.isEmpty(item.getRealPath()) ? item.getRealPath() : item.getPath());
                if (isImageFile)
                {
                    fileList.add(item);
                }
            }
        }
        else
        {
            fileList.addAll(selsectMedia);
        }

        // The old selection is dropped even if nothing valid remains, so an image list with no
        // decodable files leaves the post empty.
        mediaList.clear();
        // Exactly one video opens the video preview; any other result, including several items
        // that began with a video, goes to the grid with isVideo false.
        if (fileList.size() == 1 && Utils.fileIsVideo(fileList.get(0).getMimeType()))
        {

            showVideo(fileList.get(0));

        }
        else
        {
            mediaList.addAll(fileList);
            // The adapter gets fileList while mediaList gets a copy of its items, so the two lists
            // start equal but are separate objects.
            adapter.setData(fileList);
            adapter.notifyDataSetChanged();
            isVideo = false;
        }
    }

    /**
     * Swaps the first media item for the one given, or adds it when the list is empty; publish()
     * uses this to replace the video with its compressed copy.
     */
    private void setFirstMedia(LocalMedia media)
    {
        if (mediaList.size() > 0)
        {
            mediaList.set(0, media);
        }
        else
        {
            mediaList.add(media);
        }
    }

    /**
     * Appends rather than replaces, so callers clear mediaList first to keep the single video at
     * index 0.
     */
    private void showVideo(LocalMedia localMedia)
    {
        mediaList.add(localMedia);
        videoPath = !TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getRealPath() : localMedia.getPath();
        // Reads the video's own width and height, which filterVideoWH uses to fit the thumbnail
        // into the box below.
        int[] videoWidhtHeight = Utils.getVideoWidthHeight(videoPath);

        videoLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // The box is screen width / 1.1 by screen height / 3.5; on a 1080×2340 screen that is
        // 981×668 after casting to int.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) Utils.filterVideoWH(videoImage.getLayoutParams(),
                (int) (ScreenUtils.getScreenWidth() / 1.1f), (int) (ScreenUtils.getScreenHeight() / 3.5f),
                videoWidhtHeight[0], videoWidhtHeight[1]);
        videoImage.setLayoutParams(params);
        GlideUtils.loadRoundImageRadius(mContext, videoImage, videoPath);
        isVideo = true;
    }

    @Override
    public void onResult(int type, String content)
    {

    }

    @Override
    public void showMediaList(List list)
    {

    }

    // 图片/视频选择请求码
    private static final int REQUEST_CODE_PICK_MEDIA = 188;

    // 拍摄短视频
    private static final int ACTIVITY_REQUESTCODE_TRIM_VIDEO = 998;

    /**
     * Handles back, opening the video player and removing the video; taps on the publish view are
     * handled by the throttled stream from initView.
     */
    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.toolbar_back_all)
        {
            // The presenter's exit dialog appears only when something is selected; otherwise the
            // screen closes at once.
            if (mediaList.size() > 0)
            {
                getP().showExitDialog(this);
            }
            else
            {
                this.finish();
            }
        }
        else if (id == R.id.fl_video)
        {
            if (!TextUtils.isEmpty(videoPath))
            {
                VideoInfo videoInfo = new VideoInfo(videoPath, true);
                Utils.startTrendVideoViewActivity(mActivity, videoImage, videoInfo);

            }
        }
        else if (id == R.id.iv_video_del)
        {
            // Removing the video empties the selection and shows the grid again; isVideo keeps its
            // value until the next selection is handled.
            videoPath = "";
            mediaList.clear();
            videoLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading dialog, then either uploads the selection as it is or first compresses a
     * large video and uploads the compressed copy. mediaList must not be empty, which
     * onPublishClick checks.
     */
    @Override
    public void publish()
    {
        LoadingDialogHelper.getInstance().show(getFragmentManager(), getString(R.string.publishing));
        // Only the real path is used here; an item that has only getPath makes the size checks
        // below use an empty real path.
        String realPath = mediaList.get(0).getRealPath();
        int spVideoCompressFilter = SPUtils.getInstance().getInt("sp_video_compress_filter");
        // A stored threshold of 0 (also the result when unset) means 5 MB, so 5 × 1048576 =
        // 5,242,880 bytes; a stored 20 gives 20,971,520 bytes.
        int videoV2CompSize = spVideoCompressFilter == 0 ? 5 : spVideoCompressFilter;
        boolean isVideoCompress = SPUtils.getInstance().getBoolean("sp_is_video_compress", true);
        // Compression runs only for a video, when compression is enabled (enabled if unset) and
        // the file is larger than the threshold; images always upload unchanged.
        if (isVideo && isVideoCompress && FileUtils.getFileLength(realPath) > videoV2CompSize * 1048576L)
        {
            // 视频且符合压缩要求, 先压缩后上传
            File videoCacheDir = new File(getCacheDir() + File.separator + "video-compress/");
            // The compressed file is named after the source file's path, length and date, so a
            // second publish of the same video reuses the earlier output.
            String compressPath = videoCacheDir + "/" + Integer.toHexString(realPath.hashCode()) + "_"
                    + FileUtils.getFileLength(realPath) + "_" + FileUtils.getFileLastModified(realPath) + "_" + FileUtils.getFileName(realPath);
            // A cached output is reused without compressing again.
            if (FileUtils.isFileExists(compressPath))
            {
                Utils.logE("压缩文件存在, 大小: " + FileUtils.getSize(compressPath) + "  路径:" + compressPath);
                // 直接上传原文件 or 压缩文件
                LocalMedia localMedia = new LocalMedia();
                // An output under 10,240 bytes (10 KB) is treated as unusable, so the original
                // file is uploaded instead.
                if (FileUtils.getFileLength(compressPath) < 10240L)
                {
                    localMedia.setRealPath(realPath);
                }
                else
                {
                    localMedia.setRealPath(compressPath);
                }
                setFirstMedia(localMedia);
                uploadMedia(mediaList);
            }
            else
            {
                // The empty target file is created before compression starts, so the cache folder
                // exists when the compressor writes to it.
                FileUtils.createOrExistsFile(compressPath);
                VideoCompressor.compress(realPath, compressPath, new VideoCompressor.CompressListener()
                {
                    long startTime;

                    @Override
                    public void onFail()
                    {
                        // On failure the selection still holds the original video, so that is what
                        // gets uploaded.
                        uploadMedia(mediaList);
                        Utils.logE("onFail");
                    }

                    @Override
                    public void onStart()
                    {
                        startTime = System.currentTimeMillis();
                        Utils.logE("onStart");
                    }

                    @Override
                    public void onSuccess()
                    {
                        long endTime = System.currentTimeMillis();
                        Utils.logE("原大小: " + FileUtils.getSize(realPath) + " ,压缩耗时: " + ((endTime - startTime) / 1000) + "秒" + ((endTime - startTime) % 1000) + " ,压缩后大小: " + FileUtils.getSize(compressPath));
                        // Same 10 KB rule as for a cached output: a tiny result leaves the
                        // original in place and uploads it.
                        if (FileUtils.getFileLength(compressPath) < 10240L)
                        {
                            uploadMedia(mediaList);
                        }
                        else
                        {
                            // 上传压缩文件
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setRealPath(compressPath);
                            setFirstMedia(localMedia);
                            uploadMedia(mediaList);
                        }
                    }

                    @Override
                    public void onProgress(float percent)
                    {
                        Utils.logE("onProgress: " + percent);
                    }
                });
            }
        }
        else
        {
            // 无需压缩, 直接上传
            uploadMedia(mediaList);
        }
    }

    /**
     * Broadcasts a CommonEvent on RxBus with code 1008, shows the pending-review toast and closes
     * the screen.
     */
    @Override
    public void onPublishSuccess(Boolean success)
    {
        RxBus.getDefault().post(new CommonEvent(1008));
        toastTip(getString(R.string.publish_waiting_review));
        mediaList.clear();
        finish();
    }

    /**
     * Removes the sticky upload-complete event on the way out so that a later instance of this
     * screen does not receive a stale one and publish again.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mediaList != null && mediaList.size() > 0)
        {
            mediaList.clear();
        }
        if (uploadedUrls != null && uploadedUrls.size() > 0)
        {
            uploadedUrls.clear();
        }
        EventBus.getDefault().removeStickyEvent(EventBusConstant.UPLOADPUBLISHDATA);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Subscribed only between onStart and onStop; an upload-complete event posted while the
        // screen is stopped is sticky and delivered when it starts again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so an event posted while the screen was stopped still arrives on the next register;
     * it is then removed so it is handled only once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(String msg)
    {
        if (msg == null || msg.equals(""))
        {
            return;
        }
        if (msg.equals(EventBusConstant.UPLOADPUBLISHDATA))
        {
            // Builds the request from the current text and the uploaded URLs, in the order the
            // uploads finished, which is the selection order because uploads run one at a time.
            EventBus.getDefault().removeStickyEvent(msg);
            PublishReq req = new PublishReq();
            req.setContent(editContent.getEditableText().toString());

            JSONArray jsonArray = new JSONArray();
            for (String media : uploadedUrls)
            {
                jsonArray.put(media);
            }
            req.setMedia(jsonArray.toString());
            // Type "1" marks a video post and "3" an image post.
            req.setType(isVideo ? "1" : "3");

            if (isVideo)
            {
                ArrayList<Integer> videoWHArray = new ArrayList<>();

                // Reads the size of the first item's real path, which is the compressed copy when
                // setFirstMedia replaced it.
                int[] videoWidtHeight = Utils.getVideoWidthHeight(mediaList.get(0).getRealPath());
                videoWHArray.add(videoWidtHeight[0]);
                videoWHArray.add(videoWidtHeight[1]);

                req.setVideoSize(videoWHArray);
            }
            submitPublish(req, uploadedUrls);
        }
    }

    /**
     * Asks for file access and passes the result to onMediaPermission, which opens the picker or
     * shows a toast.
     */
    private void requestMediaPermission()
    {
        PermissionUtil.getPermissionFile(this, (b) -> onMediaPermission(b));
    }

    /**
     * The presenter's publishTrend call runs only from onSure, after CommonUtil.getToken has
     * finished; the content view is passed along with the request.
     */
    public void submitPublish(PublishReq req, List<String> urls)
    {
        CommonUtil.getToken(new CommonUtil.OnSelectListener()
        {
            @Override
            public void onSure()
            {
                p.publishTrend(req, editContent, urls);
            }
        });
    }

    /**
     * 多文件串行上传: 上传完最后一个文件后再发布.
     */
    public void uploadMedia(List<LocalMedia> mediaList)
    {
        // Each file gets a task in this queue; only the first is started here, and each successful
        // upload starts the next, so uploads never overlap.
        final LinkedList<Runnable> taskQueue = new LinkedList<Runnable>();
        // Tasks are posted to the looper of the thread that called uploadMedia, so each upload
        // after the first also starts there.
        Handler handler = new Handler(Looper.myLooper());
        // Clears the results of any earlier attempt, so a second publish does not send old URLs.
        synchronized (lock)
        {
            uploadedUrls.clear();
        }
        // The list is read once while tasks are built; changing it later does not change what gets
        // uploaded.
        for (LocalMedia media : mediaList)
        {
            // As in handleSelectedMedia, the real path is preferred and getPath is the fallback.
            String realPath = !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath();
            taskQueue.add(new Runnable()
            {
                @Override
                public void run()
                {
                    UploadHelper.getInstance(BaseApplication.getInstance())
                            .doUpload(1, "blog/blog/", (isVideo ? "mvideos" : "images"), new File(realPath), new UploadHelper
                                    .OnUploadListener()
                            {
                                @Override
                                public void onStart()
                                {
                                }

                                @Override
                                public void onLoading(long curr, long total)
                                {
                                }

                                @Override
                                public void onSuccess(String url)
                                {
                                    // The URL is added and the next task chosen under the same
                                    // lock, so the order of URLs and tasks stays the same.
                                    synchronized (lock)
                                    {
                                        uploadedUrls.add(url);
                                        // With three files, the first success starts the second,
                                        // the second starts the third, and the third finds the
                                        // queue empty and posts the sticky completion event,
                                        // unless the activity is destroyed.
                                        if (!taskQueue.isEmpty())
                                        {
                                            Runnable pollFirst = taskQueue.pop();
                                            handler.post(pollFirst);
                                        }
                                        else if (!isDestroyed())
                                        {
                                            // Posted as sticky so event() still gets it if the
                                            // screen is stopped when the last upload ends.
                                            EventBus.getDefault().postSticky(EventBusConstant.UPLOADPUBLISHDATA);
                                        }
                                    }
                                }

                                @Override
                                public void onError()
                                {
                                    // A failed upload only closes the loading dialog; the
                                    // remaining tasks never run and nothing is published.
                                    LoadingDialogHelper.getInstance().dismiss();
                                }
                            });
                }

            });
        }
        // Starts the chain; pop throws on an empty queue, so the list must not be empty.
        handler.post(taskQueue.pop());
    }
}
