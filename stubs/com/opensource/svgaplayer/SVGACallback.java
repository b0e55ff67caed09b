// Stand-in for com.opensource.svgaplayer.SVGACallback (SVGAPlayer AAR, not served here): what an
// SVGAImageView reports while it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
