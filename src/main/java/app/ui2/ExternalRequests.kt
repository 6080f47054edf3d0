package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * A request handed to another app: [uri] is opened (a mailto:, https: or app link), with [title]
 * as the chooser's title and [subject] and [text] as the message's subject and body where the
 * other app takes them. [mimeType] narrows the apps offered, null offers every app for the uri.
 */
data class ExternalRequest(
    val uri: String,
    val title: String,
    val mimeType: String?,
    val subject: String?,
    val text: String?,
)

/** Opens [ExternalRequest]s through a chooser; throws when no app can take the request. */
object ExternalRequests {
    fun open(context: Context, request: ExternalRequest) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            if (request.mimeType != null) setDataAndType(Uri.parse(request.uri), request.mimeType) else data = Uri.parse(request.uri)
            if (request.subject != null) putExtra(Intent.EXTRA_SUBJECT, request.subject)
            if (request.text != null) putExtra(Intent.EXTRA_TEXT, request.text)
        }
        val chooser = Intent.createChooser(intent, request.title)
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
