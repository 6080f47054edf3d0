package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** compose-ui's OnGloballyPositionedModifier file, as the compiled screens call it. */
object a_2 {
    /** Modifier.onGloballyPositioned(onGloballyPositioned). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onGloballyPositioned as (LayoutCoordinates) -> Any?)(it) }
}
