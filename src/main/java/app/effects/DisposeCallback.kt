package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.feed.GroupDiscoverViewModel

/**
 * The `onDispose { ... }` results of the group screens' effects, picked by [kind]. Kind 3: the
 * group room ([second] relay URL, [third] group id) is left: [first] marks it read up to now.
 */
class DisposeCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            3 -> (first as GroupDiscoverViewModel).leave(second as String?, third as String?)
            else -> throw IllegalArgumentException("DisposeCallback kind $kind")
        }
    }
}
