package vallazo

/** Keeps the wallet SDK's service sessions: natively (SessionStoreImpl) or in the app. */
interface SessionStore {
    suspend fun `getSession`(`serviceIdentityKey`: kotlin.String): Session

    suspend fun `setSession`(`serviceIdentityKey`: kotlin.String, `session`: Session)

    companion object
}
