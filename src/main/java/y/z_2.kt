/*
 * Holds Compose's four standard easing curves as static fields, each the library's own object, so
 * callers share them rather than building new curves.
 */
package y

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

/** The easings of androidx.compose.animation.core (Easing.kt), in its order. */
object z_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    /**
     * LinearEasing returns its input fraction unchanged: 0.25 stays 0.25.
     */
    @JvmField val d: Easing = LinearEasing
}
