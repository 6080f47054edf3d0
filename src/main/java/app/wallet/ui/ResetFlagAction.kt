/*
 * Callback that sets the shared boolean reference to false whenever a UiEvent arrives, for every
 * mode value, without reading the event.
 */
package app.wallet.ui

import input.UiEvent
import kotlin.jvm.internal.Ref

class ResetFlagAction(
    val flag: Ref.BooleanRef,
    val mode: Int,
) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        when (mode) {
            0 -> flag.element = false
            else -> flag.element = false
        }
    }
}
