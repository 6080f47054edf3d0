/* Stand-in for CameraX's ImageProxy (CameraX is not served and needs a camera device): one camera frame. */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Image getImage();
}
