package app.nostr2

import kotlinx.serialization.json.Json

/**
 * A message a relay sends to the client: EVENT ([EventMsg]), OK ([OkMessage]), EOSE
 * ([app.nostr.StepOne]), CLOSED ([app.nostr.Closed]), NOTICE ([Notice]) and AUTH ([Auth]).
 */
abstract class RelayMessage {
    companion object {
        /** The JSON reader of relay frames. */
        val factory: Json = Json { ignoreUnknownKeys = true }
    }
}
