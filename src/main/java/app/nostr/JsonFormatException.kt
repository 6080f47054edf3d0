package app.nostr

/** Gson's JsonSyntaxException under the name app.base.JsonParser throws: the input is not well-formed JSON. */
class JsonFormatException : RuntimeException {
    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)
}
