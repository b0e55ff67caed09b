/*
 * Sends reports, complaints and feedback for a ReportView, and shows the wheel picker used to
 * choose a report reason. Reports go through blogApi, and complaints and feedback go through
 * userApi. Each submit method captures the EditText so a true result can clear it, then tells the
 * view and hides its loading dialog. showReasonDialog builds the picker once and keeps it in
 * reasonPicker, and the chosen label and index come back to the view through onReasonSelected.
 * Failures, after the base handling, show a toast built from a local string plus the server
 * message.
 */
package app.trend.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.Utils;
import com.evsato.trend.R;

import java.util.ArrayList;
import java.util.List;

import api.BlogApi;
import contract.ReportView;
import app.picker.builder.WheelPickerBuilder;
import app.picker.listener.CustomListener;
import app.picker.listener.OptionsSelectListener;
import app.picker.view.WheelPicker;

public class ReportPresenter extends BasePresenter<ReportView> {

    public BlogApi blogApi;
    /**
     * Same interface, built by createUserApi instead of createBlogApi; complaints and feedback are
     * sent through it.
     */
    public BlogApi userApi;
    /**
     * Null until the first showReasonDialog call, then reused; the cancel and confirm buttons in
     * its layout refer to this field.
     */
    private WheelPicker reasonPicker;

    public ReportPresenter() {
        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
        userApi = RetrofitManager.getInstance().createUserApi(BlogApi.class);
    }

    /**
     * Only a true payload clears the text, shows the success toast and calls onCommitSuccess with
     * an empty string. A false payload skips to hiding the loading dialog, which runs on every
     * success.
     */
    public void submitComplaint(EditText editText, int feedUserId, long feedId, String reasonType, String reasonContent) {
        final int uid = feedUserId;
        final long id = feedId;
        final String reason = reasonType;
        final String content = reasonContent;
        final EditText etContent = editText;
        addNet(userApi.submitComplaint(uid, id, reason, content)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        // Unboxing the payload means it must be a non-null Boolean.
                        if ((Boolean) response.getData()) {
                            etContent.setText("");
                            getView().toastTip(etContent.getContext().getString(R.string.report_commit_success));
                            getView().onCommitSuccess("");
                        }
                        getView().hideLoadingDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        // The failure toast is the report_failure string followed directly by the
                        // server message, with no separator.
                        getView().toastTip(etContent.getContext().getString(R.string.report_failure) + msg);
                        getView().hideLoadingDialog();
                    }
                }));
    }

    /**
     * Works like submitComplaint but with no ids and no success toast; a true result clears the
     * text and calls onCommitSuccess.
     */
    public void submitFeedback(EditText editText, String reason, String content) {
        final String reasonType = reason;
        final String reasonContent = content;
        final EditText etContent = editText;
        addNet(userApi.submitFeedback(reasonType, reasonContent)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        if ((Boolean) response.getData()) {
                            etContent.setText("");
                            getView().onCommitSuccess("");
                        }
                        getView().hideLoadingDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().toastTip(etContent.getContext().getString(R.string.feedback_commit_failure) + msg);
                        getView().hideLoadingDialog();
                    }
                }));
    }

    /**
     * context must be an Activity, since the picker attaches to its window's decor view. The six
     * labels are rebuilt on every call in a fixed order, so index 0 is the fraud label and index 5
     * is other. Choosing other reports that label and 5 to onReasonSelected.
     */
    public void showReasonDialog(Context context, RelativeLayout relativeLayout, int feedType) {
        List<String> reasonText = new ArrayList<>();
        reasonText.add(context.getString(R.string.fraud_txt));
        reasonText.add(context.getString(R.string.malicious_harassment));
        reasonText.add(context.getString(R.string.pornographic_information));
        reasonText.add(context.getString(R.string.gender_mismatch));
        reasonText.add(context.getString(R.string.junk_advertising));
        reasonText.add(context.getString(R.string.other));
        // The picker is built once, with the custom report_reason_dialog layout
        if (reasonPicker == null) {
            // The listener keeps the reasonText list from the first call; later calls only refresh
            // the picker's own items through setItems.
            reasonPicker = new WheelPickerBuilder(context, new OptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (getView() == null) {
                        return;
                    }
                    getView().onReasonSelected(reasonText.get(options1), options1);
                }
            }).setSubmitColor(Utils.getColor(R.color.color_normal))
                    .setCancelColor(Utils.getColor(R.color.colorPrimary))
                    .setContentTextSize(15)
                    .setVisibleItemCount(3)
                    .setLineSpacingMultiplier(3f)
                    .setBackgroundColor(Color.parseColor("#2C2C32"))
                    .setCenterTextColor(0xCCFFFFFF)
                    .setOuterTextColor(0xFF888888)
                    .setDividerColor(0x1AFFFFFF)
                    .setLayout(R.layout.report_reason_dialog, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            final View view = v;
                            // Cancel only dismisses. Confirm first calls confirmSelection with the
                            // current choice and then dismisses.
                            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    reasonPicker.dismiss();
                                }
                            });
                            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    reasonPicker.confirmSelection();
                                    reasonPicker.dismiss();
                                }
                            });
                        }
                    })
                    .setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView())
                    .build();
        }
        // feedType becomes the wheel's starting index, matched against the six labels set next.
        reasonPicker.setSelection(feedType);
        reasonPicker.setItems(reasonText);
        // The same picker instance is shown again each time, keeping the layout, colors and decor
        // view from the first build.
        reasonPicker.show(false);
    }

    /**
     * Same flow as submitComplaint, but sent through blogApi and with report_commit_failure as the
     * failure text.
     */
    public void submitReport(EditText editText, int feedUserId, long feedId, String reasonType, String reasonContent) {
        final int uid = feedUserId;
        final long id = feedId;
        final String reason = reasonType;
        final String content = reasonContent;
        final EditText etContent = editText;
        addNet(blogApi.submitReport(uid, id, reason, content)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        if ((Boolean) response.getData()) {
                            etContent.setText("");
                            getView().toastTip(etContent.getContext().getString(R.string.report_commit_success));
                            getView().onCommitSuccess("");
                        }
                        getView().hideLoadingDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().toastTip(etContent.getContext().getString(R.string.report_commit_failure) + msg);
                        getView().hideLoadingDialog();
                    }
                }));
    }

}
