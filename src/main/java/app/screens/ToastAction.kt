package app.screens

import android.content.Context
import android.widget.Toast

/**
 * Shows [message] as a short toast. [kind] is its number in the compiled code: 3 is the thread
 * screen's notice that a private zap needs DM relays.
 */
class ToastAction(private val context: Context, private val message: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
