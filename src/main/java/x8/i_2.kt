package x8

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.content.ReceiveContentListener
import androidx.compose.foundation.content.TransferableContent
import androidx.compose.foundation.content.consume
import androidx.compose.foundation.content.hasMediaType
import app.feed.Analytics

/**
 * What the post editor's text field does with content handed to it (an image from the keyboard, a
 * paste or a drop; app.wallet.ui.PostEditorContent): the images among it are uploaded into the
 * draft as the media picker's are ([viewModel].uploadMedia with [context] and the account's signer
 * [account]); the rest (text) goes on to the text field.
 */
@OptIn(ExperimentalFoundationApi::class)
class i_2(
    private val viewModel: Analytics,
    private val context: Context,
    private val account: model.MediaServer?,
) : ReceiveContentListener {
    override fun onReceive(transferableContent: TransferableContent): TransferableContent? {
        if (!transferableContent.hasMediaType(MediaType.Image)) return transferableContent
        val uris = ArrayList<Uri>()
        val rest = transferableContent.consume { item ->
            val uri = item.uri
            if (uri != null) uris.add(uri)
            uri != null
        }
        viewModel.uploadMedia(context, uris, account)
        return rest
    }
}
