package app.inject

/** A provider: each get() gives the instance it provides. */
interface Provider {
    fun get(): Any
}
