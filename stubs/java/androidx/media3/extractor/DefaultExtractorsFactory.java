/*
 * Stand-in for media3's DefaultExtractorsFactory (androidx.media3 is not served): it has no
 * extractors, as the player stand-in decodes nothing.
 */
package androidx.media3.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    public DefaultExtractorsFactory() {
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[0];
    }
}
