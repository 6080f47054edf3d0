/*
 * Inserts or applies a selected suggestion into a text field, as a no-argument action whose
 * untyped fields are cast according to mode. Modes 0 and 1 replace the text from the trigger index
 * up to the cursor with "nostr:" plus the Bech32 profile encoding and a trailing space. They then
 * place the cursor after that space, write the result to textState and push it to a view model.
 * Any other mode lets a supplied transform compute the new value and copies it into a
 * TextFieldState.
 */
package app.wallet.ui

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.feed.ComposeViewModel
import app.feed.SearchViewModel
import app.media.StringUtils
import app.nostr2.Bech32
import app.nostr2.Profile
import app.repo.Candidate

class TextInsertAction(
  val item: Any,
  val offset: Any,
  val handler: Any,
  val textState: MutableState<TextFieldValue>,
  val mode: Int,
) :
  Function0<Unit> {
  override fun invoke() {
    return when (mode) {
      0 -> {
        run {

          val encoded = StringUtils.concat("nostr:", Bech32.encodeProfile((item as Profile).pubkey))
          val current = textState.value
          val triggerIdx = (offset as AutocompleteState).triggerIndex
          val fullText = current.text
          val curPos = current.selection.start
          // Example: text "hi @al" with triggerIdx 3 and cursor 6 gives "hi " + encoded + " "; the
          // tail after the cursor is kept only when the cursor is before the end.
          val newText = fullText.substring(0, triggerIdx) + encoded + " " + (if (curPos < fullText.length) fullText.substring(curPos) else "")
          // With a 70-character encoding and triggerIdx 3, the cursor lands at 74, just past the
          // added space.
          val newCursor = encoded.length + triggerIdx + 1
          val updated = TextFieldValue(newText, TextRange(newCursor, newCursor))
          textState.value = updated
          (handler as ComposeViewModel).setInput(updated.text)
          Unit
        }
      }
      1 -> {
        run {

          val encoded = StringUtils.concat("nostr:", Bech32.encodeProfile((item as Candidate).tag.value))
          val current = textState.value
          val triggerIdx = (offset as OnAccountClick).index
          // Here the tail starts at selection.end; substring at exactly the text length yields an
          // empty string.
          val newText = current.text.substring(0, triggerIdx) + encoded + " " + current.text.substring(current.selection.end)
          val newCursor = encoded.length + triggerIdx + 1
          val updated = TextFieldValue(newText, TextRange(newCursor, newCursor))
          textState.value = updated
          val viewModel = handler as SearchViewModel
          val text = updated.text
          // Besides setting the new query, this clears earlier results and cancels the running
          // search task when there is one.
          viewModel.searchQuery.value = text
          viewModel.searchResults.value = emptyList()
          viewModel.searchTask?.cancel()
          Unit
        }
      }
      else -> {
        run {

          val transform = item as Function3<Candidate, String, Int, Any?>
          val candidate = offset as Candidate
          val state = handler as TextFieldState
          val editText = state.text.toString()
          val currentSelection = state.selection.start
          // The transform receives the candidate, the field's current text and the cursor start;
          // it must return a TextFieldValue or the cast throws.
          val result = transform.invoke(candidate, editText, currentSelection) as TextFieldValue
          val edit = state.startEdit()
          try {
            // The whole text is replaced, not just the token, so the transform decides everything
            // that is kept.
            edit.replace(0, edit.length, result.text)
            edit.selection = result.selection
            state.commitEdit(edit)
          } finally {
            // finishEditing runs in finally, so the edit session is closed even if replace or
            // commit throws.
            state.finishEditing(false)
          }
          textState.value = result
          Unit
        }
      }
    }
  }
}
