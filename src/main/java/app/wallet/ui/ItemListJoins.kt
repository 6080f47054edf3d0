package app.wallet.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.nostr2.ProfileData
import joins.compose.callComposable
import joins.compose.content0
import joins.compose.isDefault

/**
 * Classes ItemListContent (the column of profile cards over a search field) calls, written from
 * that caller: the cards' click action and content, the field's change handler and placeholders,
 * and material3's filled TextField with an explicit composer.
 */
object ItemListFields {
    /**
     * material3's TextField(value: String, ...) as the compiled caller passes it: the default mask
     * counts the library's 23 parameters (value, onValueChange, modifier, enabled, readOnly,
     * textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
     * isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, interactionSource, shape, colors); the optimiser dropped prefix, suffix and
     * supportingText, and the last two arguments stand for parameters every caller leaves default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, unused: Any?, unused2: Any?, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) {
        callComposable(composer) {
            val single = !isDefault(default, 17) && singleLine
            androidx.compose.material3.TextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 3) || enabled,
                readOnly = !isDefault(default, 4) && readOnly,
                textStyle = if (isDefault(default, 5) || textStyle == null) LocalTextStyle.current else textStyle,
                label = if (isDefault(default, 6) || label == null) null else content0(label),
                placeholder = if (isDefault(default, 7) || placeholder == null) null else content0(placeholder),
                leadingIcon = if (isDefault(default, 8) || leadingIcon == null) null else content0(leadingIcon),
                trailingIcon = if (isDefault(default, 9) || trailingIcon == null) null else content0(trailingIcon),
                isError = !isDefault(default, 13) && isError,
                visualTransformation =
                    if (isDefault(default, 14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                keyboardOptions = if (isDefault(default, 15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (isDefault(default, 16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = single,
                maxLines = if (isDefault(default, 18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (isDefault(default, 19)) 1 else minLines,
            )
        }
    }
}

/** Color.copy(alpha) on the packed Long the decompiled callers hold colours as. */
internal fun Long.copy(alpha: Float): Long = Color(this.toULong()).copy(alpha = alpha).value.toLong()

/** A profile card's click (kinds 0 and 1, the two modes of ItemListContent): hands the profile on. */
class ProfileClickAction(
    private val onItemClick: (ProfileData) -> Unit,
    private val entry: ProfileData,
    @Suppress("unused") private val selection: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onItemClick(entry)
    }
}

/** A profile card's content (kinds 0 and 1): the profile's name, and the badge when it follows. */
class ProfileRow(
    private val entry: ProfileData,
    private val isFollowed: Boolean,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer) { Content() }
    }

    @Composable
    private fun Content() {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(entry.preferredName, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            if (isFollowed) {
                Text(stringResource(de.rtard.wisp.R.string.profile_follows_you), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** The search field's onValueChange (kinds 4 and 21): writes the typed text into the field's state. */
class TextChangeHandler(
    @Suppress("unused") private val kind: Int,
    private val state: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** The search field's placeholder in ItemListContent's mode 0. */
object PrimarySearchLambdas {
    @JvmField
    val placeholder: @Composable () -> Unit = { Text(stringResource(de.rtard.wisp.R.string.search_author_placeholder)) }
}

/** The search field's placeholder in ItemListContent's mode 1. */
object SecondarySearchLambdas {
    @JvmField
    val placeholder: @Composable () -> Unit = { Text(stringResource(de.rtard.wisp.R.string.search_author_placeholder)) }
}
