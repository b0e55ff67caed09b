/*
 * An OpenGL texture whose pixels come from a bitmap held only weakly. The constructor reads the
 * size and generates the texture at once, so it needs a current GL context on the calling thread.
 */
package gl.texture;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.lang.ref.WeakReference;

public class BitmapTexture extends GlTexture {

  private WeakReference<Bitmap> bitmapRef;

  BitmapTexture(Bitmap bitmap) {
    super(bitmap.getWidth(), bitmap.getHeight());
    this.bitmapRef = new WeakReference<>(bitmap);
    generate();
  }

  @Override
  protected void uploadData() {
    // Upload runs only from generate. If the bitmap has been collected or recycled by then, the
    // texture gets no storage.
    if (getWidth() == 0 || getHeight() == 0 || bitmapRef == null) {
      return;
    }
    Bitmap bitmap = bitmapRef.get();
    if (bitmap != null && !bitmap.isRecycled()) {
      GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }
  }
}
