package app.feed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The note routes' invoice payment (NoteActions.onPayInvoice, kinds 4 to 6; the thread's, 3): a
 * lightning invoice from a note goes to the device's wallet app as a "lightning:" link; true when
 * a wallet app took it. The second argument is the compiled lambda's continuation slot, always
 * null here.
 */
class FeedSuspendAction(
    val viewModel: FeedViewModel4,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(invoice: Any?): Any? = withContext(Dispatchers.Main) {
        val text = (invoice as String).trim().removePrefix("lightning:")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lightning:$text")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            viewModel.getApplication<android.app.Application>().startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
