package app.ui2

import androidx.compose.runtime.MutableState
import app.background.ImageSaver

/*
 * Helpers of the note views (the compiled file NoteUtilsKt).
 */

/** Sets a Boolean state (the setter of a `var ... by mutableStateOf(...)`). */
fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The file extensions of the media a note can hold (images and videos), as the saver knows them. */
@JvmField
val mediaExtensions: Set<String> = ImageSaver.mimeTypes.keys

/** The same set under the name StateResetLambda reads (its read only loads this file's class). */
@JvmField
val knownValues: Set<String> = mediaExtensions

/** The same set under the name ToggleAction mode 12 reads (its read only loads this file's class). */
@JvmField
val sharedSet: Set<String> = mediaExtensions
