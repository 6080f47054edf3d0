package emoji;

/** emoji2's EmojiCompat.MetadataRepoLoader: loads the emoji metadata and tells the callback. */
public interface FontCallback {
    void load(FontResultCallback callback);
}
