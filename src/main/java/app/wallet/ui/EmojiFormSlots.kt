package app.wallet.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R

/**
 * The fixed slots of the emoji set form (ContentLambda kind 0): the set name's label, the
 * shortcode and image URL fields' placeholders, the add button's icon (it adds the typed emoji,
 * app.nav.AddEntryAction) and an emoji row's remove icon (app.ui2.ListRemoveAction).
 */
object EmojiFormSlots {
    /** LabelContent's index 12, the same text. */
    @JvmField
    val nameLabel: Any = LabelContent.setNameHint

    @JvmField
    val shortcodePlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.placeholder_shortcode)) }

    @JvmField
    val urlPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.placeholder_image_url)) }

    @JvmField
    val addIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.btn_add)) }

    @JvmField
    val removeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.action_remove)) }
}
