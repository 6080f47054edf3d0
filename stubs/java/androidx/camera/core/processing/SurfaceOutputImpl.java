/*
 * Stand-in for CameraX's SurfaceOutputImpl (CameraX is not served): keeps the completer that
 * closing the output completes.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;

import completer.CallbackCompleter;

public class SurfaceOutputImpl implements SurfaceOutput {

    public CallbackCompleter closeCompleter;
    public boolean closed;

    public static Object a(SurfaceOutputImpl output, CallbackCompleter completer) {
        output.closeCompleter = completer;
        return "SurfaceOutputImpl close future complete";
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            if (closeCompleter != null) {
                closeCompleter.set(null);
            }
        }
    }
}
