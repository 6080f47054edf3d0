package app.feed

import androidx.lifecycle.ViewModel
import app.nostr2.ProfileData
import kotlinx.coroutines.flow.MutableStateFlow

/** A list of profiles filled as their kind 0 events arrive (EventLambda kind 5 adds each one). */
class ProfileListViewModel : ViewModel() {
    val busyState = MutableStateFlow<List<ProfileData>>(emptyList())
}
