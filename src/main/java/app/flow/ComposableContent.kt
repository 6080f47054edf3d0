package app.flow

/**
 * A four-argument callback as the compiled code casts it (Kotlin's Function4): the floating
 * player's full-screen hand-off (url, position, player, aspect ratio), the zap vote's check.
 */
typealias ComposableContent = (Any?, Any?, Any?, Any?) -> Any?
