package app.nostr;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import emoji.EmojiCompatState;
import emoji.FontResult;

/** emoji2's DefaultEmojiCompatConfig.create: the config of the system's emoji font provider, or null without one. */
public final class FontProviderLookup {
    private FontProviderLookup() {
    }

    public static FontResult find(Object context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create((Context) context);
        return config == null ? null : new FontResult(new EmojiCompatState(config));
    }
}
