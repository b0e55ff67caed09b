package camera;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

/**
 * OpenGL ES helpers for the camera preview.
 */
public final class GlUtils {
    private GlUtils() {
    }

    /** 3 when the device supports OpenGL ES 3.0, else 2. */
    public static int getClientVersion(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        return info.reqGlEsVersion >= 0x30000 ? 3 : 2;
    }
}
