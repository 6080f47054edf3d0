package app.manifest

import android.net.Uri
import app.nostr.Result
import app.stream.Params

/** Resolves a URI to what can be loaded from it. */
interface UriLoader {
    fun resolveUri(uri: Uri, params: Params): Result
}
