package app.context

/** Holds the application context for the factories that need one. */
class ContextProvider(@JvmField val context: Any?)
