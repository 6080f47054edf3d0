package c1

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import app.ui2.PipState
import app.ui2.ScreenAwake

/**
 * The `onDispose { ... }` results of the player screens' effects, picked by [kind]. Kind 4: the
 * picture-in-picture listener ([second]) leaves the player of [first] (a PipState), and the screen
 * no longer stays on for it ([third] is the context).
 */
class DisposableLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> {
                val pip = first as PipState
                (pip.player as i5.h0_2).l.b(second as a5.c1_2)
                ScreenAwake.setKeepScreenOn(third as Context, "pip", false)
            }
            else -> throw IllegalArgumentException("DisposableLambda kind $kind")
        }
    }
}
