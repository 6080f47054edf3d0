package app.events

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * What a DisposableEffect over [state] hands back: when the effect leaves the composition (the
 * screen closes), the state is cleared to null, so a value it held (an authentication result, a
 * revealed key) is not kept for the next visit. [kind] is the slot the caller names (18).
 */
class StateCleanup(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        state.value = null
    }
}
