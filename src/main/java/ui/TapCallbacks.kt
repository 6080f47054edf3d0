package ui

import androidx.compose.ui.geometry.Offset

/** A tap that runs [action] ([kind] 2: the full-screen image's single tap closes it). */
class TapCallbacks(private val action: () -> Unit, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        action()
    }
}
