package app.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.feed.Analytics
import kotlinx.coroutines.flow.StateFlow

// The note composer's view model (app.feed.Analytics) under the names the compose screen
// (ProfileComponents.postComposerScreen) collects its states by.

/** The draft's text and selection. */
val Analytics.text: StateFlow<TextFieldValue> get() = inputState

/** Whether a publish is under way. */
val Analytics.publishing: StateFlow<Boolean> get() = isPublishing

/** The last publish error. */
val Analytics.publishError: StateFlow<String?> get() = errorMessage

/** The send countdown's length (the delay before a note goes out). */
val Analytics.sendDelay: StateFlow<Int?> get() = countdownTotal

/** When the send countdown started. */
val Analytics.sendStartedAt: StateFlow<Long?> get() = countdownStartedAt

/** Whether a poll takes several choices. */
val Analytics.pollMultiple: StateFlow<Boolean> get() = pollMultipleChoice

/** The attached media. */
val Analytics.attachments: StateFlow<List<String>> get() = galleryMedia
