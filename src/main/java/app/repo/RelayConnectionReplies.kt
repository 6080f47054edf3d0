package app.repo

import app.nostr2.RelayMessage
import app.relay.RelayConnection
import kotlinx.coroutines.flow.SharedFlow

/** The frames the relay answers with, under the name RelayTask reads. */
val RelayConnection.responses: SharedFlow<RelayMessage> get() = messages

/** Sends a frame; with [queueIfClosed] false a frame for a closed socket is dropped instead of queued. */
fun RelayConnection.send(message: String, queueIfClosed: Boolean): Boolean =
    if (queueIfClosed || connected) send(message) else false

/** Whether the socket is open, under the name CoroutineTask (kind 0) collects. */
val RelayConnection.events: SharedFlow<Boolean> get() = connectionState
