/*
 * Runs the screen for composing a post from text, one optional topic, and either up to 9 images or
 * one video, then uploads the files and submits the post. Media arrives from the launching intent
 * or from the picker, which opens only after storage permission is granted; onMediaSelected turns
 * it into either the image grid or the single-video preview. A throttled publish tap calls
 * preparePublish; publish() may first compress a large video, then uploadFiles uploads the items
 * one at a time. After the last upload succeeds, a sticky EventBus string is delivered to event(),
 * which builds the PublishReq and calls submitPublish. selectMedia, isVideo, videoPath and
 * uploadedFiles are shared across these steps, and EventBus registration follows onStart and
 * onStop.
 */
package com.evsato.trend.mvp.ui.activity;

import media.loading.ProgressLoader;
import previewext.PreviewCallback;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.annotation.Router;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.VideoInfo;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.event.EventBusConstant;
import com.evsato.lib_common.refresh.FastScrollLinearGridManager;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.KeyBoardUtil;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.StringUtils;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.ImagePreviewListener;
import com.evsato.lib_common.widget.InputLengthFilter;
import com.evsato.lib_common.videocompressor.VideoCompressor;
import com.evsato.trend.R;
import com.evsato.trend.adapter.SendTrendTopicAdapter;
import com.evsato.trend.adapter.TrendGridImageAdapter;
import com.evsato.trend.entity.TopicBean;
import com.evsato.trend.entity.req.PublishReq;
import com.evsato.trend.other.FullyGridLayoutManager;

import trendview.SendTrendView;

import app.trend.presenter.SendTrendPresenter;

import loading.LoadingDialogHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import bus.RxBus;
import preview.ImagePreview;
import view.click.ViewClicks;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 发布动态页面
 */
@Router(uri = "/trend/sendTrendActivity")
public class SendTrendActivity extends BaseMvpActivity<SendTrendView, SendTrendPresenter> implements View.OnClickListener, SendTrendView {
    /**
     * True only after showVideo, and set back to false when onMediaSelected fills the image grid.
     * It chooses the upload folder ("mvideos" or "images"), the request type ("1" or "3"), whether
     * compression is considered, and whether the 9-image limit is checked.
     */
    private boolean isVideo;
    /**
     * 帖子图片 基本控件
     */
    private RecyclerView picRecyclerView;
    /**
     * Either the picked images or a single video at index 0. initImageList hands this list to the
     * adapter; later, onMediaSelected hands the adapter a separate list holding the same items,
     * and onItemRemoved keeps this one in step by position.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    private TrendGridImageAdapter mAdapter;
    /**
     * 帖子的文字内容
     */
    private EditText editContent;
    private FrameLayout fl_video;
    private ImageView iv_video;
    /**
     * The real path, or the plain path when the real path is empty; it is reset to "" when the
     * video is deleted, which stops fl_video clicks from opening the player.
     */
    private String videoPath;
    private RecyclerView rv_topic;
    /**
     * Its selected topic, read through getSelectedTopic, decides which title sits at the start of
     * the text and which cate_id goes into the request.
     */
    private SendTrendTopicAdapter topicAdapter;
    /**
     * Both fields are written by the TextWatcher, lastText before a change and currentText during
     * it, just before syncTopicText reads them.
     */
    private String currentText;//当前内容
    private String lastText;//修改前内容
    //选择存储权限被拒绝后，打开设置的请求码
    private final int STORAGEPERMISSION_CODE = 10000;
    /**
     * Guards uploadedFiles between the clear in uploadFiles and the adds in each upload success
     * callback.
     */
    private final Object lock = new Object();
    /**
     * 已上传成功的路径
     */
    private final List<String> uploadedFiles = new ArrayList<>();
    private boolean isStartPublish = false;

    /**
     * 初始化Presenter
     */
    @Override
    public SendTrendPresenter initPresenter() {
        return new SendTrendPresenter();
    }

