package imaging

import coil3.Extras
import coil3.getExtra
import coil3.request.ImageRequest

/** Reads a request's extra: the request's value, else the defaults', else the key's default. */
object Requests {
    fun option(request: ImageRequest, key: Extras.Key<*>): Any? = request.getExtra(key)
}
