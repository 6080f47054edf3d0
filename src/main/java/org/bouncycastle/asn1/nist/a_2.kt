package org.bouncycastle.asn1.nist

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * A relay frame's header as the decompiled callers build it (["EVENT", event], ["REQ", id, ...]):
 * [v] appends the frame type to the parts; the element after it is added by the caller (e.g.
 * app.nostr.BuilderUtil.addAndSend). The name arguments are the element names the callers pass
 * along.
 */
object a_2 {
    @JvmStatic
    fun v(type: String, typeName: String, parts: MutableList<in JsonElement>, element: Any?, elementName: String) {
        parts.add(JsonPrimitive(type))
    }
}
