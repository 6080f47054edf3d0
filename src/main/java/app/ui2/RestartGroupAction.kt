package app.ui2

import androidx.compose.runtime.Composer
import f1.d_2.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart action of a composable that takes only a Modifier ([kind] 2: NsecInputField); the same
 * as QueryInvoker's mode 2, which stays out of the build while its other modes' screens are missing.
 */
class RestartGroupAction(
    private val modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> NsecInput.NsecInputField(modifier, composer, updateChangedFlags(1))
            else -> throw IllegalArgumentException("RestartGroupAction kind $kind")
        }
    }
}
