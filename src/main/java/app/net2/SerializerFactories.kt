/*
 * Provides thin factories that wrap a Serializer into a list, wrapping or nullable serializer with
 * no further logic.
 */
package app.net2

import serialization.Serializer
import serializers.ElementListSerializer
import serializers.NullableWrapperSerializer
import serializers.WrappingSerializer

object SerializerFactories {
    fun listSerializer(elementSerializer: Serializer): ElementListSerializer {
        return ElementListSerializer(elementSerializer)
    }

    fun wrapSerializer(serializer: Serializer): WrappingSerializer {
        return WrappingSerializer(serializer)
    }

    fun asNullable(serializer: Serializer): Serializer {
        // A serializer whose descriptor is already nullable is returned as is, so asNullable never
        // wraps one twice.
        return if (serializer.descriptor.isNullable) serializer else NullableWrapperSerializer(serializer)
    }
}
