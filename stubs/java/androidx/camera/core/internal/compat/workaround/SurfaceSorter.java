/*
 * Stand-in for CameraX's SurfaceSorter (CameraX is not served and needs a camera device): the
 * workaround that orders a session's output surfaces with the preview's first and a MediaCodec's
 * last. a is its comparator of two outputs.
 */
package androidx.camera.core.internal.compat.workaround;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;

public final class SurfaceSorter {

    public static int a(SurfaceSorter sorter, SessionConfig.OutputConfig first, SessionConfig.OutputConfig second) {
        return sorter.priority(first) - sorter.priority(second);
    }

    private int priority(SessionConfig.OutputConfig output) {
        Class<?> container = output.getContainerClass();
        if (container == Preview.class) {
            return 0;
        }
        if (container == MediaCodec.class) {
            return 2;
        }
        return 1;
    }
}
