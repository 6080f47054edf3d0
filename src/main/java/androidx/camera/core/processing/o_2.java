/*
 * Forwards the completer it receives in attachCompleter: kind 0 sends it to
 * SurfaceEdge.SettableSurface.e, and every other kind sends it to SurfaceOutputImpl.a. It returns
 * that call's result, so target must be of the type the chosen kind expects.
 */
package androidx.camera.core.processing;

public final class o_2 implements completer.CompleterAttacher {
    public final int kind;
    public final Object target;

    public o_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // completer.CompleterAttacher
    public final Object attachCompleter(completer.CallbackCompleter callbackCompleter) {
        switch (this.kind) {
            case 0:
                return SurfaceEdge.SettableSurface.e((SurfaceEdge.SettableSurface) this.target, callbackCompleter);
            default:
                return SurfaceOutputImpl.a((SurfaceOutputImpl) this.target, callbackCompleter);
        }
    }
}
