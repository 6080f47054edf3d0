package app.layout

/** An arrangement that puts spacing (pixels; NaN while unset) between children, of a kind (4: spaced around the content). */
class SpacingArrangement(@JvmField val kind: Int) {
    @JvmField var spacing: Float = 0f
}
