package app.wallet.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R

/** The fixed labels of the group form's fields (ContentLambda kind 1): the group's name and about. */
object GroupFormSlots {
    @JvmField
    val nameLabel: @Composable () -> Unit = { Text(stringResource(R.string.label_group_name)) }

    @JvmField
    val aboutLabel: @Composable () -> Unit = { Text(stringResource(R.string.label_group_about)) }
}
