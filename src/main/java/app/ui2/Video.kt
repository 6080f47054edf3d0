package app.ui2

/**
 * Video state holder. Data class equality compares only meta.
 */
data class Video(override val meta: MediaMeta) : StateProvider
