package app.ui2

/** A media item of a note (image, video or unknown kind) and the imeta record it shows. */
interface StateProvider {
    val meta: MediaMeta

    /** The item's media record. */
    fun provideState(): MediaMeta = meta
}
