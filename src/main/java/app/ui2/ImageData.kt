/*
 * An image segment whose provideState and toString both expose its metadata.
 */
package app.ui2

data class ImageData(override val meta: MediaMeta) : StateProvider {
    override fun provideState(): MediaMeta = meta

    override fun toString(): String = "Image(meta=$meta)"
}
