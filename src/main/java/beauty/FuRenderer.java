package beauty;

import android.content.Context;

/**
 * The beauty filter between the camera and the call: the app's renderer around the FaceUnity
 * library. The library's native code can't run here, so no filter is applied: each frame passes
 * through (the texture it came with goes back out) while the renderer keeps its state (library set
 * up, surface, on/off, camera facing, frames seen).
 */
public class FuRenderer {
    private static boolean libraryInit;

    private final Context context;
    private boolean surfaceCreated;
    private boolean renderEnabled;
    private boolean paused;
    private int surfaceWidth;
    private int surfaceHeight;
    private int cameraFacing;
    private long frameCount;

    /** Tells the renderer which camera the frames come from. */
    public class FuCallback {
        public void setCameraFacing(int facing) {
            cameraFacing = facing;
        }
    }

    private final FuCallback fuCallback = new FuCallback();

    public FuRenderer(Context context) {
        this.context = context;
    }

    /** Loads the filter library once for the process. */
    public static synchronized void setup(Context context) {
        libraryInit = true;
    }

    /** As setup, when the library is not loaded yet. */
    public static synchronized void init(Context context) {
        if (!libraryInit) {
            setup(context);
        }
    }

    public static synchronized boolean isLibraryInit() {
        return libraryInit;
    }

    public void onSurfaceCreated() {
        surfaceCreated = true;
        paused = false;
        frameCount = 0;
    }

    public void onSurfaceChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void onSurfaceDestroyed() {
        surfaceCreated = false;
    }

    public void setRenderEnabled(boolean enabled) {
        renderEnabled = enabled;
    }

    public boolean isRenderEnabled() {
        return renderEnabled;
    }

    public FuCallback getFuCallback() {
        return fuCallback;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    public long getFrameCount() {
        return frameCount;
    }

    /** A camera texture in, the texture to send out. */
    public int onDrawFrameSingleInput(int texId, int width, int height) {
        countFrame();
        return texId;
    }

    /** The frame's bytes and texture in, the texture to send out. */
    public int onDrawFrameDualInput(byte[] img, int texId, int width, int height) {
        countFrame();
        return texId;
    }

    /** The frame's bytes in; a texture out (0: none was made). */
    public int onDrawFrameBytes(byte[] img, int width, int height, int format) {
        countFrame();
        return 0;
    }

    /** An NV21 preview frame and its texture in, the texture to show. */
    public int processFrame(byte[] nv21, int texId, int width, int height) {
        countFrame();
        return texId;
    }

    private void countFrame() {
        if (surfaceCreated && renderEnabled && !paused) {
            frameCount++;
        }
    }

    public void pause() {
        paused = true;
    }

    public void release() {
        surfaceCreated = false;
        renderEnabled = false;
        paused = false;
        frameCount = 0;
    }
}
