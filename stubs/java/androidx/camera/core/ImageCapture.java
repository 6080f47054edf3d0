/*
 * Stand-in for CameraX's ImageCapture (CameraX is not served and needs a camera device). b() is
 * the image reader callback the app's code calls: it takes the latest image and releases it.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageCapture extends UseCase {

    public static void b(ImageReaderProxy imageReader) {
        ImageProxy image = imageReader.acquireLatestImage();
        if (image != null) {
            image.close();
        }
    }
}
