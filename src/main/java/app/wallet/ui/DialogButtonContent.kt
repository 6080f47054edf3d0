package app.wallet.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R

/**
 * Label of an input dialog's dismiss button (ScreenLambda3 kind 7: shown until the dialog has a
 * result and while it is not busy, as widgets.InputDialogDismiss's Cancel).
 */
object DialogButtonContent {
    @JvmField
    val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.btn_cancel)) }
}
