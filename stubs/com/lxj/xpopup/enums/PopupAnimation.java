// Stand-in for XPopup's PopupAnimation: the enter / exit animation kinds a popup animator runs.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    TranslateAlphaFromLeft,
    TranslateAlphaFromRight,
    TranslateAlphaFromTop,
    TranslateAlphaFromBottom,
    TranslateFromLeft,
    TranslateFromRight,
    TranslateFromTop,
    TranslateFromBottom
}
