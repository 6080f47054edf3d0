package app.nostr

import java.io.IOException

/** Gson's MalformedJsonException under the name app.base.JsonParser catches: the input is not JSON. */
class MalformedJsonInputException(message: String?, cause: Throwable?) : IOException(message, cause)
