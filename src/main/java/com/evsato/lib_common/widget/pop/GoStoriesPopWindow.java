/*
 * Shows a popup where the user types a story and sends it to the server through
 * PublicService.sendStories. initViews builds a styled prompt from three string resources, a fixed
 * "30s" segment and a random number, and caps input at 100 with InputLengthFilter. Tapping
 * tv_send_stories starts the request, and each subscription goes into a CompositeDisposable that
 * onDestroy disposes.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evsato.lib_common.R;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.InputLengthFilter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Random;

public class GoStoriesPopWindow extends BaseCenterPop implements View.OnClickListener {
    EditText contentEdit;
    /**
     * 用于管理和释放RxJava订阅
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The service is created once per popup, when the field is initialised, before the constructor
     * body runs.
     */
    private final PublicService publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
    public GoStoriesPopWindow(Context context) {
        super(context);
        initViews();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_go_stories);
    }

    private void initViews() {
        TextView contentText = findViewById(R.id.tv_stories_content);
        contentEdit = findViewById(R.id.et_content);

        // nextInt(10000) yields 0 to 9999, so randomNum falls in 50001 to 60000. A new value is
        // drawn on each construction and is used only for display.
        int randomNum = new Random().nextInt(10000) + 50000 + 1;

        String content = getContext().getString(R.string.your_toutiao_will_stay_homepage) + " ";
        String content2 = getContext().getString(R.string.your_toutiao_will_stay_homepage_tips) + " ";
        String content21 = randomNum + "";
        String content22 = " " + getContext().getString(R.string.your_toutiao_will_stay_homepage_tips2);
        // contentStr holds the same text that is appended to titleStyle, so indices found in it
        // are valid span positions in the builder.
        String contentStr = content + "30s\n" + content2 + content21 + content22;
        SpannableStringBuilder titleStyle = new SpannableStringBuilder();
        titleStyle.append(content).append("30s\n").append(content2).append(content21).append(content22);
        // indexOf takes the first occurrence. The red bold spans cover all four characters of
        // "30s\n", including the newline.
        int start = contentStr.indexOf("30s\n");
        titleStyle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red)), start,
                start + "30s\n".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleStyle.setSpan(new StyleSpan(Typeface.BOLD), start,
                start + "30s\n".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // indexOf returns the first match in contentStr, so the red span lands on the number only
        // if its digits do not appear earlier in the text.
        int content21Start = contentStr.indexOf(content21);
        titleStyle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red)), content21Start,
                content21Start + content21.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentText.setText(titleStyle);

        //限制输入长度为100
        InputFilter[] filter = {new InputLengthFilter(100)};
        contentEdit.setFilters(filter);
        findViewById(R.id.tv_send_stories).setOnClickListener(this);
    }
    /**
     * 上传故事内容
     */
    public void sendStories() {
        // The text is sent as typed. The 100-character limit was already applied by the filter
        // during input.
        String content = contentEdit.getText().toString();
        Disposable disposable = publicService.sendStories(content)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only success is handled here, by toasting the server's message; failures
                        // fall to ResponseObserver's own handling.
                        ToastUtil.showToast(getContext(), response.getMessage());
                    }
                });
        // Kept so that onDestroy can cancel a request that is still pending.
        disposables.add(disposable);
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_send_stories) {
            sendStories();
        }
    }

    /**
     * 释放资源，清理订阅
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A disposed CompositeDisposable also disposes anything added to it later, so a send
        // started after onDestroy is cancelled at once.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }
}
