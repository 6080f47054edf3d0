package app.feed

/** Knows the clients (services) the account signed in with and the signatures they published. */
interface ServiceManager {
    fun clientSignatures(): List<String>
}
