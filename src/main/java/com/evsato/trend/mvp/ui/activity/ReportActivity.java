/*
 * Shows a screen where the user reports or complains about a post, picking a reason, typing text
 * and attaching pictures, or sends general feedback, depending on the fromType extra of the
 * launching Intent. Pictures are picked with the picture selector and shown in a four-column grid.
 * On submit, each picture is uploaded on a five-thread pool and a CountDownLatch sized to the
 * picture count waits for them. The returned URLs are then joined with commas and passed to the
 * presenter. The presenter calls back through onReasonSelected when a reason is picked and through
 * onCommitSuccess when the submission is accepted, which closes the screen.
 */
package com.evsato.trend.mvp.ui.activity;

import media.loading.ProgressLoader;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.didi.drouter.annotation.Router;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.lib_common.widget.ImagePreviewListener;
import com.evsato.trend.R;
import com.evsato.trend.adapter.GridImageAdapter;
import com.evsato.trend.adapter.ReportContactAdapter;
import com.evsato.trend.other.FullyGridLayoutManager;

import contract.ReportView;

import app.trend.presenter.ReportPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import preview.ImagePreview;

@Router(uri = "/trend/reportActivity")
public class ReportActivity extends BaseMvpActivity<ReportView, ReportPresenter> implements View.OnClickListener, ReportView {

