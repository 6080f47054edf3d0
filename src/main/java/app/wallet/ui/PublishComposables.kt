package app.wallet.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R

/** Contents of the publication status row and a text dialog (ScreenLambda3 kinds 4 and 5). */
object PublishComposables {
    /** The cancel-mining icon button's icon while proof of work is mined (GroupActionContent 7). */
    @JvmField
    val miningActionIcon: n1.b_2 = OptionKeys.optionKey72

    /** The same button's icon while the publication waits (GroupActionContent 9). */
    @JvmField
    val waitingActionIcon: n1.b_2 = OptionKeys.optionKey79

    /** The text dialog's submit button (EventActionLambda kind 1 hands the text on, then closes it). */
    @JvmField
    val textButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.btn_ok)) }
}
