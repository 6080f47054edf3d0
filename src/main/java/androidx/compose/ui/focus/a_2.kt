package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Compose ui's focus modifier functions as the compiled code calls them. */
object a_2 {
    /** Modifier.focusRequester(focusRequester) */
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)

    /** Modifier.onFocusChanged(onFocusChanged) */
    @JvmStatic
    fun b(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
