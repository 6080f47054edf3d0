package app.ui2

/**
 * The vertical slide offsets of the paste-blocked banner (ComposeContentLambda kind 5): kind 12
 * brings it in from its full height below, kind 13 takes it out the same way. The argument is
 * the banner's height in pixels.
 */
class SlideOffsets(@JvmField val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}
