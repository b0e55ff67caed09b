/*
 * Scans the device for audio files, lists them sorted by status, filters them by file name and
 * lets the user tick up to five for upload. initView and the toolbar's scan action request audio
 * permission, and on grant loadLocalAudios runs the scanner on an io thread, waits the given delay
 * and shows the result on the main thread. The upload button asks the presenter for the remaining
 * quota; onMusicCountLoaded checks it and starts uploadAudios, which uploads files one by one and
 * submits the batch after the last success. onUploadSubmitted then marks the ticked rows as status
 * 0 and adds them to excludedList, which every later scan hands to the scanner. Upload callbacks
 * share uploadedList and the task queues under lock.
 */
package com.evsato.party.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.didi.drouter.annotation.Router;
import com.hjq.permissions.XXPermissions;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.AudioBean;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.music.util.MusicScanner;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.lib_common.utils.Utils;
import com.evsato.party.R;
import com.evsato.party.adapter.MusicScanAdapter;
import com.evsato.party.databinding.ActScanMusicBinding;
import com.evsato.party.entity.MusicCountBean;

import bus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import loading.LoadingDialogHelper;

import contract.MusicCountView;

import com.hjq.permissions.OnPermissionCallback;

import party.presenter.MusicCountPresenter;

@Router(uri = "/party/ScanMusicActivity")
public class ScanMusicActivity extends BaseMvpActivity<MusicCountView, MusicCountPresenter> implements MusicCountView, View.OnClickListener, OnItemChildClickListener {

    private ActScanMusicBinding binding;
    private MusicScanAdapter adapter;
    /**
     * Full, status-sorted result of the latest scan; filterAudios always filters this list, never
     * the adapter's current contents.
     */
    private List audioList;
    /**
     * Text of the adapter's empty view, switched between the no-files and no-match messages.
     */
    private TextView emptyText;
    /**
     * Guards uploadedList and the per-batch task queues inside the upload callbacks.
     */
    private final Object lock = new Object();
    /**
     * Audios uploaded in the current batch, each with its path already replaced by the remote URL;
     * submitted as a whole after the last upload and cleared in onUploadSubmitted.
     */
    private final List uploadedList = new ArrayList<>();

    /**
     * Passed to scanAudios on every scan; seeded from the "trend_data" intent extra and extended
     * with each submitted batch.
     */
    private ArrayList excludedList = new ArrayList<>();


    /**
     * Case-insensitive substring match of the file name against the full scan list, so "LO"
     * matches "hello.mp3". Does nothing until a scan has found at least one file.
     */
    private void filterAudios(String filter) {
        if (audioList == null || audioList.size() == 0) {
            return;
        }
        if (filter.length() == 0) {
            // An empty filter restores every scanned file and the no-files empty message.
            emptyText.setText(R.string.no_get_music_file);
            adapter.setList(audioList);
        } else {
            List fileList = new ArrayList<>();

            for (int i = 0; i < audioList.size(); i++) {
                AudioBean data = ((AudioBean) audioList.get(i));
                if (data.getFileName().toLowerCase().contains(filter.toLowerCase())) {
                    fileList.add(data);
                }
            }

            if (fileList.size() > 0) {
                adapter.setList(fileList);
            } else {
                emptyText.setText(R.string.no_search_music_file);
                // No match: the list is cleared so the empty view shows the no-search message.
                adapter.setList(null);
            }
        }
    }

    /**
     * Reads the adapter's current data, so while a filter is active, ticked items hidden by it are
     * not counted. Items with status 0 or 1 are skipped even when ticked.
     */
    private List getCheckedAudios() {
        List list = new ArrayList<>();
        List<AudioBean> data = adapter.getData();

        for (AudioBean item : data) {
            if (item.isChecked()) {
                if (item.getStatus() != 1
                        && item.getStatus() != 0)
                    list.add(item);
            }
        }

        return list;
    }


    private void onScanClick(View view) {
        if (!binding.getScanning()) { //如果是完成状态
            // nextInt(1500) gives 0 to 1499, so the scan waits 500 to 1999 ms.
            int delayMillis = new Random().nextInt(1500) + 500;

            requestStoragePermission(delayMillis);
        } else {
            Utils.toast(getString(R.string.tips_scaning));
        }
    }

    @Override
    public MusicCountPresenter initPresenter() {
        return new MusicCountPresenter();
    }

    @Override
    protected int getLayout() {
        // Sets the content view through data binding and keeps the binding; 0 is returned in place
        // of a layout id.
        binding = DataBindingUtil.setContentView(mActivity, R.layout.act_scan_music);
        return 0;
    }