    private EditText contentEdit;
    private TextView titleView;
    private RecyclerView picRecycler;
    private GridImageAdapter picAdapter;
    private final List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Recreated in uploadAllPics with the number of attached pictures and counted down once per
     * successful upload, so the commit starts only when the last upload succeeds.
     */
    private CountDownLatch uploadLatch;
    private long blogId;
    /**
     * Stays -1 until a reason is picked, and submit refuses a report or complaint while it is -1.
     */
    private int reportType;
    /**
     * At commit time 1 sends a complaint, 2 sends a report and any other value sends feedback; 3
     * also switches the screen into feedback mode in initData.
     */
    private int fromType;
    private TextView reportView;
    private LinearLayout reportLayout;
    /**
     * Filled in the order uploads finish, so the joined string can differ from the grid order.
     */
    private final ArrayList<String> uploadedUrls = new ArrayList<>();
    /**
     * Runs at most five uploads at once and is shut down in onDestroy.
     */
    private final ExecutorService uploadExecutor = Executors.newFixedThreadPool(5);
    private LinearLayout contactLayout, onlineServiceLayout;
    private RecyclerView contactRecycler;
    private ReportContactAdapter contactAdapter;
    private TextView feedbackTitleView;
    /**
     * Supplies the ConfigInfo that decides whether the online service row is shown and which page
     * it opens.
     */
    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);
    @Override
    protected int getLayout() {
        return R.layout.activity_send_report;
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses views assigned in initView, so initView must run before this; the contact row is
        // hidden in every mode.
        contactLayout.setVisibility(View.GONE);
        if (getIntent() != null) {
            // Without extras the defaults are -1 (no reason), blog id 0 and fromType 0, which
            // commits as feedback.
            reportType = getIntent().getIntExtra("report_type", -1);
            blogId = getIntent().getLongExtra("blogId", 0);
            fromType = getIntent().getIntExtra("fromType", 0);
        }
        if (fromType == 3) {
            //3.意见反馈
            reportLayout.setVisibility(View.GONE);
            titleView.setText(getString(R.string.feedback_txt));
            contentEdit.setHint(getString(R.string.input_your_feedback));
            // When the config or its sys part is missing, the online service row keeps the
            // visibility set by the layout.
            ConfigInfo configInfo = userProvider.getConfigInfo();
            if (configInfo != null && configInfo.sys != null) {
                if (configInfo.sys.is_show_im_feedback == 1) {
                    onlineServiceLayout.setVisibility(View.VISIBLE);
                } else {
                    onlineServiceLayout.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        contentEdit = findViewById(R.id.publishContent);
        titleView = findViewById(R.id.toolbar_title);
        picRecycler = findViewById(R.id.rv_report_pic);
        feedbackTitleView = findViewById(R.id.feedback_title);
        contactLayout = findViewById(R.id.ll_contact_way);
        contactRecycler = findViewById(R.id.recy);
        onlineServiceLayout = findViewById(R.id.ll_online_custom);
        onlineServiceLayout.setOnClickListener(this);
        reportLayout = findViewById(R.id.ll_report);
        reportView = findViewById(R.id.tv_report);
        reportView.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        initPicGrid();
        contactRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        contactAdapter = new ReportContactAdapter();
        contactRecycler.setAdapter(contactAdapter);
    }

    /**
     * Kept as a field so the adapter's add tile opens the multi-picker.
     */
    private final GridImageAdapter.OnAddClickListener addPicListener = () -> choosePics();

    private void initPicGrid() {
        // Four columns per row, laid out vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        picRecycler.setLayoutManager(manager);
        picAdapter = new GridImageAdapter(this, addPicListener);
        // Same limit of 9 that choosePics passes to the picker.
        picAdapter.setMaxCount(9);
        picRecycler.setAdapter(picAdapter);

        picAdapter.setOnItemClickListener(new GridImageAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position, View v) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < picAdapter.getImageList().size(); i++) {
                    // Each preview entry uses the original path and falls back to the compressed
                    // path when the original path is empty.
                    list.add(TextUtils.isEmpty(picAdapter.getItem(i).getPath()) ? picAdapter.getItem(i).getCompressPath() : picAdapter.getItem(i).getPath());
                }
                ImagePreview.with(mContext)
                        .setImages(list)
                        .setPosition(position, 0, list.size())
                        .setTargetViews(picRecycler, R.id.iv)
                        .setAutoLoadTarget(false)
                        .setListener(new ImagePreviewListener(mActivity))
                        .setProgressLoader(ProgressLoader::new)
                        .start();

            }
            @Override
            public void onItemRemoved(int position) {

            }
        });
    }


    private void choosePics() {
        // The request code PictureConfig.CHOOSE_REQUEST must match the case in onActivityResult. The limit of 9 matches the
        // adapter's max count.
        ChoosePicUtils.picMultiple(this, 9, PictureConfig.CHOOSE_REQUEST, picAdapter.getImageList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                    // Replaces the grid contents with the returned selection rather than appending
                    // to them.
                    picAdapter.setData(list);
                    picAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.tv_report || id == R.id.report_reason) {
            // Opens the reason dialog anchored on rl_root with the current reason code; the choice
            // comes back through onReasonSelected.
            getP().showReasonDialog(ReportActivity.this, findViewById(R.id.rl_root), reportType);
        } else if (id == R.id.submit) {
            // Checks run in order: a reason (reports and complaints only), then text, then the
            // picture rule for the mode.
            if (fromType != 3) {
                if (reportType == -1) {
                    toastTip(getString(R.string.choose_report_reason_tips));
                    return;
                }
            }
            if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                toastTip(getString(R.string.input_tips));
                return;
            }
            if (fromType == 3) {
                // For feedback, pictures are optional; with none, the feedback is sent at once
                // with an empty pics string and no upload.
                if (picAdapter.getImageList().size() > 0) {
                    startSubmitUpload();
                } else {
                    p.submitFeedback(contentEdit, contentEdit.getEditableText().toString(), "");
                }

            } else {
                // A report or complaint needs at least one picture before any upload starts.
                if (picAdapter.getImageList().size() <= 0) {
                    toastTip(getString(R.string.selected_photo_tips));
                } else {
                    startSubmitUpload();
                }
            }
        } else if (id == R.id.ll_online_custom) {
            ConfigInfo configInfo = userProvider.getConfigInfo();
            if (configInfo != null && configInfo.sys != null) {
                // Opens the configured feedback page in a web view titled with the online service
                // string.
                BaseWebViewActivity.start(this, getString(R.string.online_kefu), configInfo.sys.im_feedback_webview, 0, 3);
            }
        }
    }

    private void startSubmitUpload() {
        // Drops the tap when ClickUtil.canOperate refuses it, so rapid taps don't start two upload
        // rounds.
        if (!ClickUtil.canOperate()) {
            return;
        }
        // Starts the upload round off the UI thread.
        new Thread(this::uploadAllPics).start();
    }

    private void uploadAllPics() {
        // Drops URLs from an earlier round so the joined string holds only this round's pictures.
        uploadedUrls.clear();
        uploadLatch = new CountDownLatch(picAdapter.getImageList().size());
        for (LocalMedia media : picAdapter.getImageList()) {
            uploadExecutor.execute(() -> uploadMediaAsync(media));
        }
    }

    private void uploadMediaAsync(LocalMedia media) {
        uploadMedia(media);
    }

    public void uploadMedia(LocalMedia media) {
        // Uploads the real path when it is set, otherwise the media path.
        String path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
        File file = new File(path);
        // This runs on a pool thread, so the loading dialog is posted to the UI thread.
        runOnUiThread(this::showLoadingDialog);
        UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(2, "images", file, new UploadHelper.OnUploadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long totalSize, long uploadSize) {

            }

            @Override
            public void onSuccess(String url) {
                uploadedUrls.add(url);
                uploadLatch.countDown();
                // Only the callback that brings the count to zero builds the string and commits;
                // with three pictures, the third success does it.
                if (uploadLatch.getCount() == 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < uploadedUrls.size(); i++) {
                        builder.append(uploadedUrls.get(i));
                        builder.append(",");
                    }
                    // The loop leaves a trailing comma, which the substring removes: "a,b," has
                    // length 4, and substring(0, 3) gives "a,b".
                    commitReport(contentEdit, reportType, blogId, contentEdit.getEditableText().toString(), builder.toString().substring(0, builder.length() - 1));
                }
            }

            @Override
            public void onError() {
                hideLoadingDialog();
            }

        });
    }

    public void commitReport(EditText input, int reportType, long blogId, String remark, String pics) {
        // Chooses the presenter call by fromType; feedback ignores the reason code and blog id.
        if (fromType == 1) {
            p.submitComplaint(input, reportType, blogId, remark, pics);
        } else if (fromType == 2) {
            p.submitReport(input, reportType, blogId, remark, pics);
        } else {
            p.submitFeedback(input, remark, pics);
        }

    }

    @Override
    public void onCommitSuccess(String input) {
        if (picAdapter != null) {
            // Empties the picture list before the toast and finish.
            picAdapter.getImageList().clear();
        }
        toastTip(getString(R.string.commit_ok));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (picAdapter != null) {
            // Clears the adapter's data and drops the reference before the pool is shut down.
            picAdapter.clearData();
            picAdapter = null;
        }
        if (uploadedUrls != null) {
            uploadedUrls.clear();
        }
        // shutdown accepts no new tasks, but uploads already queued still run.
        uploadExecutor.shutdown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(this);
    }


    @Override
    public void onReasonSelected(String s, int reportType) {
        // Shows the chosen label and stores its code, which lets the reason check in onClick pass.
        reportView.setText(s);
        this.reportType = reportType;
    }

    @Override
    public ReportPresenter initPresenter() {
        // Supplies the presenter that the base class exposes through getP() and p.
        return new ReportPresenter();
    }
}
