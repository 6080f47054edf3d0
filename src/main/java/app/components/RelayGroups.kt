package app.components

import androidx.compose.runtime.Composer
import app.nostr2.GroupMetadata
import app.repo.EventRepository2
import app.ui.GroupMessage
import joins.compose.callComposable
import joins.compose.isDefault
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The relay group card (app.ui.RelayGroupView) with an explicit composer, as the picker rows call it. */
object RelayGroups {
    /**
     * The card of group [groupId] on [relayUrl]; bits 2 and 3 of [defaults] leave the initial
     * metadata and messages to their defaults. [onSendMessage] is the compiled suspend function
     * (relay URL, group id, continuation) that the card's subscription hands its messages to.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RelayGroupView(
        relayUrl: String,
        groupId: String,
        initialMetadata: GroupMetadata?,
        initialMessages: List<GroupMessage>?,
        onClick: (() -> Any?)?,
        onSendMessage: ((Any?, Any?, Any?) -> Any?)?,
        relayPool: EventRepository2,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) = callComposable(composer) {
        app.ui.RelayGroupView(
            relayUrl,
            groupId,
            if (isDefault(defaults, 2)) null else initialMetadata,
            if (isDefault(defaults, 3) || initialMessages == null) emptyList() else initialMessages,
            onClick?.let { click -> { click(); Unit } },
            onSendMessage?.let { send ->
                { url: String, id: String ->
                    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> send(url, id, continuation) }
                }
            },
            relayPool,
        )
    }
}
