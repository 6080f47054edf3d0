package app.wallet.ui

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R

/**
 * A dialog button that runs [action] when tapped; [kind] picks its label (9: the list dialog's
 * "Close" confirm button). The companion holds the social screen's shared button contents.
 */
class ButtonLambda(
    @JvmField val action: () -> Unit,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val content: @Composable () -> Unit = {
            TextButton(onClick = action) { Text(stringResource(R.string.btn_close)) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        return Unit
    }

    companion object {
        /** The completion panel's "Done" label (ComposableLambdaSwitch 21). */
        @JvmField
        val doneButtonLabel: ComposableLambda = composableLambdaInstance(-1216893745, false, ComposableLambdaSwitch._socialDoneButton)

        /** The failure panel's "Retry" label (ComposableLambdaSwitch 22). */
        @JvmField
        val retryButtonLabel: ComposableLambda = composableLambdaInstance(-1830139563, false, ComposableLambdaSwitch._socialRetryButton)

        /** The user panel's "View profile" label (ComposableLambdaSwitch 20). */
        @JvmField
        val profileButtonLabel: ComposableLambda = composableLambdaInstance(1062271367, false, ComposableLambdaSwitch._socialViewProfileButton)

        /** The social sheet's drag handle. */
        @JvmField
        val sheetHandle: ComposableLambda = composableLambdaInstance(-508163529, false) @Composable {
            BottomSheetDefaults.DragHandle()
        }
    }
}
