/*
 * Wraps one OpenGL ES framebuffer object, generated when constructed, and lets a texture be
 * attached as its color target. All calls need a current GL context on the calling thread.
 * Attaching a texture leaves the default framebuffer bound, so bind must be called before drawing
 * into this one.
 */
package gl;

import android.opengl.GLES20;

import render.FramebufferTarget;
import gl.GlResource;

class GlFramebuffer implements FramebufferTarget {

    private int framebufferId;
    private GlResource texture;


    GlFramebuffer() {
        generate();
    }

    @Override
    public void bind() {
        // An id of 0 means generation produced no framebuffer, so binding is skipped rather than
        // binding the default one.
        if (framebufferId != 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        }
    }

    @Override
    public void attachTexture(GlResource texture) {
        // A null texture is ignored. A texture with id 0 is stored but not attached. Either way,
        // when the method continues, the default framebuffer 0 is bound at the end.
        if (texture == null) {
            return;
        }
        this.texture = texture;
        if (texture.id() != 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
            GLES20.glFramebufferTexture2D(
                GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D,
                texture.id(),
                0
            );
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void generate() {
        int[] textureId = new int[1];
        GLES20.glGenFramebuffers(1, textureId, 0);
        this.framebufferId = textureId[0];
    }

    @Override
    public void delete() {
        // Only a nonzero id is passed to glDeleteFramebuffers.
        if (framebufferId != 0) {
            int[] textureId = {this.framebufferId};
            GLES20.glDeleteFramebuffers(1, textureId, 0);
        }
    }
}
