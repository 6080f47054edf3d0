package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import joins.compose.callComposable
import joins.compose.colorOf

/**
 * The zap chips of ZapComponents.kt under the name their decompiled callers use (app.ui.ZapComponents),
 * with the composer, the changed flags and colours as the packed Long of Color.
 */
object ZapComponents {
    /** ZapChip(text, selected, color, onClick). */
    @JvmStatic
    fun ZapChip(text: String, selected: Boolean, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer) { app.ui.ZapChip(text, selected, colorOf(color), onClick) }
    }

    /** ZapPill(text, selected, color, showRemove, onClick, onRemove). */
    @JvmStatic
    fun ZapPill(
        text: String,
        selected: Boolean,
        color: Long,
        showRemove: Boolean,
        onClick: () -> Unit,
        onRemove: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) { app.ui.ZapPill(text, selected, colorOf(color), showRemove, onClick, onRemove) }
    }

    /** Reads a Boolean state (the getter of a `val ... by` delegate). */
    @JvmStatic
    fun readFlag(state: State<*>): Boolean = state.value as Boolean
}
