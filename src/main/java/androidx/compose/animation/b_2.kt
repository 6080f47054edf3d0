package androidx.compose.animation

import androidx.compose.ui.Modifier

/** animation's AnimationModifier file (AnimationModifierKt). */
object b_2 {
    /** Modifier.animateContentSize() with its default spring and no finish listener. */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
