/*
 * Stand-in for media3's Extractor (androidx.media3 is not served). The stand-in extractors read
 * nothing: the player stand-in decodes no media.
 */
package androidx.media3.extractor;

public interface Extractor {
    default void release() {
    }
}
