package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The post view's helpers under the compiled file's name (PostContentKt) that its callers use;
 * so far only the one ToggleAction calls.
 */
object PostContentKt {
    /** Sets a post's revealed flag (the setter of its `var ... by mutableStateOf(...)`). */
    @JvmStatic
    fun setRevealedState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** The media file extensions (NoteUtilsKt.mediaExtensions) under the name ShareNoteAction and
     * ResetLoadingAction read (their read only loads this file's class). */
    @JvmField
    val sensitiveTypes: Set<String> = mediaExtensions
}
