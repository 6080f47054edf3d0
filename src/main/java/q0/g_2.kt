@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q0

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextFieldState

/** Compose foundation's TextFieldState (the text input's state), with its edit-session members. */
typealias g_2 = TextFieldState

/** startEdit(): opens an edit session and hands out its buffer. */
fun TextFieldState.e(): TextFieldBuffer = startEdit()

/** commitEdit(buffer): writes the buffer's text and selection back into the state. */
fun TextFieldState.b(buffer: TextFieldBuffer) = commitEdit(buffer)

/** finishEditing(): closes the edit session (the flag the callers pass is not needed). */
fun TextFieldState.d(@Suppress("UNUSED_PARAMETER") flag: Boolean) = finishEditing()

/** value: the state's current text with its selection and composition (internal there, so here). */
internal fun TextFieldState.c(): TextFieldCharSequence = value

/** The text without selection and composition. */
internal val TextFieldCharSequence.a: CharSequence get() = this.text
