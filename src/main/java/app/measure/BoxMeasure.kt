package app.measure

/** The measured size of a box, in pixels. */
data class BoxMeasure(val width: Int, val height: Int)
