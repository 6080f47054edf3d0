/*
 * Packs six unrelated click actions into one no-argument callback. Each public constructor writes
 * its arguments into the generic slots in its own order, and invoke casts them back in the branch
 * for that kind. The branches open an external request, remove a group member, resolve an account
 * query, start a refresh, submit a post, or publish a relay list. Because the meaning of each slot
 * differs by kind, a constructor and its branch must be changed together.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.common.PostContent
import app.common.toTagList
import app.feed.FeedViewModel
import app.feed.GroupViewModel
import app.feed.RelaySettingsViewModel
import app.feed.runRefresh
import app.nostr2.AccountEntry
import app.nostr2.LocalKeySigner
import app.nostr2.ProfileData
import app.nostr2.Signer
import app.relay.RelayPool
import app.relay.publishRelayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One callback class shared by several screens; `kind` selects which action runs.
public class WalletAction private constructor(
    private val kind: Int,
    private val primary: Any?,
    private val state: Any?,
    private val text: Any?,
    private val extra: Any?,
    private val relay: Any?,
    private val value: Any?,
) : () -> Unit {
    /**
     * Kind 0 keeps the parameter order: context, flag, target, label, profile, then note.
     */
    public constructor(
        context: Context,
        requestSent: MutableState<Boolean>,
        target: String,
        label: String,
        profile: ProfileData?,
        note: String,
    ) : this(0, context, requestSent, target, label, profile, note)

    /**
     * Kind 4 stores the signer in the relay slot and the content in value, which is the reverse of
     * the parameter order.
     */
    public constructor(
        viewModel: FeedViewModel,
        scope: CoroutineScope,
        relayPool: RelayPool,
        onDone: () -> Unit,
        content: PostContent,
        signer: Signer?,
    ) : this(4, viewModel, scope, relayPool, onDone, signer, content)

    /**
     * Kind 1 puts pendingRemoval in state and member in value; the branch reads them from those
     * slots.
     */
    public constructor(
        viewModel: GroupViewModel,
        relayUrl: String,
        groupId: String,
        member: String,
        signer: Signer?,
        pendingRemoval: MutableState<String?>,
    ) : this(1, viewModel, pendingRemoval, relayUrl, groupId, signer, member)

    /**
     * Kind 5 puts the context first and the relay pool last, so the slots do not follow the
     * parameters.
     */
    public constructor(
        viewModel: RelaySettingsViewModel,
        relayPool: RelayPool,
        signer: Signer?,
        successMessage: String,
        failureMessage: String,
        context: Context,
    ) : this(5, context, viewModel, successMessage, failureMessage, signer, relayPool)

    /**
     * Kind 3 stores the scope in text and cursorState in value, swapping them relative to the
     * parameters.
     */
    public constructor(
        onRefresh: (() -> Unit)?,
        scope: CoroutineScope,
        refreshing: MutableState<Boolean>,
        itemsState: MutableState<*>,
        cursorState: MutableState<*>,
        errorState: MutableState<*>,
    ) : this(3, onRefresh, refreshing, scope, itemsState, errorState, cursorState)

    public constructor(
        entries: List<AccountEntry>,
        onSingle: (String) -> Unit,
        onEmpty: () -> Unit,
        query: MutableState<String>,
        onMatch: (String) -> Unit,
        showPicker: MutableState<Boolean>,
    ) : this(2, entries, query, onSingle, onEmpty, showPicker, onMatch)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = primary as Context
                val requestSent = state as MutableState<Boolean>
                val target = text as String
                val label = extra as String
                val profile = relay as ProfileData?
                val note = value as String
                // The flag is set before the request opens, so it stays true even if opening
                // throws.
                requestSent.value = true
                ExternalRequests.open(context, ExternalRequest(target, label, null, profile?.handle, note))
            }
            1 -> {
                val viewModel = primary as GroupViewModel
                val relayUrl = text as String
                val groupId = extra as String
                val member = value as String
                val signer = relay as Signer?
                val pendingRemoval = state as MutableState<String?>
                val relayPool = viewModel.relayPool
                // Without a relay pool, signer or registry nothing is removed or published, but
                // the pending removal is still cleared below.
                if (relayPool != null && signer != null) {
                    val registry = viewModel.registry
                    if (registry != null) {
                        val room = registry.getRoom(relayUrl, groupId)
                        if (room != null) {
                            // The registry drops the member at once, before the IO publish runs,
                            // and is not restored here if publishing fails.
                            registry.updateMembers(relayUrl, groupId, room.members.filter { it.pubkey != member })
                        }
                        viewModel.scope.launch(Dispatchers.IO) {
                            viewModel.publishMemberRemoval(relayPool, signer, relayUrl, groupId, member)
                        }
                    }
                }
                pendingRemoval.value = null
            }
            2 -> {
                val entries = primary as List<AccountEntry>
                val onSingle = text as (String) -> Unit
                val onEmpty = extra as () -> Unit
                val query = state as MutableState<String>
                val onMatch = value as (String) -> Unit
                val showPicker = relay as MutableState<Boolean>
                // Only the query is lowercased before the check against each entry's aliases.
                val matches = entries.filter { it.aliases.contains(query.value.lowercase()) }
                // The fallbacks run in order: every match is reported, a single entry is chosen
                // directly, no entries calls onEmpty, and several unmatched entries open the
                // picker.
                if (matches.isNotEmpty()) {
                    for (match in matches) {
                        onMatch(match.id)
                    }
                } else if (entries.size == 1) {
                    onSingle(entries.first().id)
                } else if (entries.isEmpty()) {
                    onEmpty()
                } else {
                    showPicker.value = true
                }
            }
            3 -> {
                val onRefresh = primary as (() -> Unit)?
                val scope = text as CoroutineScope
                val refreshing = state as MutableState<Boolean>
                val itemsState = extra as MutableState<*>
                val cursorState = value as MutableState<*>
                val errorState = relay as MutableState<*>
                // The flag is set before the launch, so a second tap during a refresh does
                // nothing. runRefresh receives the flag, together with the item, cursor and error
                // states.
                if (!refreshing.value && onRefresh != null) {
                    refreshing.value = true
                    scope.launch {
                        runRefresh(onRefresh, itemsState, cursorState, errorState, refreshing)
                    }
                }
            }
            4 -> {
                // Submits with only the scope, relay pool, callback, content and signer; every
                // other option is passed as null or an empty list.
                val viewModel = primary as FeedViewModel
                val scope = state as CoroutineScope
                val relayPool = text as RelayPool
                val onDone = extra as () -> Unit
                val content = value as PostContent
                val signer = relay as Signer?
                viewModel.submit(scope, relayPool, null, null, onDone, content, signer, null, null, null, emptyList())
            }
            else -> {
                val viewModel = state as RelaySettingsViewModel
                val relayPool = value as RelayPool
                val signer = relay as Signer?
                var message = text as String
                val failureMessage = extra as String
                val context = primary as Context
                // A missing signer falls back to a local key pair from the key store. With
                // neither, a failure toast shows and nothing is published.
                val activeSigner = signer
                    ?: viewModel.keyStore.loadKeyPair()?.let { LocalKeySigner(it.privateKey, it.publicKey) }
                if (activeSigner == null) {
                    Toast.makeText(context, failureMessage, Toast.LENGTH_SHORT).show()
                    return
                }
                try {
                    val listType = viewModel.listType.value
                    val listKind = listType.kind
                    // The ordinal picks the source. Ordinal 0 converts the relay entries with
                    // toTagList, and 1 to 3 wrap each inbox, outbox or search URL as a relay tag
                    // pair.
                    val tags = when (listType.ordinal) {
                        0 -> toTagList(viewModel.relayEntries.value)
                        1 -> viewModel.inboxRelays.value.map { listOf("relay", it) }
                        2 -> viewModel.outboxRelays.value.map { listOf("relay", it) }
                        3 -> viewModel.searchRelays.value.map { listOf("relay", it) }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The try covers building the tags and the launch; the toast below appears
                    // without waiting for the publish to finish.
                    viewModel.viewModelScope.launch {
                        publishRelayList(activeSigner, listKind, tags, relayPool)
                    }
                } catch (e: Exception) {
                    message = failureMessage
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
