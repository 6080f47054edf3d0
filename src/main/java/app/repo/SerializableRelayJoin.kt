package app.repo

import kotlinx.serialization.KSerializer

/**
 * SerializableRelay's generated serializer under the name the compiled companion
 * (app.repo.ModelCompanion) hands out.
 */
object SerializableRelaySerializer : KSerializer<SerializableRelay> by SerializableRelay.serializer()
