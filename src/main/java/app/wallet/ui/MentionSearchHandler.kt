/*
 * Detects whether the cursor sits inside an @-mention being typed. If it does, it stores the
 * mention's start index and query on the editor view model and starts a profile search. Otherwise
 * it clears any mention state.
 */
package app.wallet.ui

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.editor.EditorViewModel
import app.nostr.isWordSeparator
import app.nostr2.ProfileData

internal fun findMentionProfile(viewModel: EditorViewModel, pubkey: String): ProfileData? =
    viewModel.profileRepository?.findProfile(pubkey)

internal fun onMentionTextChanged(viewModel: EditorViewModel, tfv: TextFieldValue) {
    val text = tfv.text
    val cursor = tfv.selection.start
    if (cursor == 0 || text.isEmpty()) {
        viewModel.clearMention()
        return
    }
    // Walk back from the cursor to the '@' that starts the current word, if any
    var index = cursor - 1
    while (index > -1) {
        val ch = text[index]
        if (ch == '@') {
            // An '@' counts only at the start of the text or after a word separator. For example,
            // in "x@ab" with the cursor at 4, the walk stops at index 1, and if 'x' is not a
            // separator the index becomes -1 and the mention is cleared.
            if (index != 0 && !isWordSeparator(text[index - 1])) {
                index = -1
            }
            break
        }
        if (isWordSeparator(ch)) {
            index = -1
            break
        }
        index--
    }
    if (index == -1) {
        viewModel.clearMention()
        return
    }
    viewModel.mentionStart = index
    val query = text.substring(index + 1, cursor)
    viewModel.mentionQuery.value = query
    viewModel.mentionSearch?.search(query, viewModel.viewModelScope)
}
