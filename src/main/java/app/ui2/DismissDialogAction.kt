/*
 * Wraps a dialog, a two-argument callback, a BooleanRef flag and an ExoPlayer as a no-argument
 * function. When run, it passes the callback, flag and player to invokeOnce and then dismisses the
 * dialog. The public constructor that is used sets variant, and variant decides how a null
 * callback is treated.
 */
package app.ui2

import android.app.Dialog
import androidx.media3.exoplayer.ExoPlayer
import app.ui.invokeOnce
import f1.*

class DismissDialogAction private constructor(
    private val variant: Int,
    private val dialog_t: Dialog,
    private val callback: Function2<Any?, Any?, Any?>?,
    private val handled: kotlin.jvm.internal.Ref.BooleanRef,
    private val player: ExoPlayer
) : Function0<Unit> {

    // Variant 0 takes a non-null callback, so invoke can unwrap it with !! without a null check.
    constructor(
        dialog: Dialog,
        callback: Function2<Any?, Any?, Any?>,
        handled: kotlin.jvm.internal.Ref.BooleanRef,
        player: ExoPlayer
    ) : this(0, dialog, callback, handled, player)

    // Variant 1 accepts a null callback; invoke then skips invokeOnce and only dismisses the
    // dialog.
    constructor(
        callback: Function2<Any?, Any?, Any?>?,
        dialog: Dialog,
        handled: kotlin.jvm.internal.Ref.BooleanRef,
        player: ExoPlayer
    ) : this(1, dialog, callback, handled, player)

    override fun invoke() {
        when (variant) {
            0 -> {
                invokeOnce(callback!!, handled, player)
                dialog_t.dismiss()
            }
            else -> {
                callback?.let { invokeOnce(it, handled, player) }
                dialog_t.dismiss()
            }
        }
    }
}
