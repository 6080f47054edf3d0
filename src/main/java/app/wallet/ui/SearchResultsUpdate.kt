/*
 * Holds every argument of one SearchResultsContent call together with the caller's changed flags,
 * so the composer can run that call again on its own. When invoked, it casts each stored value
 * back to its parameter's type and calls the function with the same composer. The caller's flags
 * are passed on with the low bit set.
 */
package app.wallet.ui

import androidx.compose.runtime.Composer
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.TranslationState
import app.ui2.NoteActions
import app.ui.SearchComposablesKt
import f1.d_2.updateChangedFlags

/** The restart of SearchComposablesKt.SearchResultsContent (one note of the results), with its arguments and the caller's changed flags. */
class SearchResultsUpdate(
    private val j2_: Any?,
    private val z1: Any?,
    private val i1: Any?,
    private val i2: Any?,
    private val i3: Any?,
    private val z3: Any?,
    private val z4: Any?,
    private val list: Any?,
    private val x_: Any?,
    private val s: Any?,
    private val z5: Any?,
    private val h7_: Any?,
    private val a_: Any?,
    private val a_1: Any?,
    private val a_3: Any?,
    private val c_: Any?,
    private val c_1: Any?,
    private val a_4: Any?,
    private val a_5: Any?,
    private val a_6: Any?,
    private val a_7: Any?,
    private val a_8: Any?,
    private val a_9: Any?,
    private val z6: Any?,
    private val a_10: Any?,
    private val x6_: Any?,
    private val a_11: Any?,
    private val z7: Any?,
    private val map: Any?,
    private val i4: Any?,
    private val list1: Any?,
    private val c_3: Any?,
    private val map1: Any?,
    private val l: Any?,
    private val integer: Any?,
    private val c_4: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument from the composer is ignored; only the flags stored at construction are
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // The casts follow the parameter order exactly, so a field stored in the wrong slot fails
        // with a ClassCastException here, and a null in a non-null slot such as the Long fails as
        // well. The low bit is set in the stored flags before they go through updateChangedFlags.
        SearchComposablesKt.SearchResultsContent(
            j2_ as NostrEvent, z1 as EventRepository2, i1 as Int, i2 as Int, i3 as Int, z3 as Boolean, z4 as Boolean, list as List<*>, x_ as FollowList?, s as String?, z5 as Boolean, h7_ as NoteActions?, a_ as () -> Any?, a_1 as () -> Any?, a_3 as () -> Any?, c_ as (Any?) -> Any?, c_1 as (Any?) -> Any?, a_4 as () -> Any?, a_5 as () -> Any?, a_6 as () -> Any?, a_7 as () -> Any?, a_8 as () -> Any?, a_9 as () -> Any?, z6 as Boolean, a_10 as () -> Any?, x6_ as TranslationState, a_11 as () -> Any?, z7 as Boolean, map as Map<*, *>, i4 as Int, list1 as List<*>, c_3 as (Any?) -> Any?, map1 as Map<*, *>, l as Long, integer as Int?, c_4 as (Any?) -> Any?,
            composer, updateChangedFlags(changed or 1),
        )
    }
}
