package ba

import androidx.biometric.BiometricPrompt

/**
 * androidx.biometric's BiometricPrompt.AuthenticationCallback under the optimiser's names: a is
 * onAuthenticationError (error code and message), b onAuthenticationSucceeded (its result).
 */
abstract class ve_2 : BiometricPrompt.AuthenticationCallback() {
    open fun a(errorCode: Int, errString: CharSequence) {}

    open fun b(result: r.q_2) {}

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = a(errorCode, errString)

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = b(result)
}
