package cf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's StringSerializer (internal to the library): a is String.serializer(). */
object c1_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
