package app.ui2

/** A media block of rendered markdown (an image or a video) by its url. */
interface ImageSource {
    val url: String
}
