package loading;

import preview.ImagePreview;

/**
 * A preview listener a screen overrides in part (for example only the drag of an image).
 */
public class LoadingListener extends ImagePreview.Listener {
}
