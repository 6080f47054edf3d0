/*
 * Holds a DefaultSurfaceProcessor together with a width and height, and when attachCompleter is
 * called it passes all three plus the completer it receives to DefaultSurfaceProcessor.e,
 * returning that call's result.
 */
package androidx.camera.core.processing;

public final class d_2 implements completer.CompleterAttacher {
    /**
     * Typed as Object but cast to DefaultSurfaceProcessor on every call, so any other object fails
     * with ClassCastException.
     */
    public final Object processor;
    public final int width;
    public final int height;

    public d_2(Object processor, int width, int height) {
        this.processor = processor;
        this.width = width;
        this.height = height;
    }

    @Override // completer.CompleterAttacher
    public Object attachCompleter(completer.CallbackCompleter callbackCompleter) {
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.processor, this.width, this.height, callbackCompleter);
    }
}
