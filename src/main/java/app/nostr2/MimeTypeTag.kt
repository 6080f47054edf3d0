package app.nostr2

/**
 * A media attachment's display flag as the note card reads it: whether it is shown behind the
 * NSFW warning (ActionTask kind 20 copies it into the card's state).
 */
class MimeTypeTag(val showNsfwWarning: Boolean)
