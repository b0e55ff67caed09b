/*
 * Supplies fixed preview settings on every call: mode 0, duration 300, enabled true and threshold
 * 0.16.
 */
package media.loading;

import preview.PreviewConfig;

public class DefaultMojitoConfig implements PreviewConfig {
    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 300;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public float getThreshold() {
        return 0.16F;
    }
}
