/*
 * Stand-in for CameraX's SurfaceEdge (CameraX is not served): its SettableSurface keeps the
 * completer that its provider will complete with the surface.
 */
package androidx.camera.core.processing;

import completer.CallbackCompleter;

public class SurfaceEdge {

    public static class SettableSurface {
        public CallbackCompleter completer;

        public static Object e(SettableSurface surface, CallbackCompleter completer) {
            surface.completer = completer;
            return "SettableFuture hashCode: " + surface.hashCode();
        }
    }
}
