/* Stand-in for media3's MediaSource (androidx.media3 is not served): only its Factory type. */
package androidx.media3.exoplayer.source;

public interface MediaSource {

    interface Factory {
    }
}
