package com.evsato.mine.entity;

/**
 * Posted by the profile-completion steps: either the gender picked (1 girl, 2 boy) or whether the
 * soft keyboard popped up.
 */
public class ImproveInfoEvent {
    public int gender;

    public boolean isPopup;

    public ImproveInfoEvent(int gender) {
        this.gender = gender;
    }

    public ImproveInfoEvent(boolean isPopup) {
        this.isPopup = isPopup;
    }
}
