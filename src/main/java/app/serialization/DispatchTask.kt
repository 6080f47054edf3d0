package app.serialization

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Zero-argument actions over one captured value, by [kind]: 25, the paste-blocked banner's side
 * effect (ComposeContentLambda kind 5): the view gives a haptic tick as the banner shows; 27, a
 * button's click (WalletContent2's receipt save) hands on to the captured callback.
 */
class DispatchTask(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> (target as View).performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            else -> (target as Function0<*>).invoke()
        }
    }
}
