package providers

/** A provider of one dependency (javax.inject.Provider). */
fun interface Source {
    fun get(): Any?
}
