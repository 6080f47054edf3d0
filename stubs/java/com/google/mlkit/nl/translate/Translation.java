/*
 * Stand-in for ML Kit's Translation entry point (com.google.mlkit:translate is not served): hands
 * out the stand-in Translator.
 */
package com.google.mlkit.nl.translate;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
