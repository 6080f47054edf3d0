/*
 * Builds an enum's descriptor: it has the same name table as r0_2, filled with k, but its kind is
 * ENUM and no generated serializer stands behind it.
 */
package cf

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * kotlinx.serialization's EnumDescriptor(serialName, elementsCount): an enum's descriptor (kind
 * ENUM); each entry, added with k, is an object.
 */
@OptIn(InternalSerializationApi::class)
fun u(serialName: String, elementsCount: Int): r0_2 = object : r0_2(serialName, null, elementsCount) {
    override val kind: SerialKind get() = SerialKind.ENUM

    // Each call builds a new OBJECT descriptor named after the enum and the entry; for example,
    // entry RED of Color gives "Color.RED".
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${getElementName(index)}", StructureKind.OBJECT)

    override fun toString(): String = (0 until elementsCount).joinToString(", ", "$serialName(", ")") { getElementName(it) }
}
