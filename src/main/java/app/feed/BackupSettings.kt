package app.feed

import kotlinx.coroutines.flow.StateFlow

/** Whether the wallet keeps its backups on the relays in sync: the user's "backup enabled" setting. */
class BackupSettings(private val enabled: StateFlow<Boolean>) {
    fun isEnabled(): Boolean = enabled.value
}
