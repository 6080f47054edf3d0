package app.feed

import kotlinx.coroutines.flow.MutableStateFlow

/** The composer's view model under the name EventSyncJob's draft save casts it to: Analytics. */
typealias NoteEditorViewModel = Analytics

/** The media alt texts (url to text) of the draft: Analytics.altTexts. */
val Analytics.imageAltTexts: MutableStateFlow<Map<String, String>> get() = altTexts
