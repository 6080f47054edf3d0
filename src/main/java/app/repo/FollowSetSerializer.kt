package app.repo

import kotlinx.serialization.KSerializer

/**
 * The follow set's generated serializer under the name the compiled companion
 * (app.repo.SerializerHolder) hands out.
 */
object FollowSetSerializer : KSerializer<SerializableFollowSet> by SerializableFollowSet.serializer()
