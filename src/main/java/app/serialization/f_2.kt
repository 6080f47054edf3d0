package app.serialization

/** kotlinx.serialization's SerialDescriptor. */
typealias f_2 = kotlinx.serialization.descriptors.SerialDescriptor
