package app.image

import android.content.Context
import app.media3.ClipImageKeyBuilder

/** The image loader built for a context, with the content receiver it hands pasted images to. */
class ImageLoader(@JvmField val context: Context, @JvmField val receiver: ClipImageKeyBuilder)
