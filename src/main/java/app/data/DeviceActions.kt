/*
 * Copies a note's text to the system clipboard as plain text, or hands it to other apps through
 * the system share chooser.
 */
package app.data

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

/** The device's copy and share actions for a note's text. */
class DeviceActions(private val context: Context) {
    fun copy(label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun share(text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The new-task flag lets the chooser start even when the context is not an activity, such
        // as the application context.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
