package app.wallet.ui

/** What an autocomplete trigger looks up: "@" starts a mention, ":" an emoji shortcode. */
enum class SearchMode {
    MENTION,
    EMOJI,
}
