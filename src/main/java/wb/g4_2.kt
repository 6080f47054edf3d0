package wb

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.feed.Analytics
import joins.compose.callComposable

/**
 * The post editor's hashtag suggestions (app.wallet.ui.PostEditorContent, [kind] 5; shown while a
 * '#tag' is being typed and known hashtags start it): one chip per hashtag of [results]; a tap puts
 * "#tag " in the draft in place of the '#' word before the cursor ([viewModel]'s draft).
 */
class g4_2(private val results: State<*>, private val kind: Int, private val viewModel: Analytics) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        callComposable(composer) {
            val tags = results.value as List<*>? ?: emptyList<Any?>()
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                for (tag in tags) {
                    val name = tag.toString()
                    SuggestionChip(onClick = { pick(name) }, label = { Text("#$name") })
                }
            }
        }
    }

    /** The '#' word before the cursor becomes "#[tag] ", the cursor after it. */
    private fun pick(tag: String) {
        val value = viewModel.inputState.value
        val text = value.text
        val cursor = value.selection.start.coerceIn(0, text.length)
        var i = cursor - 1
        while (i >= 0 && text[i] != '#' && !text[i].isWhitespace()) i--
        if (i < 0 || text[i] != '#') return
        val insert = "#$tag "
        val newText = text.substring(0, i) + insert + text.substring(cursor)
        viewModel.markEdited()
        viewModel.onTextChanged(TextFieldValue(newText, TextRange(i + insert.length)))
    }
}
