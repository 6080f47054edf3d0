package screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** A link's button (kind 0, the only one): opens [url] in the app that handles it. */
class ContextAction(
    private val context: Context,
    private val url: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No app handles the link: nothing opens.
        }
    }
}
