/*
 * Precompiled patterns for finding nostr references and hashtags in note text.
 */
package app.feed;

import kotlin.text.Regex;

public abstract class TextPatterns {

    public static final Regex NOSTR_ENTITY_PATTERN;

    public static final Regex BECH32_ENTITY_PATTERN;

    public static final Regex HASHTAG_PATTERN;

    static {
        // npub1 and note1 need exactly 58 lowercase letters or digits after the prefix, nprofile1
        // and nevent1 at least one; group 1 is the entity without nostr:.
        NOSTR_ENTITY_PATTERN = new Regex("nostr:(npub1[a-z0-9]{58}|nprofile1[a-z0-9]+|note1[a-z0-9]{58}|nevent1[a-z0-9]+)");
        // The lookbehinds reject entities right after nostr: or directly after a letter, digit,
        // '/', '.', ':' or '#', e.g. a/npub1... inside a path; at least 10 characters must follow
        // the prefix.
        BECH32_ENTITY_PATTERN = new Regex("(?<!nostr:)(?<![a-z0-9/.:#])((note1|nevent1|npub1|nprofile1|naddr1)[a-z0-9]{10,})");
        // The # must start the input or follow whitespace, so a#tag doesn't match; group 1 is the
        // tag text.
        HASHTAG_PATTERN = new Regex("(?:^|(?<=\\s))#([\\p{L}\\p{M}0-9_]+)");
    }
}
