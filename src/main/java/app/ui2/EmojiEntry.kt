package app.ui2

/** The emoji picker's emoji item (category index, index in the category, emoji) under the name its callers use. */
internal typealias EmojiEntry = Emoji
