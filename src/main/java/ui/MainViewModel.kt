package ui

import androidx.lifecycle.ViewModel

/** The main screen's view model: [refresh] reloads what it shows (CoroutineTask kind 17). */
class MainViewModel(private val onRefresh: () -> Unit) : ViewModel() {
    fun refresh() = onRefresh()
}
