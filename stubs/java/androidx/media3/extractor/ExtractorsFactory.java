/* Stand-in for media3's ExtractorsFactory (androidx.media3 is not served). */
package androidx.media3.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
