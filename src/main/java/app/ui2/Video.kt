package app.ui2

/**
 * Video state holder. Data class equality compares only meta.
 */
data class Video(override val meta: MediaMeta) : StateProvider

/**
 * A video block by url with its poster. Equality and hashing cover both url and posterModel, not
 * url alone.
 */
data class VideoLink(
    override val url: String,
    val posterModel: Any?
) : Media
