package previewext;

import preview.ImagePreview;

/**
 * A preview listener a screen overrides in part (for example only the tap on an image).
 */
public class PreviewCallback extends ImagePreview.Listener {
}
