package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** kotlinx.serialization's nullable form of [serializer] (the `nullable` extension): null or its value. */
@Suppress("UNCHECKED_CAST")
class NullableWrapperSerializer(serializer: KSerializer<Any?>) : KSerializer<Any?> by (serializer as KSerializer<Any>).nullable
