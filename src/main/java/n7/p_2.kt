package n7

import androidx.compose.runtime.DisposableEffectResult

/**
 * An empty `onDispose {}` result that the compiled effects share ([kind] 1: the one of
 * Transition.animateTo's DisposableEffect, whose launched frame loop ends with its scope).
 */
class p_2(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        // Nothing to undo.
    }
}
