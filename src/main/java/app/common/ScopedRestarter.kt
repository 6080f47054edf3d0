package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.FullScreenUi

/**
 * Restart block of a decompiled composable: replays its call with the captured arguments and the
 * changed flags with bit 0 set. Kind 7 is FullScreenUi.PlayerOverlay(onExpandToFullScreen, modifier).
 */
@Suppress("UNCHECKED_CAST")
class ScopedRestarter(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            7 -> FullScreenUi.PlayerOverlay(first as Function4<Any?, Any?, Any?, Any?, Any?>, second as Modifier, composer, f1.d_2.c0(changed or 1))
            else -> throw IllegalStateException("ScopedRestarter kind $kind")
        }
    }
}
