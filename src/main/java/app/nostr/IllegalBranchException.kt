package app.nostr

/**
 * Thrown where a branch that should be unreachable is reached.
 */
class IllegalBranchException : RuntimeException {
    constructor(kind: Int) : super()

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(message: String?, kind: Int) : super(message)
}
