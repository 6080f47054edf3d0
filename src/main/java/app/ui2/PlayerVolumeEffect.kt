/*
 * Runs a coroutine body in SuspendLambda form, and the label picks what it does. Labels 0 and 1
 * apply a mute flag to an ExoPlayer's volume; any other label copies a string into a
 * TextFieldValue state with the cursor at the end. Both MutableState fields are typed Any? and are
 * cast per branch, so the label decides what they must hold. invoke makes a fresh copy through
 * create and runs its body at once, because the body has no suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class PlayerVolumeEffect(
    val playerState: MutableState<Any?>,
    val mutedState: MutableState<Any?>,
    completion: Continuation<Any?>?,
    val label: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The copy keeps the same states and label, so every run takes the same branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return PlayerVolumeEffect(playerState, mutedState, completion as Continuation<Any?>, label)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val effect = create(coroutineScope, continuation) as PlayerVolumeEffect
        effect.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0, 1 -> {
                result.getOrThrow()
                val exoPlayer = playerState.value as ExoPlayer?
                if (exoPlayer != null) {
                    // A muted player gets volume 0.0, otherwise 1.0. A null player is left alone.
                    exoPlayer.volume = if (mutedState.value as Boolean) 0.0f else 1.0f
                }
            }
            else -> {
                result.getOrThrow()
                // Sync the text field with the current text, cursor at the end
                if ((playerState.value as TextFieldValue).text != mutedState.value as String) {
                    val newText = mutedState.value as String
                    playerState.value = TextFieldValue(newText, TextRange(newText.length, newText.length))
                }
            }
        }
        return Unit
    }
}
