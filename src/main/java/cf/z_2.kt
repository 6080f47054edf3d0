@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package cf

/** kotlinx.serialization's GeneratedSerializer (what the plugin's serializers implement). */
typealias z_2<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
