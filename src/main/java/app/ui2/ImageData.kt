package app.ui2

data class ImageData(val meta: MediaMeta) : StateProvider<MediaMeta> {
    override fun provideState(): MediaMeta = meta

    /**
     * The text says Image, not ImageData.
     */
    override fun toString(): String = "Image(meta=$meta)"
}
