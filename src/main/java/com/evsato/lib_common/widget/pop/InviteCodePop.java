/*
 * Popup for entering an invite code and submitting it through PublicService.inviteCode.
 * Long-pressing the field pastes the clipboard's first item if StringUtils.isNumOrUnit accepts it.
 * Sure rejects empty input and submits otherwise; cancel and a successful submit both dismiss and
 * hide the keyboard. Requests are held in a CompositeDisposable that is cleared on every dismiss,
 * which cancels any still pending.
 */
package com.evsato.lib_common.widget.pop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.StringUtils;
import com.evsato.lib_common.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import razerdp.basepopup.BasePopupWindow;

import keyboard.KeyboardUtils2;

public class InviteCodePop extends BasePopupWindow implements View.OnClickListener {

    // 用于管理和释放RxJava 订阅
    private final CompositeDisposable disposables = new CompositeDisposable();

    private EditText inviteCodeInput;
    public InviteCodePop(Context context) {
        super(context);
        // The layout is set by resource id here, rather than through a createContentView override
        // as in the pops built on BaseBottomPop or BaseCenterPop.
        setContentView(R.layout.pop_invite_code);
        inviteCodeInput = findViewById(R.id.et_invite_code);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        inviteCodeInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reads only item 0 of the primary clip. Nothing happens for a missing clip, empty
                // text, or text that isNumOrUnit rejects.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = cm.getPrimaryClip();
                if (mClipData != null) {
                    ClipData.Item item = mClipData.getItemAt(0);
                    if (item != null && !TextUtils.isEmpty(item.getText())) {
                        if (StringUtils.isNumOrUnit(item.getText().toString())) {
                            inviteCodeInput.setText(item.getText().toString());
                        }
                    }
                }
                // Returning false leaves the long press unconsumed, so the field's default
                // long-press handling still runs after the paste.
                return false;
            }
        });
        // Keyboard adaption keeps the cl_bind view in sight with the popup at the bottom while the
        // keyboard is open.
        setKeyboardAdaptive(true);
        setKeyboardGravity(Gravity.BOTTOM);
        setKeyboardAdaptionMode(R.id.cl_bind, 655360);
    }

    /**
     * 提交邀请码
     */
    public void submitInviteCode(String code) {
        // Only success is handled here: dismiss() then hides the keyboard. Failures are handled by
        // ResponseObserver, and this method does not call dismiss() on them.
        Disposable disposable = RetrofitManager.getInstance().createUserApi(PublicService.class)
                .inviteCode(code)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        dismiss();
                        KeyboardUtils2.hideSoftInput(findViewById(R.id.cl_bind));
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onDismiss() {
        // clear() cancels pending subscriptions but, unlike dispose(), leaves the composite
        // usable, so the popup can be shown again and submit again.
        super.onDismiss();
        disposables.clear();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // Cancel calls dismiss() and then hides the keyboard on cl_bind.
            dismiss();
            KeyboardUtils2.hideSoftInput(findViewById(R.id.cl_bind));
        } else if (id == R.id.tv_sure) {
            String code = inviteCodeInput.getText().toString();
            // Empty input shows a toast and returns without a request. Whitespace-only text is not
            // empty and is sent.
            if (TextUtils.isEmpty(code)) {
                Utils.toast(getContext().getString(R.string.invite_code_empty_tips));
                return;
            }
            submitInviteCode(code);
        }
    }
}
