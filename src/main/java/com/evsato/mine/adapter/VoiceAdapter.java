/*
 * Lists voice recording files, animating the voice icon only on the row whose layout position
 * equals playingPosition.
 */
package com.evsato.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.mine.R;
import com.evsato.mine.widget.VoiceImageView;

import java.io.File;

public class VoiceAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public TextView durationView;


    /**
     * -1 matches no layout position, so by default no row animates.
     */
    private int playingPosition = -1;

  public VoiceAdapter() {
        super(R.layout.rv_list_voice);
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        VoiceImageView voiceImageView = helper.getView(R.id.iv_voice);
        // Reassigned on each bind, so it holds the duration view of the most recently bound row.
        durationView = helper.getView(R.id.tv_duration);



        // Rows that don't match are stopped explicitly, so recycled views do not keep animating.
        if ( playingPosition == helper.getLayoutPosition()){
            voiceImageView.startAnimation();
        }else{
            voiceImageView.stopAnimation();
        }
    }


}
