/*
 * Centred popup that collects a star rating and passes it back through EvaluationCallback. The
 * constructor fills the title, content and button labels from its arguments, and turns off
 * back-press dismissal so the popup closes only through its buttons. Moving the rating bar updates
 * the score label. Confirm sends the rating as text to onSure and back calls onBack, and each
 * button then dismisses.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evsato.lib_common.R;

public class VideoEvaluationPopWindow extends BaseCenterPop {

    private TextView scoreView;
    private RatingBar ratingBar;
    private String content;
    private String confirmText;
    private String backText;
    private String titleText;

    /**
     * Must be set before either button is tapped, because both click handlers call it without a
     * null check.
     */
    public EvaluationCallback callback;


    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_video_evaluation);
    }


    public VideoEvaluationPopWindow(Context context, String content, String confirmText, String backText, String titleText) {
        super(context);
        this.content = content;
        this.confirmText = confirmText;
        this.backText = backText;
        this.titleText = titleText;
        initViews();
        setBackPressEnable(false);
    }

    /**
     * Returns this, so it can be chained right after the constructor.
     */
    public VideoEvaluationPopWindow setCallback(EvaluationCallback callback) {
        this.callback = callback;
        return this;
    }

    private void initViews() {
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        ((TextView) findViewById(R.id.tv_title)).setText(titleText);
        scoreView = (TextView) findViewById(R.id.tv_score);
        ratingBar = (RatingBar) findViewById(R.id.ratingbar);
        tv_content.setText(content);
        ((TextView) findViewById(R.id.tv_confirm)).setText(confirmText);
        ((TextView) findViewById(R.id.tv_back)).setText(backText);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The float rating becomes text by string concatenation; a rating of 4.5 gives
                // "4.5" and 3 gives "3.0".
                callback.onSure(ratingBar.getRating() + "");
                dismiss();
            }
        });


        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onBack();
                dismiss();
            }
        });


        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Shows the new value followed by the min_txt2 string resource, for example 4.0
                // followed by that text.
                scoreView.setText(v + getContext().getString(R.string.min_txt2));

            }
        });
    }


    public interface EvaluationCallback {
        void onSure(String num);

        void onBack();
    }

}
