/*
 * Draws the two trailing buttons of a key field in one row, and does so only for kind 2; any other
 * kind throws IllegalStateException when composed. Both buttons work by writing Boolean states
 * that the caller owns: one flips keyVisible, the other sets showQrScanner to true.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** Kind 2: the key field's trailing buttons: show or hide the key, and scan it from a QR code. */
@Suppress("UNCHECKED_CAST")
class KeyFieldTrailingIcons(
    private val keyVisible: MutableState<*>,
    private val showQrScanner: MutableState<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> callComposable(composer) {
                // keyVisible must hold a Boolean; the unchecked cast defers a wrong type to the
                // first read of value.
                val visible = keyVisible as MutableState<Boolean>
                Row {
                    IconButton(onClick = { visible.value = !visible.value }) {
                        // The icon and its description name the action a click performs: while
                        // visible is true, it shows VisibilityOff with the hide-key text.
                        Icon(
                            if (visible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            stringResource(if (visible.value) R.string.auth_hide_key else R.string.auth_show_key)
                        )
                    }
                    // This button only ever sets true.
                    IconButton(onClick = { (showQrScanner as MutableState<Boolean>).value = true }) {
                        Icon(Icons.Filled.QrCodeScanner, stringResource(R.string.wallet_scan_qr_code))
                    }
                }
            }
            else -> throw IllegalStateException("KeyFieldTrailingIcons kind $kind")
        }
    }
}
