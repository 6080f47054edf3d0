package app.feed

import app.nostr2.RelayMessage
import kotlinx.serialization.json.jsonArray

/**
 * Built by [SplashViewModel] in a coroutine at start: reading one relay frame builds the shared
 * relay-message JSON format (RelayMessage's factory) off the main thread, before the splash
 * listeners read their first frames with it.
 */
class FormatBuilder {
    init {
        RelayMessage.Companion.factory.parseToJsonElement("""["EOSE","splash"]""").jsonArray
    }
}
