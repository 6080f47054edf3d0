package app.repo

/** How the media of a note are laid out; key is the value stored under "media_layout_style". */
enum class MediaLayoutStyle(val key: String) {
    GRID("grid"),
    CAROUSEL("carousel");

    companion object {
        /** The style stored under key; GRID for none or an unknown one. */
        @JvmStatic
        fun fromKey(key: String?): MediaLayoutStyle = entries.firstOrNull { it.key == key } ?: GRID
    }
}
