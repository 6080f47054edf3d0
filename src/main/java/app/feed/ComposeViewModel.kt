package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.repo.GroupRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.PostTarget

class ComposeViewModel(app: Application) : AndroidViewModel(app) {
    val groupsState: MutableStateFlow<List<GroupSearchResult>> =
        MutableStateFlow(emptyList<GroupSearchResult>())
    /**
     * Each state is exposed read-only as a StateFlow over the same mutable flow.
     */
    val groups: StateFlow<List<GroupSearchResult>> = groupsState
    val selectedGroupState: MutableStateFlow<GroupSearchResult?> =
        MutableStateFlow<GroupSearchResult?>(null)
    val selectedGroup: StateFlow<GroupSearchResult?> = selectedGroupState
    val inputState: MutableStateFlow<String> = MutableStateFlow("")
    val input: StateFlow<String> = inputState
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState
    val errorState: MutableStateFlow<String?> = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState
    val infoState: MutableStateFlow<String?> = MutableStateFlow<String?>(null)
    val info: StateFlow<String?> = infoState
    val noticeState: MutableStateFlow<String?> = MutableStateFlow<String?>(null)
    val notice: StateFlow<String?> = noticeState
    var draftText: String = ""
    var searchQuery: String = ""
    var repository: GroupRegistry? = null

    fun setInput(text: String) {
        inputState.value = text
        // Editing the input clears any earlier error.
        errorState.value = null
    }

    fun insertText(suffix: String) {
        val cur: String = inputState.value
        // Appends on a new line, but blank or whitespace-only input is replaced by suffix.
        // Example: "hi" plus "x" gives "hi\nx".
        inputState.value = if (!cur.isBlank()) "$cur\n$suffix" else suffix
    }

    /** The composed text (the same flow as [input]). */
    val text: MutableStateFlow<String> get() = inputState

    /** Posts handed in by [submit], each with the target it goes to, oldest first. */
    val outbox: MutableStateFlow<List<Pair<PostTarget, String>>> = MutableStateFlow(emptyList())

    /** Hands the composed text to [target]'s outbox and clears the field; blank text posts nothing. */
    fun submit(target: PostTarget) {
        val body = inputState.value.trim()
        if (body.isEmpty()) return
        outbox.value = outbox.value + (target to body)
        inputState.value = ""
        draftText = ""
    }

    private val screenListeners = java.util.concurrent.CopyOnWriteArrayList<ScreenListener>()

    fun addScreenListener(listener: ScreenListener) {
        screenListeners.add(listener)
    }

    fun removeScreenListener(listener: ScreenListener) {
        screenListeners.remove(listener)
    }

    // The group room this composer posts in (RelaySyncContinuation kind 2 sets it up).

    /** The room's group id. */
    var aTag: String? = null

    /** The URL of the relay that hosts the room. */
    var hostPubkey: String? = null

    /** The room as the group registry holds it; null until it is known. */
    val entryState: MutableStateFlow<app.repo.GroupRoom?> = MutableStateFlow(null)

    /** The room's name, shown as the screen's title. */
    val labelState: MutableStateFlow<String?> = MutableStateFlow(null)
}
