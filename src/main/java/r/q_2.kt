package r

/** androidx.biometric's BiometricPrompt.AuthenticationResult (what a successful prompt hands the callback). */
typealias q_2 = androidx.biometric.BiometricPrompt.AuthenticationResult
