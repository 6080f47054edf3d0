package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import app.nostr.EmojiInitCallback;

/**
 * emoji2's background loader callback: hands the loaded metadata (or the failure) on to the
 * initialisation callback, then shuts the loading executor down.
 */
public final class FontResultCallback {
    public final EmojiInitCallback callback;
    public final ThreadPoolExecutor executor;

    public FontResultCallback(EmojiInitCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(Object metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
