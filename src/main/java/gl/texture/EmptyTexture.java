/*
 * A texture of a fixed size whose RGBA storage is allocated with no initial pixels, generated
 * during construction.
 */
package gl.texture;

import android.opengl.GLES20;

import util.Preconditions;

class EmptyTexture extends GlTexture {

  EmptyTexture(int width, int height) {
    super(width, height);
    generate();
  }

  @Override
  protected void uploadData() {
    Preconditions.checkArgument(getWidth() > 0 && getHeight() > 0, "width > 0 and height > 0");
    // Null data only reserves width x height x 4 bytes, so a 256x128 texture reserves 131072 bytes
    // of undefined content.
    GLES20.glTexImage2D(
        GLES20.GL_TEXTURE_2D,
        0,
        GLES20.GL_RGBA,
        getWidth(),
        getHeight(),
        0,
        GLES20.GL_RGBA,
        GLES20.GL_UNSIGNED_BYTE,
        null);
  }
}
