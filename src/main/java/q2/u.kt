package q2

import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt

/**
 * androidx.biometric's PromptInfo as the key export builds it (its constructor with the defaults
 * mask): the title and subtitle, unlocked with the device credential.
 */
fun u(title: CharSequence?, @Suppress("UNUSED_PARAMETER") defaults: Int, subtitle: CharSequence?): BiometricPrompt.PromptInfo =
    BiometricPrompt.PromptInfo.Builder()
        .setTitle(title ?: "")
        .setSubtitle(subtitle)
        .setAllowedAuthenticators(Authenticators.DEVICE_CREDENTIAL)
        .build()
