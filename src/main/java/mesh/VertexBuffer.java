/*
 * Abstract vertex store that starts from its own copy of the default geometry values. Subclasses
 * supply the float buffer and component count, from which the vertex count and byte stride are
 * derived.
 */
package mesh;

import java.nio.FloatBuffer;

import geometry.GeometryBase;
import geometry.GeometryDefaults;
import glutil.FloatArrays;

public abstract class VertexBuffer extends GeometryBase {
    private final float[] vertices;
    private int offset;

    public VertexBuffer() {
        this.vertices = FloatArrays.copy(GeometryDefaults.VALUES);
    }

    public abstract void bind();

    public abstract int getComponentCount();

    public final float[] getVertices() {
        return vertices;
    }

    public abstract FloatBuffer getBuffer();

    public final int getOffset() {
        return offset;
    }

    /**
     * Counts whole vertices in the buffer's limit. For example, a limit of 12 floats with 3
     * components gives 4 vertices.
     */
    public int getVertexCount() {
        return getBuffer().limit() / getComponentCount();
    }

    /**
     * Each float component takes 4 bytes, so 3 components give a stride of 12.
     */
    public int getStride() {
        return getComponentCount() * 4;
    }
}
