/* Stand-in for CameraX's ImageReaderProxy (CameraX is not served and needs a camera device). */
package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;

public interface ImageReaderProxy {

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }

    ImageProxy acquireLatestImage();
}
