package app.feed

import kotlinx.coroutines.flow.MutableStateFlow

/** An editor's text: [input] holds what the user typed (written only when it really changed). */
class EditorState(initial: String = "") {
    val input: MutableStateFlow<String> = MutableStateFlow(initial)
}
