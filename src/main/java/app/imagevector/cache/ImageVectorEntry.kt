package app.imagevector.cache

import app.imagevector.ImageVector

/**
 * Cache entry pairing an [ImageVector] with the configuration flags it belongs to.
 */
data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
