/*
 * Describes a class-shaped serial structure whose element names and optional flags are filled in
 * after construction. Callers create it with the element count, call k once per element in
 * declaration order, and only query it after that. Name lookups and child descriptors are worked
 * out on first use and then kept.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package cf

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor (internal to the library, so written
 * out here): the descriptor of a generated serializer, its elements added in order with [k]
 * (addElement); the element descriptors come from the serializer's childSerializers.
 */
open class r0_2(
    override val serialName: String,
    private val generatedSerializer: GeneratedSerializer<*>?,
    final override val elementsCount: Int,
) : SerialDescriptor {
    /**
     * This starts at -1 so the first k call writes slot 0; calling k more than elementsCount times
     * runs past the arrays and throws.
     */
    private var added = -1
    private val names = Array(elementsCount) { "[UNINITIALIZED]" }
    private val elementsOptionality = BooleanArray(elementsCount)
    /**
     * This map is built on the first getElementIndex, so names added by k after that call are not
     * found. A repeated name maps to its last index.
     */
    private val indices: Map<String, Int> by lazy { names.withIndex().associate { it.value to it.index } }
    /**
     * With no generated serializer this array is empty, so getElementDescriptor throws for every
     * index.
     */
    private val childSerializers by lazy { generatedSerializer?.childSerializers() ?: emptyArray() }

    override val kind: SerialKind get() = StructureKind.CLASS

    /** addElement(name, isOptional). */
    fun k(name: String, isOptional: Boolean) {
        names[++added] = name
        elementsOptionality[added] = isOptional
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int = indices[name] ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor = childSerializers[index].descriptor

    override fun isElementOptional(index: Int): Boolean = elementsOptionality[index]

    /**
     * Optional flags and element descriptors are not compared.
     */
    override fun equals(other: Any?): Boolean =
        other is r0_2 && other.serialName == serialName && other.kind == kind && other.names.contentEquals(names)

    override fun hashCode(): Int = serialName.hashCode() * 31 + names.contentHashCode()

    override fun toString(): String =
        (0 until elementsCount).joinToString(", ", "$serialName(", ")") { "${getElementName(it)}: ${getElementDescriptor(it).serialName}" }
}
