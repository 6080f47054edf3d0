/*
 * When the dialog is dismissed, calls invokeOnce with the player only if onReleaseAction exists
 * and releaseRequested is still false, then always calls onFinishAction.
 */
package app.ui2

import android.content.DialogInterface
import androidx.media3.exoplayer.ExoPlayer
import app.ui.invokeOnce
import kotlin.jvm.internal.Ref.BooleanRef

class PlayerDismissListener(
    val onReleaseAction: ((Any?, Any?) -> Any?)?,
    val releaseRequested: BooleanRef,
    val onFinishAction: () -> Any?,
    val player: ExoPlayer,
) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // releaseRequested is a shared BooleanRef, so a true value set anywhere suppresses the
        // call.
        if (onReleaseAction != null && !releaseRequested.element) {
            invokeOnce(onReleaseAction, releaseRequested, player)
        }
        onFinishAction()
    }
}
