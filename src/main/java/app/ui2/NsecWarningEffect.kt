package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * NsecInputField's effect (a LaunchedEffect block, [kind] 1): mirrors KeyboardHelper.nsecWarningShown,
 * which KeyboardHelper raises when typed or pasted text starts matching NsecInput.nsecPattern, into
 * [showWarning]; while it is raised, [isNsecValid] is true too (the helper raises it only on a match).
 * The dialog's dismiss clears the helper's flag, and so the warning.
 */
class NsecWarningEffect(
    private val showWarning: MutableState<Boolean>,
    private val isNsecValid: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::mirrorFlag.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun mirrorFlag() {
        snapshotFlow { KeyboardHelper.nsecWarningShown.value }.collect { raised ->
            if (raised) isNsecValid.value = true
            showWarning.value = raised
        }
    }
}
