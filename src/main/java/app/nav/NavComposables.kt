package app.nav

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The button and field contents of ComposeContentLambda's dialog slots (the compiled lambdas'
 * singletons): their labels, a text button's row content or a text field's label/placeholder,
 * each a composable lambda (scope or nothing, composer, changed flags). The holders the slots name
 * (OptionKeys, SettingKeys, TextContent, LazyListContent, ComposableSingletons, IconComposables)
 * take them from here.
 */
object NavComposables {
    private fun label(key: Int, text: Int) = n1.b_2(
        key,
        { _: Any?, composer: Composer, changed: Int ->
            if ((changed and 0x11) != 16 || !composer.skipping) {
                callComposable(composer) { Text(stringResource(text)) }
            } else {
                composer.skipToGroupEnd()
            }
        },
        false,
    )

    private fun fieldText(key: Int, text: Int) = n1.b_2(
        key,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                callComposable(composer) { Text(stringResource(text)) }
            } else {
                composer.skipToGroupEnd()
            }
        },
        false,
    )

    /** "Close": the dialog whose state the button clears (kind 0). */
    @JvmField val buttonContent = label(-1650912331, R.string.btn_close)

    /** "Cancel": the dismiss buttons that set their dialog's flag false. */
    @JvmField val cancelLabel = label(1390433019, R.string.btn_cancel)

    /** "OK": the confirm buttons that set their dialog's flag true. */
    @JvmField val okLabel = label(-1146231606, R.string.btn_ok)

    /** "Done": the text dialog's closing button (kind 14). */
    @JvmField val doneLabel = label(877415310, R.string.btn_done)

    /** The text field's label of kind 13 and the placeholder of kind 19. */
    @JvmField val fieldLabel = fieldText(-428120713, R.string.btn_add)

    /** The floating button's plus icon (kind 21: opens what it adds). */
    @JvmField val addIcon = n1.b_2(
        -1187452331,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                callComposable(composer) { Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.btn_add)) }
            } else {
                composer.skipToGroupEnd()
            }
        },
        false,
    )
}
