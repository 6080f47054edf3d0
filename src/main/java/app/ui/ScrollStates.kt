package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import joins.compose.callComposableFor

/** The composer's editor scroll state (rememberScrollState) with the caller's composer. */
object ScrollStates {
    @JvmStatic
    fun rememberEditorScroll(composer: Composer): ScrollState = callComposableFor(composer) { rememberScrollState(0) }
}
