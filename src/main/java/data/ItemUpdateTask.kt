package data

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One update of an animated value (NostrCoroutine 18 launches one per newest queued item, [kind]
 * 12): [item] (a Float target) becomes the shown target ([target]), [animating] is true while
 * [animatable] moves to it.
 */
class ItemUpdateTask(
    private val item: Any?,
    private val animatable: Animatable<*, *>,
    private val target: MutableState<*>,
    private val animating: MutableState<*>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val value = item as Float
        (target as MutableState<Any?>).value = value
        (animating as MutableState<Any?>).value = true
        try {
            (animatable as Animatable<Float, AnimationVector1D>).animateTo(value)
        } finally {
            (animating as MutableState<Any?>).value = false
        }
    }
}
