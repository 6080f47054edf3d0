package vallazo

/**
 * Exception used to signal that some internal invariant was broken.
 */
internal class InternalException(message: String) : Exception(message)
