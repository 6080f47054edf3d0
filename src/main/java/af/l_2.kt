package af

import kotlinx.serialization.descriptors.StructureKind

/** kotlinx.serialization's StructureKind as the compiled code reads it: [c] is LIST. */
object l_2 {
    @JvmField
    val c: StructureKind.LIST = StructureKind.LIST
}
