package app.nostr

import android.net.Uri

/** What a URI resolved to: the URI to load and the components that load it. */
class Result(@JvmField val uri: Uri, @JvmField val components: List<Any> = emptyList()) {
    /** The same result with [components] instead. */
    fun copy(components: List<Any>): Result = Result(uri, components)
}
