package components

import androidx.compose.runtime.State

/** Kind 22: the encrypted-backup dialog's dismiss request, ignored while it is encrypting. */
class DismissUnlessBusy(private val onDismiss: Function0<*>, private val busy: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> if (busy.value != true) onDismiss()
            else -> throw IllegalStateException("DismissUnlessBusy kind $kind")
        }
    }
}
