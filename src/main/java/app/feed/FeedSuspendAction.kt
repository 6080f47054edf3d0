package app.feed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * The note routes' invoice payment (NoteActions.onPayInvoice, a two-argument callback; kinds 4 to
 * 6, the thread's 3): a lightning invoice from a note (the first argument) goes to the device's
 * wallet app as a "lightning:" link; true when a wallet app took it. The second argument (the
 * compiled lambda's continuation slot) and the constructor's second one are not used.
 */
class FeedSuspendAction(
    val viewModel: FeedViewModel4,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(invoice: Any?, unused: Any?): Any? {
        val text = (invoice as String).trim().removePrefix("lightning:")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lightning:$text")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            viewModel.getApplication<android.app.Application>().startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
