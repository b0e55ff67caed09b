package render;

import gl.GlResource;

/**
 * A framebuffer to draw into: bound for drawing, with a texture as its colour attachment.
 */
public interface FramebufferTarget {
    void bind();

    void attachTexture(GlResource texture);

    void delete();
}
