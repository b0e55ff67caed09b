// Stand-in for the FaceUnity beauty control panel (vendor UI over native code): a plain view
// that holds the renderer whose settings it would change.
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import beauty.FuRenderer;

public class FaceUnityView extends FrameLayout {
    private FuRenderer moduleManager;

    public FaceUnityView(Context context) {
        this(context, null);
    }

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setModuleManager(FuRenderer moduleManager) {
        this.moduleManager = moduleManager;
    }

    public FuRenderer getModuleManager() {
        return moduleManager;
    }
}
