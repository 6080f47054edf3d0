package app.nostr2

import android.content.Intent
import kotlinx.coroutines.CompletableDeferred

/** A request to the external signer app waiting for the UI: its intent and where the answer goes. */
data class SignRequest(val intent: Intent, val deferred: CompletableDeferred<SignResponse>)
