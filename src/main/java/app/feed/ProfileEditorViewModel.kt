package app.feed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The profile editor's fields, filled from the account's kind 0 event when it arrives (MultiCollector kind 2). */
class ProfileEditorViewModel : ViewModel() {
    val name = MutableStateFlow("")
    val about = MutableStateFlow("")
    val picture = MutableStateFlow("")
    val website = MutableStateFlow("")
    val banner = MutableStateFlow("")
    val lud16 = MutableStateFlow("")
}
