package emoji;

/**
 * emoji2's EmojiCompatInitializer.BackgroundDefaultLoader as its compiled code reads it: request is
 * the context the default (font provider) config is looked up for.
 */
public final class EmojiFontRequest {
    public final Object request;

    public EmojiFontRequest(Object request) {
        this.request = request;
    }
}
