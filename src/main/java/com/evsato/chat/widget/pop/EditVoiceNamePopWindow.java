/*
 * Centered dialog for renaming a room. The single field is limited by InputLengthFilter(16). The
 * sure button checks the text and sends it through editRoom under the key "name", and the dialog
 * closes only when the response carries data. Cancel closes it without making a request. Requests
 * are tracked in a CompositeDisposable that onDestroy disposes.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.RegexUtils;
import com.evsato.chat.R;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.InputLengthFilter;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

import io.reactivex.disposables.CompositeDisposable;

import api.ChatApi;

public class EditVoiceNamePopWindow extends BaseCenterPop implements View.OnClickListener {
    private ChatApi familyApi;
    private EditText nameEdit;
    private final CompositeDisposable disposables;

    public EditVoiceNamePopWindow(Context context) {
        super(context);
        this.familyApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
        this.disposables = new CompositeDisposable();
        initViews();
    }

    private void initViews() {
        nameEdit = findViewById(R.id.et_content);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);

        // The cap comes from InputLengthFilter, and how it measures length is defined in that
        // class.
        nameEdit.setFilters(new InputFilter[]{new InputLengthFilter(16)});
    }


    /**
     * Takes any key and value, and dismisses only when getData() is non-null. A success response
     * with no data leaves the dialog open.
     */
    public void updateName(String key,String value) {
        disposables.add(familyApi.editRoom(key,value)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if(baseResponse.getData() != null){
                            EditVoiceNamePopWindow.this.dismiss();
                        }

                    }
                }));
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_cancel){
            dismiss();
        }else if(v.getId() == R.id.tv_sure){
            String name = nameEdit.getText().toString();
            // The empty check runs first, so empty input shows its own message instead of the
            // pattern message.
            if(TextUtils.isEmpty(name)){
                Utils.toast(getContext().getString(R.string.play_name_empty_tips));
                return;
            }
            // Accepts only names made entirely of characters in the CJK ideograph range U+4E00 to
            // U+9FA5. Digits, Latin letters and spaces are rejected.
            if(! RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+$",name)){
                Utils.toast(getContext().getString(R.string.play_name_only_support_chinese));
                return;
            }
            updateName("name",name);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }


    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_edit_voice_name);
    }

    /**
     * Prefills the field. No validation runs until sure is tapped.
     */
    public void setName(String name) {
        nameEdit.setText(name);

    }
}
