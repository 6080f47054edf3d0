/* Stand-in for CameraX's ImageInfo (CameraX is not served and needs a camera device). */
package androidx.camera.core;

public interface ImageInfo {

    int getRotationDegrees();

    long getTimestamp();
}
