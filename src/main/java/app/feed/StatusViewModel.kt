package app.feed

import androidx.lifecycle.ViewModel
import app.data.StatusInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the statuses that app.ui.StatusCards.StatusCard shows; a dismissed one leaves the list. */
class StatusViewModel : ViewModel() {
    private val _statuses = MutableStateFlow<List<StatusInfo>>(emptyList())
    val statuses: StateFlow<List<StatusInfo>> = _statuses

    fun show(info: StatusInfo) {
        _statuses.value = _statuses.value + info
    }

    fun dismiss(info: StatusInfo) {
        _statuses.value = _statuses.value - info
    }
}
