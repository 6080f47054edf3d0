package app.nostr

/** Gson's JsonIOException under the name app.base.JsonParser throws: reading the input failed. */
class JsonReadException(cause: Throwable?) : RuntimeException(cause)
