package keys

/** The keyset key status, under the name that Kotlin callers import. */
typealias KeyStatus = app.proto.KeyStatus
