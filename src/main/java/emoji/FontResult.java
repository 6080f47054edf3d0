package emoji;

/** emoji2's FontRequestEmojiCompatConfig as its compiled code reads it: loader is its metadata loader (an EmojiCompatState). */
public final class FontResult {
    public final Object loader;

    public FontResult(Object loader) {
        this.loader = loader;
    }
}
