package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The full-screen image viewer's state callbacks: kind 13 shows or hides the controls (a tap on
 * the image), kind 14 closes the alt-text dialog (clears the pending alt text).
 */
internal class StateLambda(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> (state as MutableState<Boolean>).let { it.value = !it.value }
            14 -> (state as MutableState<String?>).value = null
            else -> throw UnsupportedOperationException("StateLambda $kind")
        }
    }
}
