package gl;

/**
 * A GL object (texture, ...) known by its GL name; id() is 0 when none was generated.
 */
public interface GlResource {
    int id();

    void delete();
}
