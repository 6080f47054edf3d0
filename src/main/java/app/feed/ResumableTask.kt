package app.feed

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.nav.load
import app.nav.reload
import app.nav.setOnboarded
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope

/**
 * The end of the onboarding's follow suggestions (SetupCallback's mode 0, kind 2): the pubkeys
 * picked in [selection] (none when it is null: the user skipped) are added to the account's
 * contact list (kind 3), published with [signer]; then the view models load the new account, as a
 * finished sign-in does (OnboardingLambda's kind 0), and the onboarding goes on to the topics.
 * The tenth argument is the compiled lambda's continuation slot, always null here.
 */
class ResumableTask(
    val viewModel: FeedViewModel4,
    val relayLists: FeedViewModel2,
    val relayPoolModel: BackupViewModel,
    val analytics: Analytics,
    val wallet: WalletViewModel,
    val suggestions: AuthRepository,
    val signer: Signer?,
    val navController: NavController,
    val selection: State<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val picked = (selection?.value as? Set<*>)?.filterIsInstance<String>().orEmpty()
        val signer = signer ?: viewModel.signer
        if (picked.isNotEmpty() && signer != null) {
            val follows = viewModel.follows.ids.value
            val added = picked.filter { it !in follows }
            if (added.isNotEmpty()) {
                val tags = (follows + added).map { listOf("p", it) }
                val event = signer.createSignedEvent(3, "", tags)
                if (event != null) {
                    viewModel.relayPool.publish(event)
                    viewModel.eventRepository.addEvent(event)
                    viewModel.follows.update(event)
                }
            }
        }
        suggestions.clearSuggestions()
        viewModel.setOnboarded(true)
        relayLists.load()
        relayPoolModel.load()
        analytics.start()
        wallet.load()
        navController.navigate("onboarding/topics")
    }
}
