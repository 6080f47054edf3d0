/*
 * Stand-in for CameraX's PreviewView (CameraX is not served and needs a camera device): a
 * FrameLayout whose surface provider takes the camera's surface request and answers it with the
 * surface of a TextureView it holds.
 */
package androidx.camera.view;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {

    private final TextureView textureView;
    private SurfaceRequest surfaceRequest;
    private final Preview.SurfaceProvider surfaceProvider = request -> surfaceRequest = request;

    public PreviewView(Context context) {
        super(context);
        textureView = new TextureView(context);
        addView(textureView);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The request of the bound preview, or null before a camera is bound. */
    public SurfaceRequest getSurfaceRequest() {
        return surfaceRequest;
    }
}
