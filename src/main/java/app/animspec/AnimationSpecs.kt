package app.animspec

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/** Compose's animation specs as the compiled rows build them (AnimationSpecKt). */
object AnimationSpecs {
    /**
     * tween(durationMillis, delayMillis, easing): [easing] null or bit 2 of [defaults] set means
     * FastOutSlowInEasing. The spec's value type is left open: the callers hand it to fades and
     * slides, which animate Floats and IntOffsets.
     */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> =
        TweenSpec(durationMillis, delayMillis, if (easing == null || defaults and 4 != 0) FastOutSlowInEasing else easing)
}
