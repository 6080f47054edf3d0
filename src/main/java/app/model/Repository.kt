package app.model

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the list rows look names up in: display names by pubkey (or id), filled as profiles
 * arrive; a key without a name shows its first characters.
 */
open class Repository {
    val names = MutableStateFlow<Map<String, String>>(emptyMap())

    fun displayName(key: String): String = names.value[key] ?: (key.take(12) + if (key.length > 12) "…" else "")
}
