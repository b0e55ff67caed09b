/*
 * Factory that returns a newly generated GlFramebuffer as a FramebufferTarget on each call.
 */
package gl;

import render.FramebufferTarget;

public abstract class GlFramebuffers {

    public static FramebufferTarget create(){
        return new GlFramebuffer();
    }
}
