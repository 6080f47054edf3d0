package app.ui2

/**
 * Equality and hashing cover both url and posterModel, not url alone.
 */
data class Video(
    override val url: String,
    val posterModel: Any?
) : Media
