/* Stand-in for CameraX's SurfaceOutput (CameraX is not served and needs a camera device). */
package androidx.camera.core;

import java.io.Closeable;

public interface SurfaceOutput extends Closeable {

    @Override
    void close();
}
