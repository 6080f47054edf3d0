package lb

import android.util.JsonWriter
import java.io.Writer

/**
 * firebase-encoders-json's JsonValueObjectEncoderContext (package-private there): [d] writes a top
 * level object through its registered encoder, [field] one of its fields, [f] ends the open
 * object; [b] is the JsonWriter over [writer].
 */
class e_2(
    writer: Writer,
    @JvmField val objectEncoders: Map<Any?, Any?>,
    @JvmField val valueEncoders: Map<Any?, Any?>,
    @JvmField val fallback: jb.a_2,
    @JvmField val ignoreNullValues: Boolean,
) {
    @JvmField
    val b: JsonWriter = JsonWriter(writer)

    private var open = false

    fun d(value: Any?): e_2 {
        val encoder = value?.let { objectEncoders[it.javaClass] } as jb.a_2?
        b.beginObject()
        open = true
        (encoder ?: fallback).a(value, this)
        return this
    }

    fun field(name: String, value: Any?): e_2 {
        if (value == null) {
            if (!ignoreNullValues) {
                b.name(name).nullValue()
            }
            return this
        }
        b.name(name)
        when (value) {
            is Boolean -> b.value(value)
            is Number -> b.value(value)
            else -> b.value(value.toString())
        }
        return this
    }

    fun f() {
        if (open) {
            b.endObject()
            open = false
        }
    }
}
