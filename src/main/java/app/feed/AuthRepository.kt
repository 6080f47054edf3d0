package app.feed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.relay.ConnectionStatus2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One of the view models that the app's root (SetupNavGraph) creates and hands to the screens:
 * the onboarding suggestions. Three sections of suggested accounts (popular accounts, authors of
 * top notes, authors of popular hashtags) and the pubkeys the user picked to follow from them.
 */
class AuthRepository : ViewModel() {
    val topPubkeys = MutableStateFlow(SuggestionSection())
    val topNotes = MutableStateFlow(SuggestionSection())
    val popularHashtags = MutableStateFlow(SuggestionSection())

    /** The sections as the suggestions screen reads them. */
    val primarySection: MutableStateFlow<SuggestionSection> get() = topPubkeys
    val secondarySection: MutableStateFlow<SuggestionSection> get() = topNotes
    val tertiarySection: MutableStateFlow<SuggestionSection> get() = popularHashtags
    val firstSection: MutableStateFlow<SuggestionSection> get() = topPubkeys
    val secondSection: MutableStateFlow<SuggestionSection> get() = topNotes
    val thirdSection: MutableStateFlow<SuggestionSection> get() = popularHashtags

    /** The picked pubkeys (SectionStateHandler 2 toggles a section, 3 one account). */
    val selectedItems = MutableStateFlow<Set<String>>(emptySet())
    val sectionFlow: MutableStateFlow<Set<String>> get() = selectedItems

    /** The relay connection's last status and error while the suggestions load. */
    val connectionStatus: MutableState<ConnectionStatus2?> = mutableStateOf(null)
    val errorState: MutableState<String?> = mutableStateOf(null)

    /** The subscriptions of the suggestions load: the pending one (notes) and the profiles'. */
    val pendingSubscriptions = MutableStateFlow("")
    val profileSubscriptions = MutableStateFlow("")
}
