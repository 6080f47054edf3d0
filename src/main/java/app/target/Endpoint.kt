package app.target

/** Where an image model is loaded from: a URL, with the size wanted in pixels (0 for the original). */
data class Endpoint(val url: String, val width: Int = 0, val height: Int = 0)
