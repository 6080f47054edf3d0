@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import android.app.Activity
import androidx.compose.runtime.State
import androidx.core.view.WindowCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The root screen's effect, keyed on the dark-theme flag (label 11): the edge-to-edge window's
 * status and navigation bar icons are drawn light on a dark theme and dark on a light one. The
 * body runs synchronously and never suspends.
 */
internal class ChatRoleAction(
    val activity: Activity,
    val darkThemeState: State<*>,
    completion: Continuation<Any?>?,
    val label: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ChatRoleAction(activity, darkThemeState, completion as Continuation<Any?>, label)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val effect = create(coroutineScope, continuation) as ChatRoleAction
        effect.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val dark = darkThemeState.value as Boolean
        val window = activity.window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = !dark
        controller.isAppearanceLightNavigationBars = !dark
        return Unit
    }
}
