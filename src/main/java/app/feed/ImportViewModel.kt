package app.feed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The text that app.ui.ImportScreens.ImportScreen imports, and its error when it is empty. */
class ImportViewModel : ViewModel() {
    private val _text = MutableStateFlow("")
    val text: StateFlow<String> = _text
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    fun onTextChange(value: String) {
        _text.value = value
        _error.value = null
    }

    /** True when there is text to import; otherwise sets the error. */
    fun submit(): Boolean {
        if (_text.value.isBlank()) {
            _error.value = "Nothing to import"
            return false
        }
        return true
    }
}
