package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The click of a Lightning invoice row's pay button (kind 0): unless the invoice has expired, it
 * sets [dialogState], the row's flag that shows the pay dialog.
 */
class ToggleAction3(
    private val kind: Int,
    private val dialogState: MutableState<Any?>,
    private val expired: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> if (!expired) dialogState.value = true
            else -> throw UnsupportedOperationException("ToggleAction3 $kind")
        }
    }
}
