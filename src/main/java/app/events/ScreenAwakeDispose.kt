package app.events

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import app.ui2.ScreenAwake

/**
 * The `onDispose` of a screen that keeps the display on while it is shown; [kind] 19 (the live
 * stream screen, app.wallet.ui.ActionCallback2 kind 4) lets the display sleep again under the
 * holder "livestream-screen".
 */
class ScreenAwakeDispose(@JvmField val context: Context, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            19 -> ScreenAwake.set(context, "livestream-screen", false)
            else -> throw UnsupportedOperationException("screen-awake dispose kind $kind is not written yet")
        }
    }
}
