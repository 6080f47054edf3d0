package app.feed;

import kotlin.text.Regex;

/**
 * Matches only lowercase identifiers with at least ten characters after the prefix.
 */
public abstract class NostrLinkPatterns {
    // Bare note/nevent/npub/nprofile identifiers that are not prefixed with "nostr:" or part of a link.
    public static final Regex NOSTR_ENTITY_REGEX =
            new Regex("(?<!nostr:)(?<![a-z0-9/.:#])((note1|nevent1|npub1|nprofile1)[a-z0-9]{10,})");
}
