/*
 * Abstract OutputStream type that declares no members of its own.
 */
package util.io;

import java.io.OutputStream;

public abstract class ByteSink extends OutputStream {
}
