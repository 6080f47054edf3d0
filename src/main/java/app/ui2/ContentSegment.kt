package app.ui2

/**
 * One piece of a note's content after parsing: plain text, a link, a hashtag, a custom emoji, a
 * nostr reference or a media item. The segment classes of this package implement it.
 */
interface ContentSegment
