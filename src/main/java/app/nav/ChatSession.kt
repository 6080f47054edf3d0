package app.nav

import androidx.navigation.NavController
import app.feed.Analytics
import app.feed.AuthRepository
import app.feed.BackupViewModel
import app.feed.FeedViewModel2
import app.feed.FeedViewModel4
import app.feed.ResumableTask
import app.feed.WalletViewModel
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The follow suggestions' Skip (FeedNavDestination): the same end of the step as Continue
 * (SetupCallback's mode 0, ResumableTask) with nothing picked, launched in the screen's [scope].
 */
class ChatSession(
    val scope: CoroutineScope,
    val viewModel: FeedViewModel4,
    val relayLists: FeedViewModel2,
    val relayPoolModel: BackupViewModel,
    val analytics: Analytics,
    val wallet: WalletViewModel,
    val suggestions: AuthRepository,
    val signer: Signer?,
    val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        val task = ResumableTask(viewModel, relayLists, relayPoolModel, analytics, wallet, suggestions, signer, navController, null, null, 2)
        scope.launch { task(this) }
    }
}