    /**
     * InputFilter body: text that is exactly one space is replaced by empty text and so dropped,
     * while null keeps the input as typed. A pasted "a b" is not exactly " " and passes through
     * with its space.
     */
    private static CharSequence filterSpaces(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals(" ")) {
            return "";
        } else {
            return null;
        }
    }

    /**
     * Runs on the io thread. The sleep comes after the scan, so the result arrives no sooner than
     * the given time; the list is emitted once and the stream completes.
     */
    private void scanAudioFiles(long time, ObservableEmitter<List> emitter) throws InterruptedException {
        MusicScanner scanner = MusicScanner.getInstance();
        List audios = scanner.scanAudios(mActivity, excludedList);

        Thread.sleep(time);
        emitter.onNext(audios);
        emitter.onComplete();
    }

    private void loadLocalAudios(long time) {
        // Animation and scanning flag are set before the background work starts, which makes
        // onScanClick refuse a second scan meanwhile.
        binding.scanAnimView.startAnimation();
        binding.setScanning(true);

        // The scan runs on an io thread and the result is delivered on the main thread, where the
        // views can be updated.
        Observable.<List>create(emitter -> ScanMusicActivity.this.scanAudioFiles(time, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List list) {
                        applyScanResult(list);
                    }

                    private void applyScanResult(List list) {
                        // The scanner's list is kept and sorted in place.
                        ScanMusicActivity.this.audioList = list;

                        // Ascending by status, so an item with status 0 comes before one with
                        // status 2.
                        Collections.sort(ScanMusicActivity.this.audioList, (AudioBean o1, AudioBean o2) -> o1.getStatus() - o2.getStatus());

                        ScanMusicActivity.this.emptyText.setText(R.string.no_get_music_file);
                        ScanMusicActivity.this.adapter.setList(ScanMusicActivity.this.audioList);
                        ScanMusicActivity.this.binding.setScanning(false);
                        // The result area and the upload button are hidden when the scan found
                        // nothing.
                        ScanMusicActivity.this.binding.setHasData(list.size() > 0);
                        ScanMusicActivity.this.binding.resultLayout.setVisibility(ScanMusicActivity.this.audioList.size() > 0 ? View.VISIBLE : View.GONE);
                        ScanMusicActivity.this.binding.btn.setVisibility(ScanMusicActivity.this.audioList.size() > 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Uploads one file at a time. Every file gets a queued task, only the first is posted, and
     * each success posts the next. After the last success the whole batch is submitted. An error
     * takes the batch's earlier uploads back to their local files, dismisses the dialog and tells
     * the user; the remaining tasks are never started. list must not be empty,
     * because pop on an empty LinkedList throws.
     */
    private void uploadAudios(List list) {
        showLoadingDialog();

        LinkedList uploadTasks = new LinkedList();
        LinkedList doneTasks = new LinkedList();
        // Bound to the calling thread's looper, so the tasks run on it one after another.
        Handler mainHandler = new Handler(Looper.myLooper());

        for (Iterator taskListIter = list.iterator(); taskListIter.hasNext(); ) {
            AudioBean audio = (AudioBean) taskListIter.next();

            // Keeps the local path because onSuccess overwrites the audio's path with the URL, and
            // onError needs the original back.
            class UploadTask implements Runnable {
                final AudioBean audio;
                final String localPath;

                UploadTask(AudioBean audio) {
                    this.audio = audio;
                    this.localPath = audio.getPath();
                }

                public void run() {
                    UploadHelper.getInstance(BaseApplication.getInstance())
                            .doUpload(2, "music/", "audios", new File(audio.getPath()),
                                    new UploadHelper.OnUploadListener() {
                                        public void onStart() {
                                        }

                                        public void onSuccess(String url) {
                                            synchronized (lock) {
                                                // The hash must be taken before the next line,
                                                // because after it getPath returns the URL instead
                                                // of the local file.
                                                audio.setFileHash(FileUtils.getFileMD5ToString(audio.getPath()).toLowerCase());
                                                audio.setPath(url);
                                                audio.setTitle(audio.getFileName());
                                                uploadedList.add(audio);
                                                // Recorded so that a later failure in the same batch
                                                // can roll this audio back.
                                                doneTasks.add(UploadTask.this);
                                                if (!uploadTasks.isEmpty()) {
                                                    // Hands the next queued file to the handler; only
                                                    // one upload is in flight at a time.
                                                    mainHandler.post((Runnable) uploadTasks.pop());
                                                } else {
                                                    // 提交歌曲
                                                    p.submitMusicList(uploadedList);
                                                    LoadingDialogHelper.getInstance().dismiss();
                                                }
                                            }
                                        }

                                        public void onLoading(long progress, long total) {
                                        }

                                        public void onError() {
                                            synchronized (lock) {
                                                // Restores each earlier upload's local path and
                                                // drops it from uploadedList; the failing audio
                                                // itself is unchanged, since its onSuccess never
                                                // ran.
                                                for (Object t : doneTasks) {
                                                    UploadTask done = (UploadTask) t;
                                                    done.audio.setPath(done.localPath);
                                                    uploadedList.remove(done.audio);
                                                }
                                                doneTasks.clear();
                                            }
                                            LoadingDialogHelper.getInstance().dismiss();
                                            toastTip(getString(com.evsato.lib_common.R.string.upload_fail2));
                                        }
                                    });
                }
            }

            uploadTasks.add(new UploadTask(audio));
        }
        // Starts the chain with the first task; the loop above only queued them.
        mainHandler.post((Runnable) uploadTasks.pop());
    }

    @Override
    public void onMusicCountLoaded(MusicCountBean countBean) {
        List list = new ArrayList<>();
        list.addAll(getCheckedAudios());

        if (countBean.upload_music_num == 0 || countBean.upload_music_num < list.size()) {
            toastTip(String.format(getString(R.string.max_upload_music_num), countBean.music_max_count));
            return;
        }

        uploadAudios(list);
    }

    @Override
    public void onUploadSubmitted() {
        List deletedList = new ArrayList<>();

        List<AudioBean> adapterList = adapter.getData();

        for (int i = 0; i < adapterList.size(); i++) {
            AudioBean bean = adapter.getItem(i);
            if (bean.isChecked()) {
                bean.setStatus(0);
                bean.setChecked(false);
                deletedList.add(bean);
                // Writes the changed bean back so its row is redrawn.
                adapter.setData(i, bean);
            }
        }

        uploadedList.clear();
        excludedList.addAll(deletedList);

        ScanMusicActivity.this.binding.setHasChecked(false);
        toastTip(getString(R.string.upload_success_wait_review));
        // Tells RxBus subscribers that a batch was submitted.
        RxBus.getDefault().post(new CommonEvent(1078));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().setTitle(getString(R.string.add_music)).showBack(true)
                .setRightText(getString(R.string.scan_local), view -> ScanMusicActivity.this.onScanClick(view)).build();

        if (getIntent() != null) {
            // Optional extra; when absent, excludedList stays the empty list it was created with.
            ArrayList list = (ArrayList) getIntent().getSerializableExtra("trend_data");

            if (list != null) {
                excludedList = list;
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MusicScanAdapter();

        View emptyView = View.inflate(mContext, R.layout.base_empty_view, null);

        emptyText = (TextView) emptyView.findViewById(R.id.tv_empty);
        adapter.setEmptyView(emptyView);
        adapter.onAttachedToRecyclerView(binding.recyclerView);
        // Taps on a row's root view reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.root);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Shows the empty view until the first scan delivers.
        adapter.setList(null);
        binding.editDel.setOnClickListener(this);
        binding.btn.setOnClickListener(this);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING: the keyboard is hidden once the
                // user starts dragging the list.
                if (newState == 1) {
                    KeyboardUtils.hideSoftInput(ScanMusicActivity.this.mActivity);
                }
            }
        });

        InputFilter filter = (CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> filterSpaces(source, start, end, dest, dstart, dend);
        binding.editSearch.setFilters(new InputFilter[]{filter});
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                ScanMusicActivity.this.binding.editDel.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // The trimmed text drives the filter, so surrounding spaces never narrow the
                // results.
                ScanMusicActivity.this.filterAudios(s.toString().trim());
            }
        });

        // First scan, using a fixed 500 ms delay instead of the random one used for rescans.
        requestStoragePermission(500L);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.edit_del) {
            // Clearing the text fires afterTextChanged, which hides this button and restores the
            // full list.
            binding.editSearch.setText(null);
        } else if (id == R.id.btn) {
            if (getCheckedAudios().isEmpty()) {
                toastTip(getString(R.string.choose_upload_music_file));
                return;
            }

            // The upload flow continues in onMusicCountLoaded once the presenter has the quota.
            p.loadMusicCount();
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.root) {
            ImageView checkboxView = (ImageView) this.adapter.getViewByPosition(position, R.id.checkbox);
            if (checkboxView != null) {
                AudioBean data = this.adapter.getItem(position);
                if (!data.isUpload()) {
                    boolean checked = data.isChecked();
                    boolean hasChecked = false;
                    if (!checked) {
                        List checkedAudio = getCheckedAudios();
                        if (checkedAudio.size() >= 5) {
                            Utils.toast(String.format(this.getString(R.string.max_select_num_once), 5));
                        } else {
                            checkboxView.setImageResource(R.mipmap.ic_check_selector);
                            data.setChecked(true);
                            binding.setHasChecked(true);
                        }
                    } else {
                        checkboxView.setImageResource(R.mipmap.ic_check_normal);
                        data.setChecked(false);

                        if (getCheckedAudios().size() > 0) {
                            // After an untick, the has-checked flag stays on only while another
                            // upload-eligible item is still ticked.
                            hasChecked = true;
                        }

                        binding.setHasChecked(hasChecked);
                    }
                }
            }
        }
    }

    private void requestStoragePermission(long time) {
        // Requests READ_MEDIA_AUDIO; a denial only shows a toast.
        XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List list, boolean allDenied) {
                Utils.toast(ScanMusicActivity.this.getString(R.string.tips_no_storange_permission));
            }

            @Override
            public void onGranted(List list, boolean allGranted) {
                // The scan starts only when every requested permission was granted, using the
                // delay passed in.
                if (allGranted) {
                    loadLocalAudios(time);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly on back.
        finish();
    }
}
