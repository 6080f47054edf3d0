package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The accounts picked in a list of chips (WalletContent2 kind 16 shows each picked one as a
 * selected chip; tapping it takes it out again).
 */
class ChipListViewModel : ViewModel() {
    @JvmField
    val selected = MutableStateFlow<Set<String>>(emptySet())

    /** Picks [pubkey], or takes it out when it is picked already. */
    fun toggle(pubkey: String) {
        val current = selected.value
        selected.value = if (pubkey in current) current - pubkey else current + pubkey
    }
}
