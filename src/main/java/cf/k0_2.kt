package cf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's LongSerializer (internal to the library): a is Long.serializer(). */
object k0_2 {
    @JvmField
    val a: KSerializer<Long> = Long.serializer()
}
