/*
 * media3 stand-in (androidx.media3 is not served): SequenceableLoader.Callback, told by a loader
 * (h, onContinueLoadingRequested) that it wants to load more.
 */
package s5;

public interface y0<T> {
    void h(z0 source);
}
