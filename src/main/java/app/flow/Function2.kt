package app.flow

/** Kotlin's Function2, raw (the compiled code casts remembered lambdas to it and invokes them). */
typealias Function2 = (Any?, Any?) -> Any?
