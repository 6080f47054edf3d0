package app.wallet.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Modes 0 and 1 animate back to the top when the list in [state] is not empty;
 * mode 2 jumps to the top and then resets the flag in [state].
 */
class RefreshCoroutine(
  private val listState: LazyListState,
  private val state: MutableState<Any?>,
  private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Modes 0 and 1 currently do the same thing.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    when (mode) {
      0 -> {
        // For an empty list, no scroll happens.
        if ((state.value as List<*>).isNotEmpty()) {
          listState.animateScrollToItem(0, 0)
        }
      }
      1 -> {
        if ((state.value as List<*>).isNotEmpty()) {
          listState.animateScrollToItem(0, 0)
        }
      }
      else -> {
        // Jump without animation, then clear the flag. In this mode state holds a Boolean, whereas
        // modes 0 and 1 read it as a List.
        listState.scrollToItem(0, 0)
        state.value = false
      }
    }
  }
}
