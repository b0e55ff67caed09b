/*
 * Shows the second step of phone binding, which inflates frg_bind_phone_2 and attaches an input
 * listener to its PhoneCode widget. Both listener bodies are empty, so a completed code or an edit
 * triggers no action in this class.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.os.Bundle;

import com.evsato.lib_common.base.BaseFragment;
import com.evsato.mine.R;
import com.evsato.mine.databinding.FrgBindPhone2Binding;
import com.evsato.mine.widget.PhoneCode;

public class BindPhoneFragment_2 extends BaseFragment {


    private FrgBindPhone2Binding binding;

    @Override
    public int getBindLayout() {
        return R.layout.frg_bind_phone_2;
    }
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {

        binding = (FrgBindPhone2Binding) getBind();
        // onSuccess receives the entered code as a String, and onInputChanged takes no arguments.
        binding.phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSuccess(String code) {
            }

            @Override
            public void onInputChanged() {

            }
        });
    }

    @Override
    protected void initData() {

    }
    public interface PhoneStepCallback {

    }

}
