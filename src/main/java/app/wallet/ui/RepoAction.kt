package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * Click actions on one state, by [kind]: 7 is the Hide/Reveal button (ContentLambda3 selector 16,
 * its label ComposableBlock 12 reads the same flag) and turns the flag over; 10 is a dialog's
 * cancel button (selector 17) and closes it (its shown flag becomes false).
 */
class RepoAction(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Boolean>
        when (kind) {
            7 -> flag.value = !flag.value
            10 -> flag.value = false
            else -> throw UnsupportedOperationException("RepoAction kind $kind: no caller shows its action")
        }
    }
}
