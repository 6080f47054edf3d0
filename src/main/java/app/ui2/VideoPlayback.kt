package app.ui2

import kotlinx.coroutines.flow.MutableStateFlow

/** The inline video that plays now (null when none); expanding it clears it (ActionTask kind 22). */
object VideoPlayback {
    val activeVideo = MutableStateFlow<InlineVideo?>(null)
}
