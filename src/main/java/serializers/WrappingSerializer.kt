package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer

/**
 * kotlinx.serialization's set serializer (SetSerializer) of [elementSerializer]'s elements: the
 * second of the built-in one-element collection serializers SerializerFactories hands out next to
 * the list one.
 */
class WrappingSerializer(elementSerializer: KSerializer<Any?>) : KSerializer<Set<Any?>> by SetSerializer(elementSerializer)
