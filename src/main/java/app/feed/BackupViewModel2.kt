package app.feed

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.nostr2.Signer
import store.BackupStore
import store.WalletStore

/**
 * The backup store is bound to the wallet pubkey read once, when this view model is built.
 */
class BackupViewModel2(app: Application) : AndroidViewModel(app) {
    private val wallet = WalletStore(app)
    private val backupStore = BackupStore(app, wallet.currentPubkey())

    /**
     * All text inputs start empty, busy starts false, and error and result start null.
     */
    private val _seedPhraseState = MutableStateFlow("")
    val seedPhraseFlow: StateFlow<String> = _seedPhraseState

    private val _backupNameState = MutableStateFlow("")
    val backupNameFlow: StateFlow<String> = _backupNameState

    private val _passwordState = MutableStateFlow("")
    val passwordFlow: StateFlow<String> = _passwordState

    private val _relayUrlState = MutableStateFlow("")
    val relayUrlFlow: StateFlow<String> = _relayUrlState

    private val _invoiceState = MutableStateFlow("")
    val invoiceFlow: StateFlow<String> = _invoiceState

    private val _lightningAddressState = MutableStateFlow("")
    val lightningAddressFlow: StateFlow<String> = _lightningAddressState

    private val _busyState = MutableStateFlow(false)
    val busyFlow: StateFlow<Boolean> = _busyState

    private val _errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = _errorState

    private val _resultState = MutableStateFlow<String?>(null)
    val resultFlow: StateFlow<String?> = _resultState

    private var jobHandle: Job? = null

    fun importBackup(resolver: ContentResolver?, uri: Uri, onRelayList: ImportCallback?, signer: Signer?) {
        // Runs in viewModelScope, so the task is cancelled when the view model is cleared. Each
        // call launches its own task, and the coroutine's scope is handed to it.
        viewModelScope.launch { ConnectionTask(this@BackupViewModel2, onRelayList, resolver, uri, signer)(this) }
    }

}
