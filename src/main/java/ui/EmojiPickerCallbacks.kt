package ui

/**
 * The emoji picker's callbacks while a screen that takes emojis is shown: [onEmojisPicked] gets
 * the first picked shortcode (then is cleared, app.nav.FeedCallback kinds 10 and 27),
 * [onRemoveEmoji] takes a shortcode out of the recent ones (FeedCallback kind 28, registered by
 * its kind 15 for as long as that screen is composed).
 */
object EmojiPickerCallbacks {
    @JvmStatic
    var onEmojisPicked: ((String) -> Unit)? = null

    @JvmStatic
    var onRemoveEmoji: ((Any?) -> Any?)? = null
}
