package app.nav

import androidx.navigation.NavController
import app.feed.ChatService
import app.feed.NoteScope
import app.feed.ProfileViewModel
import app.nostr2.ProfileData

/**
 * The profile route's search in the shown account's notes (LoginScreenComposable, which names it
 * ProfileAction, kind 1): the search screen opens on notes, filtered to [pubkey]'s profile when
 * the profile view model holds it. (app.nav.ProfileAction is another callback class of the feed.)
 */
class ProfileSearchAction(
    val profileViewModel: ProfileViewModel,
    val pubkey: String,
    val search: ChatService,
    val navController: NavController,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val profile = profileViewModel.profile.value?.let { ProfileData.parse(it) }
        search.authorFilter.value = profile
        search.activeTab.value = NoteScope.NOTES
        navController.navigate("search")
    }
}
