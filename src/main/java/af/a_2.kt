package af

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kotlinx.serialization's ClassSerialDescriptorBuilder.element(name, descriptor) as the compiled
 * code calls it (the builder first). The builder itself is the library's class.
 */
object a_2 {
    @JvmStatic
    fun a(builder: ClassSerialDescriptorBuilder, elementName: String, descriptor: SerialDescriptor) {
        builder.element(elementName, descriptor)
    }
}
