package viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The settings screen's state: the settings as the user last set them. */
class SettingsViewModel(initial: Map<String, Any?> = emptyMap()) {
    private val stateFlow = MutableStateFlow(initial)
    val state: StateFlow<Map<String, Any?>> get() = stateFlow

    fun update(key: String, value: Any?) {
        stateFlow.value = stateFlow.value + (key to value)
    }
}
