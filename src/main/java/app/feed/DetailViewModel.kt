package app.feed

import androidx.lifecycle.ViewModel
import app.repo.DetailState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The state behind app.ui.DetailScreens.DetailScreen: whether the body is shown in full. */
class DetailViewModel : ViewModel() {
    private val _state = MutableStateFlow(DetailState())
    val state: StateFlow<DetailState> = _state

    fun toggleExpanded() {
        _state.value = DetailState(!_state.value.expanded)
    }
}
