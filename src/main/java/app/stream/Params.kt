package app.stream

/** Parameters of a load: the requested size in pixels (0 for the original). */
data class Params(val width: Int = 0, val height: Int = 0)
