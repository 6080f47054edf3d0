/*
 * Declares the passkey client's operations. All but labels are suspend functions, so labels alone
 * can be called outside a coroutine, and it returns PasskeyLabels directly.
 */
package vallazo

/** The methods of PasskeyClient, as PasskeyClient implements them. */
interface PasskeyClientInterface {
    suspend fun `checkAvailability`() : PasskeyAvailability

    suspend fun `connectWithPasskey`(`request`:ConnectWithPasskeyRequest) : ConnectWithPasskeyResponse

    fun `labels`() : PasskeyLabels

    suspend fun `register`(`request`:RegisterRequest) : RegisterResponse

    suspend fun `signIn`(`request`:SignInRequest) : SignInResponse

    companion object
}
