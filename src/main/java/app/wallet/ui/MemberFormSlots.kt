package app.wallet.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R

/**
 * The fixed slots of the member picker (ContentLambda kind 4): the search field's placeholder
 * (it filters the followed accounts by name or pubkey start), the npub field's placeholder and
 * the add button's label.
 */
object MemberFormSlots {
    @JvmField
    val searchPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.placeholder_filter_by_name)) }

    @JvmField
    val npubPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.placeholder_npub_or_hex)) }

    @JvmField
    val addLabel: @Composable () -> Unit = { Text(stringResource(R.string.btn_add)) }
}
