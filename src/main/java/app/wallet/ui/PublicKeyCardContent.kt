package app.wallet.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The card contents that KeyInfoContent builds under the compiled name ScreenLambda with captured
 * values (the Java ScreenLambda holds only the shared contents with an id, ScreenLambda(i)), by
 * [kind]: 9 the keys screen's public key card: the npub ([npub]), a QR button that opens the
 * public key's QR dialog ([showQr]), and copy buttons for the npub and the hex key ([pubkeyHex])
 * through [clipboard], each confirmed by a toast ([context]).
 */
class PublicKeyCardContent(
    @JvmField val npub: String?,
    @JvmField val clipboard: ClipboardManager,
    @JvmField val context: Context,
    @JvmField val pubkeyHex: String?,
    @JvmField val showQr: MutableState<Any?>,
    @JvmField val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val copied = context.getString(R.string.settings_public_key_copied)
        callComposable(composer) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    npub ?: pubkeyHex ?: "", Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium,
                    maxLines = 2, overflow = TextOverflow.Ellipsis,
                )
                if (pubkeyHex != null) {
                    IconButton(onClick = { showQr.value = true }) {
                        Icon(Icons.Filled.QrCode, contentDescription = stringResource(R.string.cd_show_qr_code))
                    }
                }
                if (npub != null) {
                    IconButton(onClick = {
                        clipboard.setText(AnnotatedString(npub))
                        Toast.makeText(context, copied, Toast.LENGTH_SHORT).show()
                    }) {
                        Icon(Icons.Filled.ContentCopy, contentDescription = stringResource(R.string.cd_copy_npub))
                    }
                }
                if (pubkeyHex != null) {
                    IconButton(onClick = {
                        clipboard.setText(AnnotatedString(pubkeyHex))
                        Toast.makeText(context, copied, Toast.LENGTH_SHORT).show()
                    }) {
                        Icon(Icons.Filled.ContentCopy, contentDescription = stringResource(R.string.cd_copy_hex_pubkey))
                    }
                }
            }
        }
    }
}

/** KeyInfoContent's ScreenLambda(npub, clipboard, context, pubkeyHex, showQr, 9): see [PublicKeyCardContent]. */
fun ScreenLambda(
    npub: String?,
    clipboard: ClipboardManager,
    context: Context,
    pubkeyHex: String?,
    showQr: MutableState<Any?>,
    kind: Int,
): PublicKeyCardContent = PublicKeyCardContent(npub, clipboard, context, pubkeyHex, showQr, kind)
