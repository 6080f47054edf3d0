/*
 * Renders the notes area as a Function3 of a g0.b1_2 value, the composer and a flags integer, and
 * picks the first matching outcome in order. An empty bookmarks set shows "No bookmarked notes"
 * even when notes is filled. Failing that, an empty notes list shows "Notes not loaded yet".
 * Otherwise a NotesListBody built from the fields is handed to ba.y0.a. That body is kept by the
 * composer and is rebuilt only when an input changes or the sentinel is returned, so unchanged
 * inputs reuse the same instance.
 */
package app.wallet.ui

import app.repo.EventRepository2
import app.repo.TranslationRepository
import app.ui2.ComposeHelpers
import f1.*
import b1.s

class NotesListContent(
    private val bookmarks: Set<Any>,
    private val notes: List<Any>,
    private val sortMode: EventRepository2,
    private val expandedState: f1.y0<Any?>,
    private val query: String,
    private val selectedState: f1.y0<Any?>,
    private val filterState: TranslationRepository,
    private val listState: f1.y0<Any?>,
    private val onNoteClick: Function1<Any?, Any?>,
    private val onNoteLongClick: Function1<Any?, Any?>,
    private val onDelete: Function1<Any?, Any?>,
    private val onPin: Function2<Any?, Any?, Any?>,
    private val onShare: Function1<Any?, Any?>,
    private val onEdit: Function1<Any?, Any?>,
    private val onOpen: Function1<Any?, Any?>,
    private val onSelect: Function2<Any?, Any?, Any?>,
    private val compact: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val values = p1 as g0.b1_2
        val composer = p2 as f1.p_2
        var flags = (p3 as Number).toInt()
        // When neither bit of mask 6 is set, the result of composer.f(values) sets bit 4 (true) or
        // bit 2 (false). If either bit was already set, the flags pass through unchanged. Example:
        // 16 becomes 20 or 18.
        flags = if ((flags and 6) == 0) {
            flags or (if (composer.f(values)) 4 else 2)
        } else {
            flags
        }
        val alignment = r1.b_2.e
        when {
            ((flags and 0x13) == 18) && composer.C() -> composer.Q()
            bookmarks.isEmpty() -> {
                composer.W(-940014027)
                val modifier2 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, values)
                val policy2 = g0.n_2.e(alignment, false)
                val hash2 = composer.P
                val context2 = composer.m()
                val materialized2 = r1.a_2.c(composer, modifier2)
                // Emit the layout node and apply its policy, locals, key hash and modifier
                composer.a0()
                if (composer.O) {
                    composer.l(q2.j_2.b)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(
                    q2.j_2.f, composer, policy2
                )
                f1.d_2.Y(
                    q2.j_2.e, composer, context2
                )
                // emitTwoCalls runs when composer.O is true or composer.M() returns something
                // other than hash2.
                if (composer.O || (composer.M() != hash2)) {
                    ComposeHelpers.emitTwoCalls(
                        hash2, composer, hash2, q2.j_2.g
                    )
                }
                f1.d_2.Y(
                    q2.j_2.d, composer, materialized2
                )
                b1.ue_2.b(
                    "No bookmarked notes", null,
                    (composer.k(b1.z2_2.a) as b1.x2_2).s,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    131066
                )
                // Each placeholder branch has one W and one a0 call and ends with p(true) then
                // p(false). The list branch has two W calls, each followed later by one p(false).
                composer.p(true)
                composer.p(false)
            }

            // Reached only when bookmarks is non-empty, so this message never shows while
            // bookmarks is empty.
            notes.isEmpty() -> {
                composer.W(-939656876)
                val modifier4 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, values)
                val policy4 = g0.n_2.e(alignment, false)
                val hash4 = composer.P
                val context4 = composer.m()
                val materialized4 = r1.a_2.c(composer, modifier4)
                // Emit the layout node and apply its policy, locals, key hash and modifier
                composer.a0()
                if (composer.O) {
                    composer.l(q2.j_2.b)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(
                    q2.j_2.f, composer, policy4
                )
                f1.d_2.Y(
                    q2.j_2.e, composer, context4
                )
                if (composer.O || (composer.M() != hash4)) {
                    ComposeHelpers.emitTwoCalls(
                        hash4, composer, hash4, q2.j_2.g
                    )
                }
                f1.d_2.Y(
                    q2.j_2.d, composer, materialized4
                )
                b1.ue_2.b(
                    "Notes not loaded yet", null,
                    (composer.k(b1.z2_2.a) as b1.x2_2).s,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    131066
                )
                composer.p(true)
                composer.p(false)
            }

            else -> {
                composer.W(-939218164)
                val modifier8 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, values)
                composer.W(-1969956703)
                // Rebuild the list content only when one of its inputs changed
                val replaced = composer.h(notes) or composer.h(sortMode) or composer.f(expandedState) or
                    composer.f(query) or composer.f(selectedState) or composer.h(filterState) or
                    composer.f(listState) or composer.f(onNoteClick) or composer.f(onNoteLongClick) or
                    composer.f(onDelete) or composer.f(onPin) or composer.f(onShare) or composer.f(onEdit) or
                    composer.f(onOpen) or composer.f(onSelect) or composer.g(compact)
                var value1 = composer.M()
                // An identity match with the f1.l_2.a sentinel also forces a build. Otherwise the
                // NotesListBody held in value1 is reused.
                if (replaced || value1 === f1.l_2.a) {
                    // NotesListBody's argument order differs from this class's field order. query
                    // comes third, and filterState, compact, expandedState, selectedState and
                    // listState come last, so match its parameters by position when adding one.
                    val composable = NotesListBody(
                        notes,
                        sortMode,
                        query,
                        onNoteClick,
                        onNoteLongClick,
                        onDelete,
                        onPin,
                        onShare,
                        onEdit,
                        onOpen,
                        onSelect,
                        filterState,
                        compact,
                        expandedState,
                        selectedState,
                        listState
                    )
                    composer.g0(composable)
                    value1 = composable
                }
                @Suppress("UNCHECKED_CAST")
                val composedValue = value1 as Function1<Any?, Any?>
                composer.p(false)
                ba.y0.a(
                    modifier8, null, null, false, null, null, null, false,
                    composedValue, composer, 0, 254
                )
                composer.p(false)
            }
        }
        return Unit
    }
}
