/*
 * Passes one entry per chat message to h0.i_2.o, plus a date header after each run of messages
 * that share a date label. Messages are read once from the items state. Each message becomes an
 * ItemRowContent keyed by its message id, while each header is keyed by "date-" plus its label.
 */
package app.wallet.ui

import java.text.SimpleDateFormat
import f1.*

class NoteListBuilder(
    val items: f1.y0<Any?>,
    val database: String?,
    val drafter: app.repo.EventRepository2,
    val relayPool: app.relay.RelayPool,
    val session: services.Session,
    val signer: app.nostr2.Signer,
    val routeTxs: Map<String, Any?>,
    val onOpenProfile: be.c_2<Any?, Any?>,
    val routeJobs: p1.v_2,
    val onClickHide: be.c_2<Any?, Any?>,
    val onClickHashtag: be.c_2<Any?, Any?>,
    val noteRenderActions: app.ui2.NoteActions,
    val pinnedIds: List<Any?>,
    val onOpenThread: be.a_2<Any?>,
    val requestDecrypt: q2.u,
    val selectedIds: f1.l2_2<Any?>,
    val onSwipe: f1.y0<Any?>,
    val expandedIds: f1.l2_2<Any?>,
    val hiddenIds: f1.y0<Any?>,
) : be.c_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val scope = o as h0.i_2
        val dateFormat: SimpleDateFormat = ChatUiHelpers.shortDateFormat
        val itemsState = items
        val list = nd.n_2.S(itemsState.getValue() as List<*>)
        val iterator = list.iterator()
        var i = 0
        while (iterator.hasNext()) {
            val message = iterator.next() as model.ChatMessage
            val key = message.id
            val content = ItemRowContent(
                message, database, drafter, relayPool, session, signer, routeTxs, onOpenProfile, routeJobs,
                onClickHide, onClickHashtag, noteRenderActions, pinnedIds, onOpenThread, requestDecrypt, selectedIds,
                itemsState, this.onSwipe, expandedIds, hiddenIds
            )
            h0.i_2.o(scope, key, n1.b_2(814337438, content, true), 2)
            // After the increment, i is the index of the following message; the nullable cast and
            // the null check below treat a missing one as the end of the list.
            i++
            val next = nd.n_2.G(i, list) as model.ChatMessage?
            val dateLabel = ChatUiHelpers.dateLabel(message.createdAt)
            // A date header follows the last message of each day.
            if (next == null || ChatUiHelpers.dateLabel(next.createdAt) != dateLabel) {
                // Example: labels A, A, B give m1, m2, date-A, m3, date-B; because only neighbours
                // are compared, same-label messages that are not adjacent get one header per run.
                val headerKey = "date-$dateLabel"
                // The header is built from the last message of its run.
                val header = components.MessageContent(message, 5)
                h0.i_2.o(scope, headerKey, n1.b_2(814337438, header, true), 2)
            }
        }
        return md.z_2.a
    }
}
