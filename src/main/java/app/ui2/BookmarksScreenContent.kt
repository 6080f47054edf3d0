/*
 * Draws two parts of a bookmarks screen as Compose content, chosen by mode. Mode 0 builds a column
 * with three parts: an optional header row whose checkbox follows expanded, one row per
 * BookmarkSet with a checkbox, title and entry count, and a text field with a button for creating
 * a set. Mode 1 wraps a back button and TopBarActions into the bar call. The private primary
 * constructor stores untyped fields, and each secondary constructor fixes the mode and the real
 * types, which invoke later recovers with unchecked casts. Callbacks created during composition
 * are cached and rebuilt only when their captured inputs report a change.
 */
package app.ui2

import app.nostr2.BookmarkSet
import app.ui2.StateUpdateAction
import app.wallet.ui.BackButtonContent
import app.ui.ComposableSingletons
import app.wallet.ui.TopBarActions
import app.vm.AppViewModel
import f1.*
import b1.j
import b1.l
import b1.n
import b1.s

/**
 * Compose content for the bookmark set picker (mode 0) and for its top app bar (mode 1).
 */
@Suppress("UNCHECKED_CAST")
class BookmarksScreenContent private constructor(
    val mode: Int,
    val primaryAction: Function<*>?,
    val viewModel: Any?,
    val tagOrAction: Any?,
    val itemsOrState: Any?,
    val selectHandlerOrState: Any?,
    val removeHandlerOrState: Any?,
    val inputState: f1.y0<*>,
    val expanded: Boolean,
) : Function2<f1.p_2, Int, Unit> {

    /**
     * Selects mode 0. The parameter called viewModel is a String callback that lands in the
     * viewModel field, where invoke reads it back as the create-set callback. A null onBackClick
     * drops the header row entirely.
     */
    constructor(
        onBackClick: Function1<String, Unit>?,
        tag: String,
        items: List<BookmarkSet>,
        expanded: Boolean,
        onTagSelect: Function2<BookmarkSet, String, Unit>,
        onTagRemove: Function2<BookmarkSet, String, Unit>,
        viewModel: Function1<String, Unit>,
        inputState: f1.y0<String>,
    ) : this(0, onBackClick, viewModel, tag, items, onTagSelect, onTagRemove, inputState, expanded)

    /**
     * Selects mode 1. The three states are typed here only as f1.y0<*>, but invoke later casts
     * them to f1.l2_2<*>, so each object passed in must satisfy both types.
     */
    constructor(
        onNavigateBack: Function0<Unit>,
        viewModel: AppViewModel,
        onAction: Function0<Unit>,
        firstState: f1.y0<*>,
        secondState: f1.y0<*>,
        thirdState: f1.y0<*>,
        inputState: f1.y0<*>,
        expanded: Boolean,
    ) : this(1, onNavigateBack, viewModel, onAction, firstState, secondState, thirdState, inputState, expanded)

    /**
     * Only mode 0 gets the picker body; any other value falls into the top-bar branch, and only
     * the second constructor sets one, namely 1.
     */
    override fun invoke(composer: f1.p_2, changed: Int) {
        when (mode) {
            0 -> {
                val centerVertically = r1.b_2.l
                // When the low two bits of changed equal 2 (for example changed = 6, since 6 and 3
                // = 2) and C() returns true, the body is skipped through Q() and nothing below
                // runs.
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // These casts undo the erasure done by the first constructor; a mode 0
                    // instance can only come from it, so the stored objects always have the
                    // matching types.
                    val onBackClick = primaryAction as Function1<String, Unit>?
                    val tag = tagOrAction as String
                    val items = itemsOrState as List<BookmarkSet>
                    val onTagSelect = selectHandlerOrState as Function2<BookmarkSet, String, Unit>
                    val onTagRemove = removeHandlerOrState as Function2<BookmarkSet, String, Unit>
                    val createSet = viewModel as Function1<String, Unit>

                    // Column container
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    // The key, locals and modifier are read before a0() and the O check. The node
                    // is then set up in a fixed order: measure policy, locals, key hash, then
                    // modifier. Every container in this file repeats that sequence.
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val modifier = r1.n_2.a
                    val columnModifier = r1.a_2.c(composer, modifier)
                    val nodeFactory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = q2.j_2.f
                    f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = q2.j_2.e
                    f1.d_2.Y(setLocals, composer, columnLocals)
                    val setKeyHash = q2.j_2.g
                    // The key hash is written only when O is true or the value from M() differs
                    // from columnKey, so an unchanged key skips the update.
                    if (composer.O || composer.M() != columnKey) {
                        ComposeNodeSupport.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, composer, columnModifier)

                    // This W call is paired with the p(false) after the if block, so the pairing
                    // holds whether or not the header row is emitted.
                    composer.W(-570027026)
                    val rowScope = g0.j1_2.a
                    val empty = f1.l_2.a

                    // Optional row for the default bookmark list
                    if (onBackClick != null) {
                        // The header row exists only when a back-click callback was given; it
                        // fills the full width and is clickable.
                        val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                        composer.W(-570019677)
                        // TagClickAction is rebuilt and handed to g0 only when f reports a change
                        // for onBackClick or tag, or when M() returns the empty marker; otherwise
                        // the earlier instance from M() is reused.
                        val clickChanged = composer.f(onBackClick) or composer.f(tag)
                        var onRowClick = composer.M()
                        if (clickChanged || onRowClick == empty) {
                            onRowClick = TagClickAction(0, tag, onBackClick)
                            composer.g0(onRowClick)
                        }
                        val rowClick = onRowClick as Function0<Unit>
                        composer.p(false)
                        val clickableModifier =
                            androidx.compose.foundation.a_2.f(7, rowClick, null, rowModifier, false)
                        val spacing = 8f
                        val paddedModifier =
                            androidx.compose.foundation.layout.a_2.p(clickableModifier, 0.0f, spacing, 1)
                        val rowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
                        val rowKey = composer.P
                        val rowLocals = composer.m()
                        val materializedRowModifier = r1.a_2.c(composer, paddedModifier)
                        composer.a0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
                        f1.d_2.Y(setLocals, composer, rowLocals)
                        if (composer.O || composer.M() != rowKey) {
                            ComposeNodeSupport.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash)
                        }
                        f1.d_2.Y(setModifier, composer, materializedRowModifier)

                        composer.W(175900578)
                        // The checkbox callback uses the same two inputs as the row click, so both
                        // are rebuilt together.
                        val checkChanged = composer.f(onBackClick) or composer.f(tag)
                        var onCheckedChange = composer.M()
                        if (checkChanged || onCheckedChange == empty) {
                            onCheckedChange = TagCheckedChange(onBackClick, tag)
                            composer.g0(onCheckedChange)
                        }
                        val checkedChange = onCheckedChange as Function1<Boolean, Unit>
                        composer.p(false)
                        // The header checkbox shows expanded, not whether tag is in any set.
                        b1.d2_2.a(expanded, checkedChange, null, false, null, composer, 0)
                        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, spacing))
                        val titleStyle = (composer.k(b1.yf.a) as b1.xf).j
                        // The header label is the fixed text Bookmarks and is given the remaining
                        // row width through rowScope.b(modifier, true).
                        b1.ue_2.b(
                            "Bookmarks", rowScope.b(modifier, true), 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, titleStyle, composer, 6, 0, 65532
                        )
                        composer.p(true)
                    }
                    composer.p(false)

                    // One row per bookmark set
                    composer.W(-569997538)
                    // An empty items list emits no rows, leaving only the optional header and the
                    // create row. For each set, contains tells whether tag already appears in its
                    // entries; this flag drives the checkbox and is captured by both callbacks.
                    for (bookmarkSet in items) {
                        val contains = bookmarkSet.entries.contains(tag)
                        val itemModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                        composer.W(175923319)
                        // All five captured values are checked, with g for the Boolean and h for
                        // the set, so a set whose membership of tag flips gets a fresh
                        // BookmarkSetClickAction that holds the new contains value.
                        val clickChanged = composer.g(contains) or composer.f(onTagSelect) or
                            composer.h(bookmarkSet) or composer.f(tag) or composer.f(onTagRemove)
                        var onItemClick = composer.M()
                        if (clickChanged || onItemClick == empty) {
                            onItemClick = BookmarkSetClickAction(contains, onTagSelect, bookmarkSet, tag, onTagRemove)
                            composer.g0(onItemClick)
                        }
                        val itemClick = onItemClick as Function0<Unit>
                        composer.p(false)
                        val clickableModifier =
                            androidx.compose.foundation.a_2.f(7, itemClick, null, itemModifier, false)
                        val spacing = 8f
                        val paddedModifier =
                            androidx.compose.foundation.layout.a_2.p(clickableModifier, 0.0f, spacing, 1)
                        val itemRowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
                        val itemRowKey = composer.P
                        val itemRowLocals = composer.m()
                        val itemRowModifier = r1.a_2.c(composer, paddedModifier)
                        val itemNodeFactory = q2.j_2.b
                        composer.a0()
                        if (composer.O) {
                            composer.l(itemNodeFactory)
                        } else {
                            composer.j0()
                        }
                        f1.d_2.Y(q2.j_2.f, composer, itemRowPolicy)
                        f1.d_2.Y(q2.j_2.e, composer, itemRowLocals)
                        val itemSetKeyHash = q2.j_2.g
                        if (composer.O || composer.M() != itemRowKey) {
                            ComposeNodeSupport.updateCompositeKeyHash(itemRowKey, composer, itemRowKey, itemSetKeyHash)
                        }
                        f1.d_2.Y(q2.j_2.d, composer, itemRowModifier)

                        composer.W(-257834250)
                        // Uses the same five inputs as the row click, so the checkbox callback and
                        // the row click are always built from matching values.
                        val checkChanged = composer.g(contains) or composer.f(onTagSelect) or
                            composer.h(bookmarkSet) or composer.f(tag) or composer.f(onTagRemove)
                        var onItemCheckedChange = composer.M()
                        if (checkChanged || onItemCheckedChange == empty) {
                            onItemCheckedChange =
                                BookmarkSetCheckedChange(contains, onTagSelect, bookmarkSet, tag, onTagRemove)
                            composer.g0(onItemCheckedChange)
                        }
                        val itemCheckedChange = onItemCheckedChange as Function1<Boolean, Unit>
                        composer.p(false)
                        b1.d2_2.a(contains, itemCheckedChange, null, false, null, composer, 0)
                        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, spacing))
                        val title = bookmarkSet.title
                        val typographyLocal = b1.yf.a
                        val titleStyle = (composer.k(typographyLocal) as b1.xf).j
                        b1.ue_2.b(
                            title, rowScope.b(modifier, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                            0, 0, titleStyle, composer, 0, 0, 65532
                        )
                        // The trailing label is the raw entry count: a set with three entries
                        // shows 3. It uses the l typography style and the s color.
                        val count = bookmarkSet.entries.size.toString()
                        val countStyle = (composer.k(typographyLocal) as b1.xf).l
                        b1.ue_2.b(
                            count, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, countStyle, composer, 0, 0, 65530
                        )
                        composer.p(true)
                    }
                    composer.p(false)

                    // Row for creating a new bookmark set
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
                    // The create row always appears, after a fixed gap of 12 below the list.
                    val inputRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val inputRowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
                    val inputRowKey = composer.P
                    val inputRowLocals = composer.m()
                    val materializedInputRowModifier = r1.a_2.c(composer, inputRowModifier)
                    val inputNodeFactory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(inputNodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, inputRowPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, inputRowLocals)
                    val inputSetKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != inputRowKey) {
                        ComposeNodeSupport.updateCompositeKeyHash(inputRowKey, composer, inputRowKey, inputSetKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materializedInputRowModifier)
                    val state = inputState
                    // The field shows the current text of inputState; the unchecked cast needs
                    // that state to hold a String.
                    val value = state.value as String
                    val fieldModifier = rowScope.b(modifier, true)
                    composer.W(175971252)
                    var onValueChange = composer.M()
                    // StateUpdateAction has no change check and is built only when the stored
                    // value equals empty, so the instance made with the first inputState stays
                    // cached even if a different state object arrives later.
                    if (onValueChange == empty) {
                        onValueChange = StateUpdateAction(25, state)
                        composer.g0(onValueChange)
                    }
                    val valueChange = onValueChange as Function1<String, Unit>
                    composer.p(false)
                    b1.la_2.b(
                        value, valueChange, fieldModifier, false, false, null, null,
                        BookmarksComposableSingletons.newSetPlaceholder, null, null, false, null, null, null, true,
                        0, 0, null, null, composer, 12582960, 12582912, 8257400
                    )
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 8f))
                    composer.W(175983595)
                    // Only a change in createSet rebuilds CreateSetAction; the captured state is
                    // not part of the check.
                    val createChanged = composer.f(createSet)
                    var onCreateClick = composer.M()
                    if (createChanged || onCreateClick == empty) {
                        onCreateClick = CreateSetAction(createSet, state, 0)
                        composer.g0(onCreateClick)
                    }
                    val createClick = onCreateClick as Function0<Unit>
                    composer.p(false)
                    // The button is enabled only while the text has a non-whitespace character. An
                    // empty value or three spaces disable it, while " a " enables it.
                    b1.b8_2.o(
                        createClick, null, !(state.value as String).isBlank(), null, null, null,
                        BookmarksComposableSingletons.createButtonContent, composer, 805306368, 506
                    )
                    // These two p(true) calls pair first with the input row and then with the
                    // outer column.
                    composer.p(true)
                    composer.p(true)
                }
            }

            else -> {
                // Top-bar mode uses the same skip test on changed as mode 0.
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val title = ComposableSingletons.topBarTitle
                    // The back button receives primaryAction as its callback; for a mode 1
                    // instance that field is always the non-null Function0 from the second
                    // constructor.
                    val navigationIcon = n1.g_2.b(
                        -1393824196,
                        BackButtonContent(primaryAction as Function0<Unit>, 16),
                        composer
                    )
                    // TopBarActions gets the view model, the action callback and the three stored
                    // states recast to f1.l2_2<*>; inputState and expanded pass through unchanged.
                    val actions = n1.g_2.b(
                        873005107,
                        TopBarActions(
                            viewModel as AppViewModel,
                            tagOrAction as Function0<Unit>,
                            itemsOrState as f1.l2_2<*>,
                            selectHandlerOrState as f1.l2_2<*>,
                            removeHandlerOrState as f1.l2_2<*>,
                            inputState,
                            expanded
                        ),
                        composer
                    )
                    // The bar color is taken from the n entry of the current color scheme through
                    // b1.wf.b.
                    b1.f0_2.c(
                        title, null, navigationIcon, actions, 0.0f, null,
                        b1.wf.b((composer.k(b1.z2_2.a) as b1.x2_2).n, composer), composer, 3462, 178
                    )
                }
            }
        }
    }
}
