// Stand-in for the face check screen: a live camera and a vendor's face-liveness service, which can't
// run here. It shows the check's (empty) layout; nothing is checked or sent, and back closes it.
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.didi.drouter.annotation.Router;
import com.evsato.mine.R;

@Router(uri = "/mine/FaceCheckActivity")
public class FaceCheckActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.act_face_check);
    }
}
