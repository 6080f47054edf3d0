package app.repo

import app.feed.AuthViewModel
import app.nostr2.RelayInfo

/** The text a relay gives about itself; an info that failed to load has none (CoroutineTask kind 7). */
val RelayInfo.content: String? get() = description

/** Signs in with the typed passphrase of the waiting encrypted key (CoroutineTask kinds 3 and 9). */
suspend fun AuthViewModel.submit(passphrase: String): Boolean = unlock(passphrase)
