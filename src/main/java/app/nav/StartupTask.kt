/*
 * Runs one of five UI actions chosen by stage, each reading its inputs from seven untyped slots
 * cast back to the types that stage expects. Stage 0 clears auth, feed, profile, thread, analytics
 * and search state and then picks a route; stage 1 looks up an addressable event and writes it
 * into three states; stage 2 resets a flag and launches a sync coroutine; stage 3 checks a title
 * before calling a save callback; any other stage adds a member to a group and launches a join
 * task. The typed constructor always builds stage 1.
 */
package app.nav

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.feed.Analytics
import app.feed.AuthViewModel
import app.feed.FeedViewModel4
import app.feed.GroupListViewModel
import app.feed.JoinGroupTask
import app.feed.PopBackStackOptions
import app.feed.ProfileViewModel
import app.feed.SearchViewModel
import app.feed.ThreadViewModel
import app.feed.WalletViewModel2
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.repo.AccessLevel
import app.repo.PublicationSyncStep
import app.repo.RelayFeedLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m7.c0_2
import f1.*

/**
 * Action whose work is selected by [stage].
 */
@Suppress("UNCHECKED_CAST")
class StartupTask : () -> Any? {
    @JvmField
    val stage: Int

    @JvmField
    val session: Any?

    @JvmField
    val context: Any?

    @JvmField
    val profileKey: Any?

    @JvmField
    val scope: Any?

    @JvmField
    val loadedState: Any?

    @JvmField
    val stateFlow: Any?

    @JvmField
    val errorState: Any?

    constructor(
        session: FeedViewModel4,
        context: String,
        profileKey: String?,
        scope: WalletViewModel2,
        loadedState: MutableState<NostrEvent?>,
        stateFlow: MutableState<String?>,
        errorState: MutableState<String?>,
    ) {
        stage = 1
        this.session = session
        this.context = context
        this.profileKey = profileKey
        this.scope = scope
        this.loadedState = loadedState
        this.stateFlow = stateFlow
        this.errorState = errorState
    }

    // Slot contents must match the casts in invoke for the given stage; a mismatch throws
    // ClassCastException only when invoke runs.
    constructor(
        context: Any?,
        session: Any?,
        profileKey: Any?,
        scope: Any?,
        loadedState: Any?,
        stateFlow: Any?,
        errorState: Any?,
        stage: Int,
    ) {
        this.stage = stage
        this.context = context
        this.session = session
        this.profileKey = profileKey
        this.scope = scope
        this.loadedState = loadedState
        this.stateFlow = stateFlow
        this.errorState = errorState
    }

    override fun invoke(): Any? {
        when (stage) {
            0 -> {
                val auth = context as AuthViewModel
                val feed = session as FeedViewModel4
                val profiles = profileKey as ProfileViewModel
                val threads = scope as ThreadViewModel
                val analytics = loadedState as Analytics
                val search = stateFlow as SearchViewModel
                val navController = errorState as c0_2
                auth.busy = false
                feed.reset(true)
                profiles.clear()
                threads.clear()
                analytics.clear()
                feed.clearFeeds()
                search.clear()
                val keyRepo = auth.keyRepo
                keyRepo.clear()
                // accessLevel is read after keyRepo.clear, so the route reflects the cleared
                // repository: read-only yields loading, anything else onboarding/existing.
                val route = if (keyRepo.accessLevel() == AccessLevel.READ_ONLY) "loading" else "onboarding/existing"
                navController.m(PopBackStackOptions(27), route)
            }
            1 -> {
                val session = session as FeedViewModel4
                val profile = context as String
                val zapDialog = profileKey as String?
                val relayPicker = scope as WalletViewModel2
                val eventState = loadedState as MutableState<NostrEvent?>
                val liveEventState = stateFlow as MutableState<String?>
                val liveEventATagState = errorState as MutableState<String?>
                // The lookup is skipped when profileKey is null. The lookup is for kind
                // 30311 by author and d-tag.
                val fresh = if (zapDialog != null) session.eventRepo.findAddressable(30311, profile, zapDialog) else null
                // All three states are written only when an event is found; with a null key or no
                // match they keep their previous values.
                if (fresh != null) {
                    eventState.value = fresh
                    val activity = relayPicker.currentActivity.value
                    val dTag = activity?.displayName
                    // The display name wins when present, else the activity name; with no current
                    // activity the state becomes null.
                    val aTag = when {
                        activity != null && dTag != null -> dTag
                        activity != null -> activity.name
                        else -> null
                    }
                    liveEventState.value = aTag
                    // Profile abc with key live1 gives the coordinate 30311:abc:live1.
                    liveEventATagState.value = "30311:$profile:$zapDialog"
                }
            }
            2 -> {
                val coroutineScope = context as CoroutineScope
                (session as MutableState<Boolean>).value = false
                coroutineScope.launch(
                    block = PublicationSyncStep(
                        profileKey as Function2<Any?, Any?, Any?>,
                        scope as RelayFeedLoader,
                        loadedState as MutableState<*>,
                        stateFlow as MutableState<*>,
                        errorState as MutableState<*>,
                        null,
                        4
                    )
                )
            }
            3 -> {
                val onSave = context as (String, String, Boolean, Boolean, Boolean, Boolean) -> Any?
                val title = (session as State<String>).value.trim()
                // A title that is empty or only whitespace skips the callback; otherwise both
                // texts are passed trimmed along with the four flags in slot order.
                if (title.length > 0) {
                    val details = (profileKey as State<String>).value.trim()
                    onSave(
                        title,
                        details,
                        (scope as State<Boolean>).value,
                        (loadedState as State<Boolean>).value,
                        (stateFlow as State<Boolean>).value,
                        (errorState as State<Boolean>).value
                    )
                }
            }
            else -> {
                val groups = context as GroupListViewModel
                val groupHost = session as String
                val groupId = profileKey as String
                val member = scope as String
                val signer = loadedState as Signer?
                val relayText = stateFlow as State<String>
                val dialogState = errorState as MutableState<Any?>
                // The relay text is split on commas, each entry trimmed and blanks dropped: " a,
                // ,b " becomes [a, b].
                val relays = relayText.value.split(',').map { it.trim() }.filter { it.length > 0 }
                val pool = groups.relayPool
                if (pool != null) {
                    val registry = groups.registry
                    if (registry != null && signer != null) {
                        val cleaned = relays.map { it.trim() }.filter { it.length > 0 }
                        // The member is added only when relays remain, the room exists and the
                        // member is absent, so repeating the action adds no second copy.
                        if (cleaned.isNotEmpty()) {
                            val room = registry.find(groupHost, groupId)
                            if (room != null) {
                                val members = room.members
                                if (!members.contains(member)) {
                                    registry.update(groupHost, groupId, nd.n_2.Q(member, members))
                                }
                            }
                        }
                        // The join task is launched whenever pool, registry and signer are
                        // present, even if no relays remain after cleaning.
                        groups.scope.launch(
                            ne.l0_2.a,
                            block = JoinGroupTask(member, groups, pool, signer, groupHost, groupId, cleaned, null)
                        )
                    }
                }
                // The dialog state is cleared on every path of this stage, including when the
                // pool, registry or signer is missing.
                dialogState.value = null
            }
        }
        return Unit
    }
}
