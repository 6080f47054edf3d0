package emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader as its compiled code reads it:
 * executor (set under lock) is the loading executor; load hands on to the config's own metadata
 * loader (emoji2 keeps its getter protected, so it is reached by reflection).
 */
public final class EmojiCompatState implements FontCallback {
    public final Object lock = new Object();
    public Executor executor;
    private final FontRequestEmojiCompatConfig config;

    public EmojiCompatState(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    @Override
    public void load(FontResultCallback callback) {
        synchronized (lock) {
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        EmojiCompat.MetadataRepoLoader loader;
        try {
            Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            getter.setAccessible(true);
            loader = (EmojiCompat.MetadataRepoLoader) getter.invoke(config);
        } catch (ReflectiveOperationException e) {
            callback.onFailed(e);
            return;
        }
        loader.load(new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
                callback.onLoaded(metadataRepo);
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
    }
}
