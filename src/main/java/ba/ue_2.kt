package ba

import android.os.Build
import androidx.biometric.BiometricManager.Authenticators

/** androidx.biometric's AuthenticatorUtils: which authenticator combinations a prompt may ask for. */
object ue_2 {
    /** isSupportedCombination: a credential alone needs API 30, strong biometrics with a credential not API 28-29. */
    @JvmStatic
    fun b(authenticators: Int): Boolean = when (authenticators) {
        Authenticators.BIOMETRIC_STRONG, Authenticators.BIOMETRIC_WEAK,
        Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL -> true
        Authenticators.DEVICE_CREDENTIAL -> Build.VERSION.SDK_INT >= 30
        Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL ->
            Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29
        else -> authenticators == 0
    }

    /** isDeviceCredentialAllowed. */
    @JvmStatic
    fun a(authenticators: Int): Boolean = (authenticators and Authenticators.DEVICE_CREDENTIAL) != 0
}
