package app.wallet.ui

/**
 * The text pattern that app.ui2.ContentLambda (kind 1, the card with a tag row) reads under
 * app.wallet.ui. The patterns themselves live in app.feed.TextPatterns; the card shows hashtags,
 * so this name gives the hashtag pattern.
 */
object TextPatterns {
    val regex: Regex get() = app.feed.TextPatterns.HASHTAG_PATTERN
}
