/*
 * Entry points for textures that check arguments before constructors that touch GL: an empty
 * texture needs a positive size, and a bitmap must be non-null and not recycled.
 */
package gl.texture;

import android.graphics.Bitmap;

import util.Preconditions;

public abstract class TextureFactory {

  public static GlTexture createEmpty(int width, int height) {
    Preconditions.checkArgument(width > 0 && height > 0, "width > 0 and height > 0");
    return new EmptyTexture(width, height);
  }

  public static GlTexture createFromBitmap(Bitmap bitmap) {
    Preconditions.checkNotNull(bitmap, "bitmap == null");
    Preconditions.checkArgument(!bitmap.isRecycled(), "bitmap is recycled");
    return new BitmapTexture(bitmap);
  }
}
