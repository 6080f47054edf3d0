/*
 * Stand-in for ML Kit's LanguageIdentifier (com.google.mlkit:language-id is not served, and its
 * on-device model can't be had here). It tells only what the script shows without a model: text
 * written mostly in a script that one language alone uses (Greek, Hebrew, Thai, Georgian, Korean
 * Hangul) gets that language, and text with Japanese kana gets Japanese; anything else is
 * undetermined ("und"), as ML Kit answers when it is unsure.
 */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.Closeable;

public final class LanguageIdentifier implements Closeable {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        return Tasks.forResult(identify(text));
    }

    static String identify(String text) {
        int letters = 0;
        int[] counts = new int[6];
        String[] tags = {"el", "he", "th", "ka", "ko"};
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!Character.isLetter(cp)) continue;
            letters++;
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            switch (script) {
                case GREEK: counts[0]++; break;
                case HEBREW: counts[1]++; break;
                case THAI: counts[2]++; break;
                case GEORGIAN: counts[3]++; break;
                case HANGUL: counts[4]++; break;
                case HIRAGANA: case KATAKANA: counts[5]++; break;
                default: break;
            }
        }
        if (letters == 0) return UNDETERMINED_LANGUAGE_TAG;
        if (counts[5] > 0) return "ja";
        for (int k = 0; k < tags.length; k++) {
            // Most letters in one script decide.
            if (counts[k] * 2 > letters) return tags[k];
        }
        return UNDETERMINED_LANGUAGE_TAG;
    }

    @Override
    public void close() {
    }
}
