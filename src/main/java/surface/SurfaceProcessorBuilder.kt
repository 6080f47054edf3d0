package surface

/** A provider (the event uploader's, in the transport runtime's factory). */
fun interface SurfaceProcessorBuilder {
    fun get(): Any?
}
