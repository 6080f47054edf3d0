/*
 * Stand-in for ML Kit's Translator (com.google.mlkit:translate is not served, and its on-device
 * translation models can't be had here): translating text into its own language gives the text
 * back; any other pair needs a model, so downloadModelIfNeeded and translate fail with an
 * MlKitModelUnavailable message, which callers show as their translation error.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.Closeable;

public final class Translator implements Closeable {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    private boolean sameLanguage() {
        return options.getSourceLanguage().equals(options.getTargetLanguage());
    }

    private Exception unavailable() {
        return new IllegalStateException("No translation model for " + options.getSourceLanguage()
            + " to " + options.getTargetLanguage() + " on this device");
    }

    public Task<Void> downloadModelIfNeeded() {
        return sameLanguage() ? Tasks.forResult(null) : Tasks.forException(unavailable());
    }

    public Task<String> translate(String text) {
        return sameLanguage() ? Tasks.forResult(text) : Tasks.forException(unavailable());
    }

    @Override
    public void close() {
    }
}
