package app.feed

/**
 * Told when its screen comes into view and goes out of it (the screen's lifecycle resumes and
 * pauses while the listener is registered).
 */
fun interface ScreenListener {
    fun onVisibilityChanged(visible: Boolean)
}
