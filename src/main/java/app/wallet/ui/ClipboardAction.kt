/*
 * Runs one of several clipboard, toast or intent actions each time it is invoked as a no-argument
 * function, with the branch picked by the integer type fixed at construction. The two constructors
 * differ only in argument order and fill the same three fields. invoke reads those fields on every
 * call, so one instance can be invoked repeatedly and repeats the same action each time.
 */
package app.wallet.ui

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import de.rtard.wisp.R

class ClipboardAction : () -> Unit {
    /**
     * Selects the branch in invoke. Values 0 through 5 each have their own case, and any other
     * value, including negatives, falls to the share chooser.
     */
    val type: Int
    val context: Context
    /**
     * May be null. Only case 2 checks it, and does nothing at all when it is null; the other cases
     * pass it on as is.
     */
    val text: String?

    constructor(context: Context, text: String?, type: Int) {
        this.type = type
        this.context = context
        this.text = text
    }

    /**
     * Same effect as the first constructor with text and context swapped, so call sites can pass
     * either order.
     */
    constructor(text: String?, context: Context, type: Int) {
        this.type = type
        this.text = text
        this.context = context
    }

    override fun invoke() {
        when (type) {
            0 -> {
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies with the clip label dm_debug, with no toast and no sensitive flag.
                cm.setPrimaryClip(ClipData.newPlainText("dm_debug", text))
            }
            1 -> {
                // Empty clip label; the text itself is the whole payload.
                val clip = ClipData.newPlainText("", text)
                // Mark the clip as sensitive so the system hides its preview
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above the sensitive flag travels in the description extras;
                    // below that the clip is copied unflagged.
                    val bundle = android.os.PersistableBundle()
                    bundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                    clip.description.extras = bundle
                }
                context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(clip)
                // The toast text comes from a string resource, unlike case 2, which shows a
                // literal.
                Toast.makeText(context, context.getString(R.string.settings_private_key_copied), Toast.LENGTH_SHORT).show()
            }
            2 -> {
                // A null text skips both the copy and the toast.
                text?.let {
                    val clip = android.content.ClipData.newPlainText("", it)
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        val bundle = android.os.PersistableBundle()
                        bundle.putBoolean(android.content.ClipDescription.EXTRA_IS_SENSITIVE, true)
                        clip.description.extras = bundle
                    }
                    context.getSystemService(android.content.ClipboardManager::class.java)!!.setPrimaryClip(clip)
                    android.widget.Toast.makeText(context, "Secret key copied", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                // Shows text as a toast only; nothing reaches the clipboard.
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
            4 -> {
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies under the label Lightning address without a sensitive flag, then confirms
                // with a toast.
                cm.setPrimaryClip(ClipData.newPlainText("Lightning address", text))
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            5 -> {
                // text is parsed as a URI and handed to whichever activity handles ACTION_VIEW for
                // it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(text))
                context.startActivity(intent)
            }
            else -> {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    // Inside apply the receiver is the Intent, so this sets its MIME type; the
                    // class's own type property is a read-only Int and is not touched.
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                // Wraps the send intent in a chooser titled Share Lightning Address so the user
                // picks the target app.
                context.startActivity(Intent.createChooser(shareIntent, "Share Lightning Address"))
            }
        }
    }
}
