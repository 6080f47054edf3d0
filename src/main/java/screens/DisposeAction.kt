package screens

import androidx.compose.runtime.DisposableEffectResult

/**
 * The `onDispose { ... }` results of the screens' DisposableEffects, picked by [kind]. Kind 1:
 * the effect (a share sent once) leaves nothing to undo.
 */
class DisposeAction(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> Unit
            else -> throw IllegalArgumentException("DisposeAction kind $kind")
        }
    }
}
