/*
 * One callable does two jobs, fixed by the order of constructor parameters. (viewModel, state)
 * makes a text-change handler, and (state, viewModel) makes a lazy-list builder that shows the
 * list held in state.
 */
package app.wallet.ui

import joins.compose.composableAs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import contenttype.IndexedContentType
import keys.KeySelector
import parts.isSameText
import viewmodel.DraftViewModel

/**
 * Mode 0 forwards a changed text field value to the view model when its text differs;
 * mode 1 fills a LazyColumn with the entries held in [state].
 */
class ListChangeHandler : (Any?) -> Unit {
  private val mode: Int
  private val viewModel: DraftViewModel
  private val state: State<*>

  constructor(viewModel: DraftViewModel, state: State<*>) {
    mode = 0
    this.viewModel = viewModel
    this.state = state
  }

  constructor(state: State<*>, viewModel: DraftViewModel) {
    mode = 1
    this.state = state
    this.viewModel = viewModel
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?) {
    when (mode) {
      0 -> {
        val newValue = p1 as TextFieldValue
        // A new value is dropped when isSameText treats its text as equal to the current text,
        // even if its selection or other TextFieldValue parts differ.
        if (!isSameText((state.value as TextFieldValue).text, newValue.text)) {
          viewModel.onValueChange(newValue)
        }
      }
      else -> {
        val scope = p1 as LazyListScope
        // The list is read when invoke runs, so the items reflect state at that moment and index
        // into this same list.
        val value = state.value as List<*>
        scope.items(
          value.size,
          IndexedKey(KeySelector(9), value, 4),
          IndexedContentType(value, 5),
          composableLambdaInstance(-632812321, true, DraftListItem(value, viewModel, 0)).composableAs<@Composable LazyItemScope.(Int) -> Unit>(),
        )
      }
    }
  }
}
