package app.feed

/**
 * The wallet backup's delete step as the backup state flow shows it: [running] while the delete
 * job (WalletBackupDelete) runs; its outcome replaces it.
 */
class BackupDeleteState private constructor() : UiState() {
    companion object {
        @JvmField
        val running = BackupDeleteState()
    }
}
