/*
 * Runs animateFloatAsState in the caller's composition and returns its State, which moves toward
 * targetValue with animationSpec on each recomposition that changes the target.
 */
package y

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** The animate*AsState composables, with the caller's composer. */
object g_2 {
    /** animateFloatAsState(targetValue, animationSpec, label) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> {
        val block: @Composable () -> State<Float> = { animateFloatAsState(targetValue, animationSpec, label = label) }
        // A composable lambda compiles to a function of (Composer, Int), so invoking it this way
        // runs its body in the given composer with changed flags 0.
        return (block as Function2<Composer, Int, State<Float>>).invoke(composer, 0)
    }
}
