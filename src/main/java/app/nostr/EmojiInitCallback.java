package app.nostr;

/** emoji2's EmojiCompat.MetadataRepoLoaderCallback: told when the emoji metadata loaded or failed to. */
public interface EmojiInitCallback {
    void onLoaded(Object metadataRepo);

    void onFailed(Throwable error);
}
