/*
 * Base for 2D GL textures. It keeps the size and the generated texture name. generate creates a
 * name, binds it, sets clamp-to-edge wrapping and nearest filtering, lets the subclass fill it
 * through uploadData, and then unbinds. Subclasses call generate from their constructors.
 */
package gl.texture;

import android.opengl.GLES20;

import gl.GlResource;

public abstract class GlTexture implements GlResource {

  private int width, height;
  private int textureId;

  public GlTexture(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public int id() {
    return textureId;
  }

  public void generate() {
    // 申请纹理ID
    int[] textureIds = new int[1];
    GLES20.glGenTextures(1, textureIds, 0);
    // A name of 0 means no texture was created, so the parameters and upload are skipped and id()
    // reports 0.
    if ((textureId = textureIds[0]) != 0) {
      // 绑定纹理，对纹理进行定义
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
      // 设置纹理参数
      GLES20.glTexParameteri(
          GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(
          GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameterf(
          GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
      GLES20.glTexParameterf(
          GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
      uploadData();
    }
    // 解绑纹理
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
  }

  /**
   * Called only while the new texture is bound to GL_TEXTURE_2D, so a subclass's GL calls apply to
   * it.
   */
  protected abstract void uploadData();

  @Override
  public void delete() {
    // A zero id means generation produced no texture, so there is nothing to free.
    if (textureId != 0) {
      GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
    }
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