    /**
     * 初始化界面
     *
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Back, content area, topic row, video box and delete icon all route to onClick. onClick
        // has no branch for the pubish id, so publishing runs only through the throttled stream
        // set up below.
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        editContent = findViewById(R.id.publishContent);
        TextView textNumber = findViewById(R.id.tv_number);
        fl_video = findViewById(R.id.fl_video);
        iv_video = findViewById(R.id.iv_video);
        ImageView iv_video_del = findViewById(R.id.iv_video_del);
        rv_topic = findViewById(R.id.rv_topic);
        findViewById(R.id.pubish).setOnClickListener(this);
        findViewById(R.id.view_trend_content).setOnClickListener(this);
        findViewById(R.id.topic_layout).setOnClickListener(this);
        fl_video.setOnClickListener(this);
        iv_video_del.setOnClickListener(this);
        picRecyclerView = findViewById(R.id.rv_report_pic);
        // A tap on the picture grid calls onClick with the RecyclerView. Its id matches no branch,
        // so the tap only closes the keyboard.
        setRecyclerClickListener(picRecyclerView, this);
        initImageList();
        // Allows 1000 counted characters and passes false, so newlines are kept.
        setupTextCounter(textNumber, 1000, false);
        // throttleFirst lets through only the first tap in each 2-second window. Taps at 0 s and
        // 1.5 s start one publish; a tap at 2.1 s starts another.
        mCompositeDisposable.add(ViewClicks.clicks(findViewById(R.id.pubish)).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(ob -> onPublishClick(ob)));
    }

    @Override
    protected void initData() {
        // Media picked before this screen opened arrives under "extra_trend"; a null or empty list
        // returns early, so the page starts empty.
        onMediaSelected(this.getIntent().getParcelableArrayListExtra("extra_trend"));
        // Runs after initView, because it needs rv_topic to be set.
        initTopicList();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_send_trend;
    }

    private void requestStoragePermission() {
        // Forwards the grant result to onStoragePermissionResult, which opens the picker only on
        // success.
        PermissionUtil.getPermissionFile(this, new PermissionUtil.OnSelectListener2() {
            @Override
            public void onSure(boolean isOk) {
                onStoragePermissionResult(isOk);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST is the request code passed to the picker in onStoragePermissionResult, and 998
        // returns a trimmed video path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                    onMediaSelected(list);
                    break;
                case 998://视频
                    String videoPath = data.getStringExtra("extra_trim_video_path");
                    LocalMedia media = new LocalMedia();
                    media.setRealPath(videoPath);
                    // The trimmed video replaces any previous selection: the list is cleared
                    // because showVideo appends instead of replacing.
                    selectMedia.clear();
                    showVideo(media);
                    break;
            }
        }
        // Checked outside the RESULT_OK block, so it runs whatever result the settings screen
        // returns. On Android 11 and later, a toast appears if all-files access is still missing.
        if (requestCode == STORAGEPERMISSION_CODE) {//存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toastTip(getString(R.string.no_external_premiss));
            }
        }
    }

    /**
     * Handles the select or unselect of a topic. deleteString holds the old title before
     * toggleSelect changes the selection. Example: selecting "#Fun" on "hello" gives " #Fun
     * hello"; switching to "#Cat" removes "#Fun" (leaving "  hello") and prepends " #Cat ".
     * Unselecting removes every occurrence of the clicked title. Each setText also fires the
     * TextWatcher and so syncTopicText.
     */
    private void onTopicItemClick(BaseQuickAdapter adapter, View view, int position) {
        KeyBoardUtil.closeKeyboard(this);
        // Must be read before toggleSelect, because afterwards getSelectedTopic returns the new
        // state.
        String deleteString = topicAdapter.getSelectedTopic() != null ? topicAdapter.getSelectedTopic().getTitle() : "";
        TopicBean bean = topicAdapter.getData().get(position);
        topicAdapter.toggleSelect(bean);
        topicAdapter.notifyDataSetChanged();
        String currentString = editContent.getText().toString();
        //当前如果无话题，删除之前的值
        if (topicAdapter.getSelectedTopic() == null) {
            if (!currentString.isEmpty() && !bean.getTitle().isEmpty()) {
                String finalCurrentString = currentString.replace(bean.getTitle(), "");
                editContent.setText(finalCurrentString);
                moveCursorToEnd();
            }
        } else {
            //当前有话题，切换话题，否则新添加话题
            if (!deleteString.isEmpty()) {
                currentString = currentString.replace(deleteString, "");
                editContent.setText(currentString);
                moveCursorToEnd();
            }
            String newString = topicAdapter.getSelectedTopic().getTitle();
            if (!newString.isEmpty()) {
                SpannableStringBuilder finalCurrentString = new SpannableStringBuilder(" " + newString + " ");
                // The colour covers the title and both padding spaces. SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps text typed at either edge uncoloured.
                finalCurrentString.setSpan(new ForegroundColorSpan(0xFFA064FF), 0, finalCurrentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                finalCurrentString.append(currentString);
                editContent.setText(finalCurrentString);
                moveCursorToEnd();
            }
        }

    }

    private void initTopicList() {
        FastScrollLinearGridManager gridManager = new FastScrollLinearGridManager(this, 1);
        rv_topic.setLayoutManager(gridManager);
        topicAdapter = new SendTrendTopicAdapter();
        topicAdapter.onAttachedToRecyclerView(rv_topic);
        rv_topic.setAdapter(topicAdapter);
        // Topic taps go to onTopicItemClick. showTopics is the method that fills this adapter's
        // list.
        topicAdapter.setOnItemClickListener(this::onTopicItemClick);
        p.loadTopics("add_blog");
    }

    private void initImageList() {
        // Four columns, laid out vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        picRecyclerView.setLayoutManager(manager);
        // onAddPictureListener is a field set at construction, so it exists before initView runs.
        // Tapping the add cell leads to requestStoragePermission.
        mAdapter = new TrendGridImageAdapter(this, onAddPictureListener);
        mAdapter.setMediaList(selectMedia);
        // 9 matches the picker maximum and the limit checked in onPublishClick.
        mAdapter.setMaxCount(9);
        picRecyclerView.setAdapter(mAdapter);
        mAdapter.setItemListener(new TrendGridImageAdapter.OnItemActionListener() {
            @Override
            public void onItemRemoved(int position) {
                KeyBoardUtil.closeKeyboard(SendTrendActivity.this);
                // Positions at or past the end of selectMedia are ignored, so the list is never
                // indexed out of range.
                if (position >= selectMedia.size()) {
                    return;
                }
                // Removes by the same position the adapter reports, which keeps the two lists
                // aligned.
                selectMedia.remove(position);
            }

            @Override
            public void onItemClick(int position, View v) {
                KeyBoardUtil.closeKeyboard(SendTrendActivity.this);
                if (selectMedia.size() > 0) {
                    List<String> imgUrls = new ArrayList<>();
                    for (int i = 0; i < selectMedia.size(); i++) {
                        // Unlike the upload code, preview prefers getPath and falls back to the
                        // compressed path only when the path is empty.
                        String url = TextUtils.isEmpty(selectMedia.get(i).getPath()) ? selectMedia.get(i).getCompressPath() : selectMedia.get(i).getPath();
                        imgUrls.add(url);
                    }
                    ImagePreview.with(mContext)
                            .urls(imgUrls)
                            .position(position, 0, imgUrls.size())
                            .views(picRecyclerView, R.id.iv)
                            .setAutoLoad(false)
                            .setProgressLoader(ProgressLoader::new)
                            .setViewCallback(new PreviewCallback() {
                                @Override
                                public void onViewTap(View view, float x, float y, int position) {
                                    super.onViewTap(view, x, y, position);
                                }
                            })
                            .setPreviewListener(new ImagePreviewListener(mActivity))
                            .start();
                }
            }
        });
    }

    private void onPublishClick(Object ob) {
        // A video selection holds one item and isVideo is true, so only image selections reach the
        // 9-item check.
        if (selectMedia.size() == 0) {
            toastTip(getString(R.string.send_trend_tips));
            return;
        }
        if (!isVideo) {
            if (selectMedia.size() > 9) {
                toastTip(getString(R.string.send_trend_max_photo_tips));
                return;
            }
        }
        //开始上传
        p.preparePublish();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // The keyboard closes for every click, including grid taps that match no id below.
        KeyBoardUtil.closeKeyboard(this);
        int id = view.getId();
        if (id == R.id.toolbar_back_all) {
            if (selectMedia.size() > 0) {
                // With any media picked, leaving goes through showExitDialog instead of finishing
                // at once.
                getP().showExitDialog(this);
            } else {
                finish();
            }
        } else if (id == R.id.fl_video) {
            if (!TextUtils.isEmpty(videoPath)) {
                VideoInfo videoInfo = new VideoInfo(videoPath, true);
                Utils.startTrendVideoViewActivity(mActivity, iv_video, videoInfo);
            }
        } else if (id == R.id.iv_video_del) {
            // isVideo stays true until onMediaSelected next resets it, but the empty list makes
            // onPublishClick stop at its first check.
            videoPath = "";
            selectMedia.clear();
            fl_video.setVisibility(View.GONE);
            picRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears both lists and drops any pending sticky UPLOADPUBLISHDATA. EventBus keeps sticky
        // events and would otherwise hand this one to the next subscriber that registers.
        if (selectMedia != null && selectMedia.size() > 0) {
            selectMedia.clear();
        }
        if (uploadedFiles != null && uploadedFiles.size() > 0) {
            uploadedFiles.clear();
        }
        EventBus.getDefault().removeStickyEvent(EventBusConstant.UPLOADPUBLISHDATA);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration follows the visible lifetime. An upload that finishes while the activity is
        // stopped leaves the sticky event waiting, and it is delivered when onStart registers
        // again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // 授权存储读写权限后回调
    private void onStoragePermissionResult(boolean isOk) {
        if (isOk) {
            // The current selection is passed back to the picker with a maximum of 9, and the
            // result arrives under request code PictureConfig.CHOOSE_REQUEST.
            ChoosePicUtils.picMultiple(this, 9, PictureConfig.CHOOSE_REQUEST, selectMedia, SPUtils.getInstance().getBoolean("sp_sel_video"));
        } else {
            toastTip(getString(R.string.please_allow_media_access));
        }
    }

    // 过滤换行符
    private static CharSequence filterNewlines(boolean ignoreNewlines, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (ignoreNewlines && source.toString().contains("\n")) {
            return source.toString().replace("\n", "");
        }
        return null;
    }

    /**
     * 选择完多媒体文件
     */
    private void onMediaSelected(List<LocalMedia> mediaFiles) {
        // The first item's mime type decides the kind. Images are kept only if isValidImage
        // accepts their real path (or plain path); videos pass through unchecked. Only a list of
        // exactly one video enters video mode; anything else, including an empty list left after
        // filtering, goes to the grid with isVideo false.
        if (mediaFiles == null || mediaFiles.size() == 0) {
            return;
        }
        List<LocalMedia> files = new ArrayList<>();
        if (!Utils.fileIsVideo(mediaFiles.get(0).getMimeType())) {
            for (LocalMedia media : mediaFiles) {
                String imgPath = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
                //防崩溃，检查照片合法性
                if (isValidImage(imgPath)) {
                    files.add(media);
                }
            }
        } else {
            files.addAll(mediaFiles);
        }
        // Cleared before either branch because showVideo appends to the list.
        selectMedia.clear();
        if (files.size() == 1 && Utils.fileIsVideo(files.get(0).getMimeType())) {
            showVideo(files.get(0));
        } else {
            selectMedia.addAll(files);
            mAdapter.setMediaList(files);
            mAdapter.notifyDataSetChanged();
            isVideo = false;
        }
    }

    /**
     * Decodes only the image header. outMimeType is filled only when BitmapFactory recognises the
     * file, so unreadable or non-image files return false and no pixels are loaded.
     */
    public static boolean isValidImage(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false;
        return !TextUtils.isEmpty(options.outMimeType);
    }

    /**
     * The starting count is the trimmed text length from StringUtils.judgeTextLength, and its
     * digits are coloured when non-zero: "12/1000" colours characters 0 to 2. Later updates in
     * afterTextChanged use the untrimmed text and plain, uncoloured output.
     */
    private void setupTextCounter(TextView numberView, int upperLimit, boolean replaceNewlines) {
        /* 设置初始统计数字 */
        if (numberView != null) {
            int currentLength = StringUtils.judgeTextLength(getTrimmedText(editContent));
            SpannableStringBuilder content = new SpannableStringBuilder(currentLength + "/" + upperLimit);
            if (currentLength > 0) {
                content.setSpan(new ForegroundColorSpan(getColor(R.color.trans_white_80)), 0, String.valueOf(currentLength).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            numberView.setText(content);
        }
        /* 设置输入限制器 */
        InputFilter countFilter = new InputLengthFilter(upperLimit);
        // 创建过滤器去除换行符的新实例
        InputFilter newlineFilter = (source, start, end, dest, dstart, dend) -> filterNewlines(replaceNewlines, source, start, end, dest, dstart, dend);
        // 带上过滤器
        editContent.setFilters(new InputFilter[]{countFilter, newlineFilter});

        // onTextChanged calls syncTopicText, which may call setText itself. That re-enters this
        // watcher and overwrites lastText and currentText.
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s.toString();
                syncTopicText();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (numberView != null) {
                    numberView.setText(StringUtils.judgeTextLength(s.toString()) + "/" + upperLimit);
                }
            }
        });
    }

    /**
     * 删除输入框内的话题时同步取消选中的话题
     */
    private void syncTopicText() {
        // Removes the whole topic once part of it is deleted. Case one: the entire old text was
        // the title and got shorter ("#Fun" to "#Fu"), so the remainder is cleared and the topic
        // is unselected. Case two: the old text contained the title and got shorter, the cursor is
        // below the title's length, and the new text no longer holds the full title. Deleting "u"
        // from " #Fun hi" with the cursor at 3 gives "  hi". Any exception is caught and ignored.
        try {
            String topicString = topicAdapter.getSelectedTopic() != null ? topicAdapter.getSelectedTopic().getTitle() : "";
            //跳过一个字一个字删除的步骤直接删除，必须满足相同
            if (!lastText.isEmpty() && !topicString.isEmpty() && lastText.equals(topicString)) {
                if (!currentText.isEmpty()) {
                    if (currentText.length() < lastText.length()) {
                        String editString = editContent.getText().toString();
                        //点击退格按钮
                        String newString = editString.replace(currentText, "");
                        editContent.setText(newString);
                        topicAdapter.toggleSelect(topicAdapter.getSelectedTopic());
                        topicAdapter.notifyDataSetChanged();
                    }
                }
            } else {//把一个字一个字删除的步骤跳过


                if (!lastText.isEmpty() && !topicString.isEmpty()) {
                    if (lastText.contains(topicString)) {
                        int cusorPosition = editContent.getSelectionStart();
                        if (!currentText.isEmpty()) {
                            if (currentText.length() < lastText.length()) {
                                if (cusorPosition >= 0 && cusorPosition < topicString.length()) {
                                    //点击退格按钮,焦点在原话题上
                                    if (!currentText.contains(topicString)) {
                                        String newString = lastText.replace(topicString, "");
                                        editContent.setText(newString);
                                        topicAdapter.toggleSelect(topicAdapter.getSelectedTopic());
                                        topicAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {

        }
    }

    private String getTrimmedText(EditText editText) {
        // A null field gives "", which judgeTextLength counts as 0 at startup.
        if (editText == null) return "";
        return editText.getText().toString().trim();
    }

    // 将文本光标移动到末尾
    private void moveCursorToEnd() {
        // Skipped for empty text; otherwise the caret moves past the last character, so typing
        // continues after an inserted topic.
        if (!TextUtils.isEmpty(editContent.getText().toString()))
            editContent.setSelection(editContent.getText().toString().length());
    }

    /**
     * Swaps the video at index 0 for its compressed copy, or appends it when the list is empty.
     */
    private void replaceFirstMedia(LocalMedia media) {
        if (selectMedia.size() > 0) {
            selectMedia.set(0, media);
        } else {
            selectMedia.add(media);
        }
    }

    /**
     * A single tap calls listener with the RecyclerView itself. Every gesture callback returns
     * false, so the detector never consumes the touch, and scrolling and item clicks still work.
     */
    public static void setRecyclerClickListener(RecyclerView rv, View.OnClickListener listener) {
        if (rv == null || listener == null) return;
        final GestureDetector gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                listener.onClick(rv);
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return (v instanceof RecyclerView) && gestureDetector.onTouchEvent(e);
            }
        });
    }

    /**
     * 添加图片点击事件
     */
    private final TrendGridImageAdapter.OnAddClickListener onAddPictureListener = this::requestStoragePermission;

    /**
     * Callers clear selectMedia first, because this adds the video. The method swaps the grid for
     * the video box, sizes the preview, loads the first frame with Glide, and sets isVideo.
     */
    private void showVideo(LocalMedia media) {
        selectMedia.add(media);
        videoPath = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
        // Index 0 is read as width and index 1 as height, both here and in event().
        int[] videoWH = Utils.getVideoWidthHeight(videoPath);
        fl_video.setVisibility(View.VISIBLE);
        picRecyclerView.setVisibility(View.GONE);
        // The preview box is ScreenUtils.getScreenWidth() / 1.1 wide and ScreenUtils.getScreenHeight() / 3.5 high. For example, a value of
        // 1100 gives 1000; filterVideoWH then fits the video's own size into that box.
        int width = (int) (ScreenUtils.getScreenWidth() / 1.1f);
        int height = (int) (ScreenUtils.getScreenHeight() / 3.5f);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) Utils.filterVideoWH(iv_video.getLayoutParams(), width, height, videoWH[0], videoWH[1]);
        iv_video.setLayoutParams(params);
        //加载视频首帧
        GlideUtils.loadRoundImageRadius(mContext, iv_video, videoPath);
        isVideo = true;
    }

    /**
     * Only a video goes through compression: isVideo must be true, the compress switch must be on
     * (it defaults to true), and FileUtils.getFileLength(videoPath) must exceed the limit. With a stored value of 0
     * the limit is 5, so 5 * 1024 * 1024 = 5,242,880. The first selected item must exist, because
     * get(0) is called before any check.
     */
    @Override
    public void publish() {
        // The loading dialog stays up through compression and upload; only an upload error in
        // uploadFiles dismisses it.
        LoadingDialogHelper.getInstance().show(getFragmentManager(), getString(R.string.publishing));
        // The length check below comes after isVideo in the && chain, so for images this path is
        // never measured.
        String videoPath = selectMedia.get(0).getRealPath();
        int maxVideoSizeMB = SPUtils.getInstance().getInt("sp_video_compress_filter");
        maxVideoSizeMB = (maxVideoSizeMB == 0) ? 5 : maxVideoSizeMB;
        //超过压缩标准，压缩视频
        if (isVideo && SPUtils.getInstance().getBoolean("sp_is_video_compress", true) && FileUtils.getFileLength(videoPath) > maxVideoSizeMB * 1024L * 1024) {
            // The cache name joins the hex hash of the source path, its byte length, its
            // last-modified value and its file name. An unchanged source therefore maps to the
            // same file, and an earlier result is reused.
            String compressPath = getCacheDir() + File.separator + "video-compress/" + Integer.toHexString(videoPath.hashCode()) + "_"
                    + FileUtils.getFileLength(videoPath) + "_" + FileUtils.getFileLastModified(videoPath) + "_" + FileUtils.getFileName(videoPath);
            //压缩文件已存在
            if (FileUtils.isFileExists(compressPath)) {
                Utils.logE("压缩文件存在" + ", 大小: " + FileUtils.getSize(compressPath) + "  路径:" + compressPath);
                LocalMedia media = new LocalMedia();
                //如果已存在的文件小于10kb，则使用原始文件
                if (FileUtils.getFileLength(compressPath) < 10 * 1024) {
                    media.setRealPath(videoPath);
                } else {
                    media.setRealPath(compressPath);
                }
                replaceFirstMedia(media);
                uploadFiles(selectMedia);
            } else {
                FileUtils.createOrExistsFile(compressPath);
                // 不存在则开始压缩
                VideoCompressor.compress(videoPath, compressPath, new VideoCompressor.CompressListener() {
                    // Set in onStart. The log prints whole seconds and then leftover milliseconds,
                    // so 2345 ms shows as "2秒345".
                    long startTime;

                    @Override
                    public void onStart() {
                        startTime = System.currentTimeMillis();
                        Utils.logE("onStart");
                    }

                    @Override
                    public void onSuccess() {
                        long endTime = System.currentTimeMillis();
                        Utils.logE("原大小: " + FileUtils.getSize(videoPath)
                                + " ,压缩耗时: " + (endTime - startTime) / 1000 + "秒" + (endTime - startTime) % 1000
                                + " ,压缩后大小: " + FileUtils.getSize(compressPath));
                        LocalMedia compressMedia = new LocalMedia();
                        // An output under 10240 bytes leaves the original at index 0, so the
                        // uncompressed video is uploaded.
                        if (FileUtils.getFileLength(compressPath) < 10 * 1024) {
                            uploadFiles(selectMedia);
                        } else {
                            compressMedia.setRealPath(compressPath);
                            replaceFirstMedia(compressMedia);
                            uploadFiles(selectMedia);
                        }
                    }

                    @Override
                    public void onFail() {
                        // On failure, the original selection is uploaded unchanged.
                        uploadFiles(selectMedia);
                        Utils.logE("onFail");
                    }

                    @Override
                    public void onProgress(float percent) {
                        Utils.logE("onProgress: " + percent);
                    }
                });
            }
        } else {//不压缩
            uploadFiles(selectMedia);
        }
    }

    @Override
    public void onPublishSuccess(Boolean aBoolean) {
        // CommonEvent(1008) is posted on RxBus before the list is cleared and the page closes.
        RxBus.getInstance().post(new CommonEvent(1008));
        //成功提示
        toastTip(getString(R.string.publish_waiting_review));
        selectMedia.clear();
        finish();
    }

    @Override
    public void onError(int code, String msg) {
    }

    /**
     * Uploads one item at a time in selection order: each success records its URL and posts the
     * next task. The last success posts the sticky event, unless the activity is destroyed. An
     * error dismisses the dialog, and later items are never started. selects must hold at least
     * one item, because pop on an empty LinkedList throws NoSuchElementException.
     */
    public void uploadFiles(List<LocalMedia> selects) {
        synchronized (lock) {
            // Cleared so that a retried publish does not carry URLs from an earlier attempt.
            uploadedFiles.clear();
        }
        LinkedList<Runnable> tasks = new LinkedList<>();
        // Bound to the calling thread's looper, so every task starts on that same thread.
        Handler handler = new Handler(Looper.myLooper());

        for (LocalMedia media : selects) {
            class UploadTask implements Runnable {
                final String path;

                UploadTask(String filePath) {
                    path = filePath;
                }

                @Override
                public void run() {
                    UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(1, "blog/blog/", isVideo ? "mvideos" : "images",
                            new File(path), new UploadHelper.OnUploadListener() {

                                @Override
                                public void onLoading(long count, long current) {
                                }

                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(String url) {
                                    synchronized (lock) {
                                        uploadedFiles.add(url);
                                        // tasks is shared by every UploadTask; pop takes the head,
                                        // which keeps uploadedFiles in the same order as the
                                        // selection.
                                        if (!tasks.isEmpty()) {
                                            Runnable task = tasks.pop();
                                            handler.post(task);
                                        } else if (!isDestroyed()) {
                                            //处理完毕，开始向后台发送
                                            EventBus.getDefault().postSticky(EventBusConstant.UPLOADPUBLISHDATA);
                                        }
                                    }
                                }

                                @Override
                                public void onError() {
                                    LoadingDialogHelper.getInstance().dismiss();
                                }
                            });
                }
            }

            // The real path is preferred, matching showVideo; the plain path is used only when the
            // real path is empty.
            String path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
            tasks.add(new UploadTask(path));
        }
        //开始任务
        handler.post(tasks.pop());

    }

    /**
     * A sticky subscriber on the main thread that ignores every string except UPLOADPUBLISHDATA.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(String event) {
        if (null == event || event.equals("")) {
            return;
        }
        if (event.equals(EventBusConstant.UPLOADPUBLISHDATA)) {
            // Removed at once, so the next onStart registration does not deliver it again and
            // publish twice.
            EventBus.getDefault().removeStickyEvent(event);
            PublishReq req = new PublishReq();
            req.setContent(editContent.getEditableText().toString());
            JSONArray array = new JSONArray();
            for (String url : uploadedFiles) {
                array.put(url);
            }
            // URLs are stored as a JSON array string in upload order, such as ["u1","u2"].
            req.setMedia(array.toString());
            req.setType(isVideo ? "1" : "3");
            if (isVideo) {//视频宽高
                ArrayList<Integer> videoSize = new ArrayList<>();
                // Reads the size from the current first item, which is the compressed file if
                // compression replaced it.
                int[] videoWH = Utils.getVideoWidthHeight(selectMedia.get(0).getRealPath());
                videoSize.add(videoWH[0]);
                videoSize.add(videoWH[1]);
                req.setVideoSize(videoSize);
            }
            if (topicAdapter.getSelectedTopic() != null) {
                String topicCode = topicAdapter.getSelectedTopic().getCate_id();
                if (!TextUtils.isEmpty(topicCode)) {
                    req.setCate_id(topicCode);
                }
                String content = editContent.getEditableText().toString();
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(topicAdapter.getSelectedTopic().getTitle())) {
                    // Overrides the earlier content: " #Fun hello" with topic "#Fun" becomes
                    // "hello".
                    req.setContent(content.replace(topicAdapter.getSelectedTopic().getTitle(), "").trim());
                }
            }
            submitPublish(req, uploadedFiles);
        }
    }

    public void submitPublish(PublishReq req, List<String> uploadedFiles) {
        CommonUtil.getToken(new CommonUtil.OnSelectListener() {
            @Override
            public void onSure() {
                // publishTrend runs only after getToken calls onSure; nothing here handles the
                // case where it does not.
                p.publishTrend(req, editContent, uploadedFiles);
            }
        });
    }

    @Override
    public void showTopics(List topics) {
        // Replaces the topic list shown in rv_topic; the raw List is passed through as received.
        topicAdapter.setList(topics);
    }

}
