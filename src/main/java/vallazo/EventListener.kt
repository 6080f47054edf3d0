package vallazo

/** Receives the wallet SDK's events (added with BreezSdk.addEventListener). */
interface EventListener {
    suspend fun `onEvent`(`event`: SdkEvent)

    companion object
}
