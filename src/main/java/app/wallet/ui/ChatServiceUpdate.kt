/*
 * Replays the search screen's layout call when Compose restarts it. Each constructor argument is
 * kept untyped, and invoke casts it back by position and passes it to
 * SearchComposablesKt.SearchScreenLayout, so the field order has to follow the layout's parameter
 * order or a cast fails. The caller's changed flags travel with the arguments and go along on
 * every replay.
 */
package app.wallet.ui

import androidx.compose.runtime.Composer
import app.feed.ChatService
import app.relay.RelayPool
import app.repo.BookmarkStore
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.TranslationRepository
import app.flow.ScreenState
import app.ui.SearchComposablesKt
import f1.d_2.updateChangedFlags

/** The restart of SearchComposablesKt.SearchScreenLayout (the search screen), with its arguments and the caller's changed flags. */
class ChatServiceUpdate(
    private val k9_: Any?,
    private val relayPool: Any?,
    private val eventRepo: Any?,
    private val l2_: Any?,
    private val x_: Any?,
    private val onProfileClick: Any?,
    private val onNoteClick: Any?,
    private val c_: Any?,
    private val c_1: Any?,
    private val e_: Any?,
    private val c_3: Any?,
    private val c_4: Any?,
    private val c_5: Any?,
    private val set: Any?,
    private val set1: Any?,
    private val c_6: Any?,
    private val c_7: Any?,
    private val c_8: Any?,
    private val s: Any?,
    private val set2: Any?,
    private val c_9: Any?,
    private val e_1: Any?,
    private val w2: Any?,
    private val z1: Any?,
    private val e_3: Any?,
    private val e_4: Any?,
    private val e_5: Any?,
    private val e_6: Any?,
    private val e_7: Any?,
    private val s_: Any?,
    private val c_10: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the follow list (x_) and the string s are cast to nullable types. Any other field that
     * is null or of another type makes its cast fail before the layout runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is not read. The flags come from the captured changed with its lowest
        // bit set (6 becomes 7), which in Compose's convention forces the layout to run again
        // rather than skip.
        SearchComposablesKt.SearchScreenLayout(
            k9_ as ChatService, relayPool as RelayPool, eventRepo as EventRepository2, l2_ as BookmarkStore, x_ as FollowList?, onProfileClick as (Any?) -> Any?, onNoteClick as (Any?) -> Any?, c_ as (Any?) -> Any?, c_1 as (Any?) -> Any?, e_ as Function2<*, *, *>, c_3 as (Any?) -> Any?, c_4 as (Any?) -> Any?, c_5 as (Any?) -> Any?, set as Set<*>, set1 as Set<*>, c_6 as (Any?) -> Any?, c_7 as (Any?) -> Any?, c_8 as (Any?) -> Any?, s as String?, set2 as Set<*>, c_9 as (Any?) -> Any?, e_1 as Function2<*, *, *>, w2 as TranslationRepository, z1 as Boolean, e_3 as Function2<*, *, *>, e_4 as Function2<*, *, *>, e_5 as Function2<*, *, *>, e_6 as Function2<*, *, *>, e_7 as Function2<*, *, *>, s_ as ScreenState, c_10 as (Any?) -> Any?,
            composer, updateChangedFlags(changed or 1),
        )
    }
}
