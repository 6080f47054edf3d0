package ca

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import x1.a

/**
 * A state-read helper kept by the optimiser: the value of a State<Offset> as the packed Long that
 * decompiled callers hold offsets in (its one caller, OffsetLayerBlock, reads the same state's y
 * straight from `offsetState.value.a` on the next line).
 */
object te {
    @JvmStatic
    fun f(state: State<Offset>): Long = state.value.a
}
