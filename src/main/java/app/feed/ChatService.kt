package app.feed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The search screen's state: the text searched for. */
class ChatService : ViewModel() {
    val query = MutableStateFlow("")
}
