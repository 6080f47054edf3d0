package app.ui2

/**
 * A dismiss callback; [kind] 0 closes NsecInputField's warning dialog by clearing the flag that
 * KeyboardHelper raised on a private key.
 */
class DismissAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> KeyboardHelper.nsecWarningShown.value = false
            else -> throw IllegalArgumentException("DismissAction kind $kind")
        }
    }
}
