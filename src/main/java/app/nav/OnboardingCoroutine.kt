/*
 * Runs one of two suspend steps against an AuthRepository and a feed view model, chosen by
 * caseIndex. Case 0 resets the suggestion state and resolves the account keypair and pubkey. It
 * then scopes wallet-mode preferences to that pubkey, tries to derive a wallet mnemonic, and
 * launches a follow-up job. Any other index starts the suggestions job unless one is already
 * stored.
 */
package app.nav

import androidx.lifecycle.viewModelScope
import app.events.JobContinuation
import app.feed.AuthRepository
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.SuggestionSection
import app.flow.SuspendTask
import app.nostr.HexCodec
import app.nostr2.SchnorrVerifier
import app.repo.MnemonicService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingCoroutine(
    val wallet: AuthRepository,
    val session: FeedViewModel,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val walletConnector = session.walletService
                val navigationEvents = session.walletModePrefs
                val userSession = wallet.accountStore

                // Cancelling and nulling the job lets the other case start a fresh job later,
                // because that case launches only when suggestionsJob is null.
                val pendingTask = wallet.suggestionsJob
                pendingTask?.cancel(null)
                wallet.suggestionsJob = null

                val topPubkeys = wallet.topPubkeys
                topPubkeys.value = SuggestionSection(3)

                val topNotes = wallet.topNotes
                topNotes.value = SuggestionSection(3)

                val popularHashtags = wallet.popularHashtags
                popularHashtags.value = SuggestionSection(3)

                val sectionLoading = wallet.sectionLoading
                sectionLoading.value = emptySet()

                val isInitialized = wallet.isInitialized
                isInitialized.value = false

                wallet.selection.set(null)

                val keypair = userSession.loadKeypair()
                // A stored keypair is preferred; otherwise a new one is generated. Only a stored
                // keypair goes on to mnemonic derivation below.
                val signer = keypair ?: SchnorrVerifier.generateKeypair()

                // A previously saved pubkey wins over the signer's. Either way, the value is
                // written back through savePubkey.
                val pubkey = (userSession.loadPubkey() ?: HexCodec.encode(signer.pubkey))
                    .also(userSession::savePubkey)

                wallet.accountState.update(pubkey)

                // The preferences file name embeds the pubkey, so each account gets its own wallet
                // mode file.
                navigationEvents?.let { events ->
                    events.prefs = events.context.getSharedPreferences("wisp_wallet_mode_$pubkey", 0)
                }

                if (walletConnector != null && keypair != null) {
                    walletConnector.setActivePubkey(pubkey)
                    try {
                        val mnemonicSource = keypair.privkey
                        // Fewer than 2048 words makes error throw, and the catch below turns that
                        // into a logged warning with no mnemonic set.
                        val wordList = MnemonicService.wordList.value.takeIf {
                            it.size >= 2048
                        } ?: error(
                            "BIP39 wordlist not available. Bundle bip39-english.txt in resources."
                        )
                        val phrase = MnemonicService.toMnemonic(
                            SchnorrVerifier.deriveEntropy(mnemonicSource),
                            wordList
                        )
                        walletConnector.setMnemonic(phrase)
                    } catch (e: Exception) {
                        ScreenUtils.logWarning(
                            "Default wallet derivation failed: ",
                            e.message,
                            "OnboardingSuggestions"
                        )
                    }
                }

                // This is launched last and whether or not derivation succeeded.
                wallet.viewModelScope.launch(
                    block = JobContinuation(signer, wallet, walletConnector, null, 5)
                )
            }
            else -> {
                val relayPool = session.relayPool
                val existingJob = wallet.suggestionsJob
                // The guard stops a second suggestions job from starting while one is stored. The
                // loading set is cleared only when a new job starts.
                if (existingJob == null) {
                    val sectionLoading = wallet.sectionLoading
                    sectionLoading.value = emptySet()

                    val job = wallet.viewModelScope.launch(
                        block = SuspendTask(relayPool, wallet, null, 11)
                    )
                    wallet.suggestionsJob = job
                }
            }
        }
    }
}
