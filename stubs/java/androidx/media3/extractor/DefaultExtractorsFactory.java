/* Stand-in for media3's DefaultExtractorsFactory (androidx.media3 is not served). */
package androidx.media3.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}
