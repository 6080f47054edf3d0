/*
 * Shared regexes: emoji shortcodes such as :smile_2:, capturing smile_2, and nostr:note1 or
 * nostr:nevent1 references.
 */
package app.ui2;

public abstract class RegexPatterns {
    public static final kotlin.text.Regex emojiPattern = new kotlin.text.Regex(":([a-zA-Z0-9_-]+):");
    public static final kotlin.text.Regex nostrPattern = new kotlin.text.Regex("nostr:(note1[a-z0-9]{58}|nevent1[a-z0-9]+)");
}
