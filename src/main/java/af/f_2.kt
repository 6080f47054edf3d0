package af

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization's SerialDescriptor: [e] is its kind, [g] the name of an element. */
typealias f_2 = SerialDescriptor

fun SerialDescriptor.e(): SerialKind = kind

fun SerialDescriptor.g(index: Int): String = getElementName(index)
