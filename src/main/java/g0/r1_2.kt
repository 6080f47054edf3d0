@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package g0

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.feed.ComposeViewModel
import app.feed.ScreenListener

/**
 * The `onDispose { ... }` results of several DisposableEffects, merged into one class; [kind]
 * selects what is undone when the effect leaves the composition:
 * 6: the screen listener [second] is removed from the compose view model [first]
 *    (app/feed/DispatchLambda3);
 * 7: the lifecycle observer [second] is removed from the owner [first] (app/feed/DispatchLambda3);
 * 10: InfiniteTransition [first] drops its animation [second];
 * 11: Transition [first] drops its child transition [second];
 * 12: Transition [first] drops its deferred animation [second];
 * 13: Transition [first] drops its animation [second].
 */
class r1_2(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            6 -> (first as ComposeViewModel).removeScreenListener(second as ScreenListener)
            7 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
            10 -> (first as InfiniteTransition).removeAnimation(
                second as InfiniteTransition.TransitionAnimationState<*, *>
            )
            11 -> (first as Transition<*>).removeTransition(second as Transition<*>)
            12 -> (first as Transition<Any?>).removeAnimation(
                second as Transition<Any?>.DeferredAnimation<*, *>
            )
            13 -> (first as Transition<Any?>).removeAnimation(
                second as Transition<Any?>.TransitionAnimationState<*, *>
            )
            else -> throw UnsupportedOperationException("onDispose kind $kind is not written yet")
        }
    }
}
