package app.feed

import androidx.lifecycle.ViewModel
import app.repo.ReplyTarget
import kotlinx.coroutines.flow.MutableStateFlow

/** A reply's compose state: the draft, whether it is being sent, and the note answered. */
class ReplyViewModel : ViewModel() {
    val draft = MutableStateFlow("")
    val sending = MutableStateFlow(false)
    val sendError = MutableStateFlow<String?>(null)
    val replyTarget = MutableStateFlow<ReplyTarget?>(null)
}
