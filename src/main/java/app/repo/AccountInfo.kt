/*
 * Serializable account record holding a hex public key, a signing mode and optional profile
 * fields.
 */
package app.repo

import kotlinx.serialization.Serializable

@Serializable
data class AccountInfo(
    val pubkeyHex: String,
    val signingMode: SigningMode,
    val displayName: String? = null,
    val picture: String? = null
)
