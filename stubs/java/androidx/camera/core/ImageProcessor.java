/* Stand-in for CameraX's ImageProcessor (CameraX is not served and needs a camera device). */
package androidx.camera.core;

public interface ImageProcessor {

    interface Request {
        ImageProxy getInputImage();

        int getOutputFormat();
    }

    interface Response {
        ImageProxy getOutputImage();
    }

    Response process(Request request) throws Exception;
}
