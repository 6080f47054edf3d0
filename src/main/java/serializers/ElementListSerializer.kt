package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** kotlinx.serialization's list serializer (ListSerializer) of [elementSerializer]'s elements. */
class ElementListSerializer(elementSerializer: KSerializer<Any?>) : KSerializer<List<Any?>> by ListSerializer(elementSerializer)
