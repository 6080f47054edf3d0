/*
 * Renders entry index of items as a WalletTransaction. Live entries go to LiveMessageRow with
 * onHandleUri and onRefresh; all others go to WalletTransactionRow with the full set of values and
 * callbacks. For non-live rows it builds a FieldSelectorAction over commentText and an
 * EquivalentFunction over four inputs, reusing each while its change checks stay false. Membership
 * of the item id in replyingTo and resetVisibleCount supplies checked and visible.
 */
package app.wallet.ui

import app.wallet.ui.FieldSelectorAction
import app.feed.ChatViewModel
import app.nostr2.ChatSettings
import app.repo.WalletTransaction
import app.feed.WalletViewModel2
import app.ui2.EquivalentFunction
import f1.*

/**
 * Item content for a LazyColumn: live entries are rendered with LiveMessageRow,
 * all others with WalletTransactionRow.
 */
class ListItemContent2(
    val items: je.j_2,
    val onHandleUri: WalletViewModel2,
    val onRefresh: Function1<*, *>,
    val messages: String?,
    val otherParticipantCount: Map<*, *>,
    val selectedIds: List<*>,
    val commentText: ChatViewModel,
    val uploadProgressExpanded: ChatSettings,
    val onSaveEdit: Function1<*, *>,
    val onDeleteMessage: Function1<*, *>,
    val onToggleSelection: Function1<*, *>,
    val onToggleExpanded: Function1<*, *>,
    val onReactionPick: Function2<*, *, *>,
    val targetPubkey: Int,
    val replyingTo: Set<String>,
    val resetVisibleCount: Set<String>,
    val pollStatsCache: f1.y0<List<*>>
) : (androidx.compose.foundation.lazy.a_2, Int, f1.p_2, Int) -> Unit {

    override fun invoke(
        scope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: f1.p_2,
        flags: Int
    ) {
        var dirty = flags
        if ((flags and 6) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or flags
        }
        // Same skip rule as the other list rows: the masked value must equal 146, which needs bit
        // 128 set in flags, and composer.C() must be true.
        if (((if ((flags and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            composer.C()
        ) {
            composer.Q()
        } else {
            // The cast throws ClassCastException if items holds anything other than a
            // WalletTransaction at this index.
            val item = items.get(index) as WalletTransaction
            composer.W(568504614)

            val isLive = item.isLive
            val key = item.id

            // Only the else branch reads pollStatsCache and builds the two handlers, so live rows
            // never touch them.
            if (isLive) {
                composer.W(568490446)
                LiveMessageRow(item, onHandleUri, onRefresh, composer, 0)
                composer.p(false)
            } else {
                composer.W(568776576)
                // pollStatsCache.value is passed unchanged as the second argument of
                // WalletTransactionRow under the name isVisible.
                val isVisible = pollStatsCache.value

                composer.W(-1505659626)
                val selectorChanged = composer.h(commentText)
                var selector = composer.M()
                val empty = f1.l_2.a
                if (selectorChanged || selector == empty) {
                    selector = FieldSelectorAction(commentText, 5)
                    composer.g0(selector)
                }
                val composerImage = selector as Function1<*, *>
                composer.p(false)

                composer.W(-1505655259)
                // Because `or` does not short-circuit, all four checks run. commentText,
                // uploadProgressExpanded and otherParticipantCount go through composer.h, while
                // onSaveEdit goes through composer.f. A true result from any of them rebuilds the
                // EquivalentFunction.
                val changed = composer.h(commentText) or composer.h(uploadProgressExpanded) or
                    composer.h(otherParticipantCount) or composer.f(onSaveEdit)
                var arrangement = composer.M()
                if (changed || arrangement == empty) {
                    val function = EquivalentFunction(commentText, uploadProgressExpanded, otherParticipantCount, onSaveEdit, 10)
                    composer.g0(function)
                    arrangement = function
                }
                // The stored object is cast to Function3 and handed to WalletTransactionRow as
                // onEdit, next to composerImage from the selector above.
                val onEdit = arrangement as Function3<*, *, *, *>
                composer.p(false)

                // Both flags test the same key, item.id, against two different sets; an id present
                // in both makes the row checked and visible at once.
                val checked = replyingTo.contains(key)
                val visible = resetVisibleCount.contains(key)

                WalletTransactionRow(
                    item, isVisible, onHandleUri, messages, otherParticipantCount, selectedIds, onRefresh,
                    composerImage, onEdit, onDeleteMessage, onToggleSelection, onToggleExpanded, onReactionPick,
                    targetPubkey, checked, visible, composer, 0
                )
                composer.p(false)
            }

            composer.p(false)
        }
    }
}
