/*
 * Renders one of many small composable UI blocks for wallet, relay, comment and theme screens
 * through a single Function3, choosing the block by the integer kind. Each branch casts the stored
 * payload and context to the types it needs, so an instance only works when built with the kind
 * that matches its two values. Node-emitting branches share one sequence: a0() opens a node,
 * l(factory) is called when composer.O is true and j0() otherwise, then measure policy, locals,
 * key hash and modifier are written through f1.d_2.Y, and p(true) closes it. Every W(key) group in
 * the shown code is closed by p(false) and every a0() node by p(true), in nesting order. Click
 * handlers are built once, passed to g0 and rebuilt only when the checks on their captured inputs
 * return true.
 */
package app.ui2

import joins.compose.LayoutWeightElement
import app.actions.AmountSelectAction
import app.remote.RemoteSource
import app.components.LabeledContent
import app.content.AuthorInfo
import list.ListEntry
import app.nav.ActionDispatcher
import app.serialization.DispatchTask
import app.relay.BackgroundDraw
import app.relay.RelayConnection
import app.relay.active
import app.relay.extraRelays
import app.feed.outboxModel
import app.feed.relayStats
import app.theme.ThemePreset as ThemeOption
import app.theme.label
import app.theme.ColorPalette as ThemePalette
import app.theme.barColor
import app.theme.swatchEnd
import app.theme.swatchStart
import app.theme.textColor
import app.ui.ChipClickAction
import app.ui.ChipSlots
import app.ui.CurrencySelectAction
import app.ui.DetailsSection
import app.wallet.ui.ProfileLambdas as DialogLambdas
import app.ui.HeaderSlots
import app.ui.InputCallback
import app.wallet.ui.OptionKeys as MenuOptions
import app.ui.RelayFilterLabels
import app.wallet.ui.ScheduleContent
import app.wallet.ui.SortSelectionAction as SortFilterAction
import app.ui.TopBarIcons
import app.viewmodel.ChipListViewModel
import app.viewmodel.PanelViewModel
import app.feed.GroupFilter as RelayFilter
import app.feed.RelayHealthState
import app.feed.RelayListViewModel as RelayHealthViewModel
import app.feed.FeedViewModel4 as RelayMenuViewModel
import app.feed.StatusFilter as RelaySort
import app.viewmodel.SelectionViewModel
import app.viewmodel.WalletInfo
import app.wallet.CurrencyViewModel
import app.repo.ExchangeRateRepository
import app.repo.FiatCurrency as Fiat
import app.repo.currencies
import app.wallet.OutboxState
import app.wallet.PaymentDetails
import app.repo.WithdrawOnchainQuote as WithdrawQuote
import app.wallet.ZapSettings
import app.events.ee_2
import app.events.fd_2
import app.events.ue_2
import app.events.xf
import app.events.yf
import de.rtard.wisp.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import f1.*
import y1.*
import e3.*
import z2.a
import b1.h
import b1.j
import b1.k
import b1.l
import b1.n
import b1.o
import b1.q
import b1.s
import b1.a

/** Composable lambda bodies, selected by [kind]. */
class WalletContent2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 13 are written inline, 14, 15 and 17 to 22 go to private
     * helpers, 16 is inline, and any other value, negative ones included, falls to the payment
     * details branch.
     */
    val kind: Int
    /**
     * Cast per branch to a state holder, view model, callback, date format or style; a value of
     * the wrong type for the chosen kind throws ClassCastException when invoke runs, not at
     * construction.
     */
    val context: Any?
    val payload: Any?

    constructor(context: Function1<*, *>, payload: Any?, kind: Int) {
        // Variant for a one-argument callback as context; it fills the same three fields as the
        // other constructor, only the parameter order and the declared context type differ.
        this.kind = kind
        this.context = context
        this.payload = payload
    }

    /**
     * Takes payload first and an untyped context last; nothing here checks that kind fits the two
     * values.
     */
    constructor(payload: Any?, kind: Int, context: Any?) {
        this.kind = kind
        this.payload = payload
        this.context = context
    }

    /**
     * Draws the theme swatch card for kind 14: a column padded by 8 holding a row of two 24-size
     * squares in swatchStart and swatchEnd, a 6-high gap, a full-width 16-high bar in barColor, a
     * 4-high gap and the theme label in textColor.
     */
    private fun drawColorCard(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as f1.p_2
        val flags = (p3 as Number).toInt()
        // The bit test is true only when bit 0x10 is set and bit 0x01 is clear: flags 16 gives 16
        // and reaches C(), while 17 gives 17 and 0 gives 0, so both always draw; Q() replaces all
        // drawing only when C() also returns true.
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            // 8 is the outer padding of the whole card; f3, which is 4, is reused below for the
            // row arrangement, for n0.e_2.b and for the last gap.
            val f = 8f
            val modifier = r1.n_2.a
            val padded = androidx.compose.foundation.layout.a_2.n(modifier, f)
            val alignment = r1.b_2.p
            // Both casts throw ClassCastException unless payload is a ThemePalette and context a
            // ThemeOption.
            val colors = payload as ThemePalette
            val theme = context as ThemeOption
            val columnPolicy = g0.q_2.a(g0.i_2.c, alignment, composer, 48)
            val hash = composer.P
            val locals = composer.m()
            val materialized = r1.a_2.c(composer, padded)
            val factory = q2.j_2.b
            // Emit the column node inline
            composer.a0()
            // Both paths sit between a0() and the Y writes, in the same order as in every other
            // node of this class.
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, locals)
            val setHash = q2.j_2.g
            // The key hash is written only when O is true or when the value M() returns differs
            // from the hash read before the node was opened.
            if (composer.O || composer.M() != hash) {
                ComposeUtils.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, materialized)
            val f3 = 4f
            // The row reuses factory and the setters taken for the column; only its policy,
            // locals, hash and modifier are read fresh.
            val rowPolicy = g0.g1_2.b(g0.i_2.i(f3), r1.b_2.k, composer, 6)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = r1.a_2.c(composer, modifier)
            // The row is opened inside the still-open column, so the two p(true) calls below close
            // the row first and the column last.
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            f1.d_2.Y(setLocals, composer, rowLocals)
            if (composer.O || composer.M() != rowHash) {
                ComposeUtils.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, rowModifier)
            val f4 = 24f
            g0.n_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.p(modifier, f4), colors.swatchStart, n0.e_2.b(f3),
                ), composer, 0,
            )
            g0.n_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.p(modifier, f4), colors.swatchEnd, n0.e_2.b(f3),
                ), composer, 0,
            )
            // Closes the swatch row; the gap, bar and label that follow are children of the
            // column.
            composer.p(true)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 6f))
            g0.n_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 16f,
                    ), colors.barColor, n0.e_2.b(f3),
                ), composer, 0,
            )
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, f3))
            val label = theme.label
            // The style comes from the value composer.k returns for yf.a, cast to xf, so that
            // lookup must yield an xf.
            val labelStyle = (composer.k(yf.a) as xf).o
            ue_2.b(label, null, colors.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws the bookmarks row for kind 15: a full-width row with an icon, a 16-wide spacer and a
     * weighted column holding the title and the bookmark count.
     */
    private fun renderBookmarksItem(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as androidx.compose.foundation.lazy.a_2
        val composer = p2 as f1.p_2
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val alignment = r1.b_2.l
            val modifier = r1.n_2.a
            val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // payload must be a no-argument function; it is handed with fillWidth to
            // androidx.compose.foundation.a_2.f, and that result is then padded by 16 and 10.
            val clickable = androidx.compose.foundation.a_2.f(7, payload as () -> Unit, null, fillWidth, false)
            val f = 16f
            val padded = androidx.compose.foundation.layout.a_2.o(clickable, f, 10f)
            // context must be a f1.l2_2 whose value is a Set, read below for the count.
            val bookmarks = context as f1.l2_2<*>
            val rowPolicy = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
            val hash = composer.P
            val locals = composer.m()
            val materialized = r1.a_2.c(composer, padded)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, locals)
            val setHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeUtils.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, materialized)
            val icon = da.o_2.a()
            val colorScheme = b1.z2_2.a
            val tint = (composer.k(colorScheme) as b1.x2_2).s
            b1.p7_2.b(icon, null, androidx.compose.foundation.layout.d_2.p(modifier, 24f), tint, composer, 432, 0)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, f))
            // The guard compares constants, so it cannot throw for the fixed weight of 1.0; only a
            // weight of zero or less would reach the throw.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Weight 1.0 with true is the modifier of the inner column, which follows the icon and
            // spacer inside the row.
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = r1.a_2.c(composer, element)
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            f1.d_2.Y(setLocals, composer, columnLocals)
            if (composer.O || composer.M() != columnHash) {
                ComposeUtils.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, columnModifier)
            val typography = yf.a
            ue_2.b("Bookmarks", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as xf).j, composer, 6, 0, 65534)
            // The count is the size of bookmarks.value cast to Set: 3 entries give the text "3
            // notes" and an empty set gives "0 notes".
            val countText = (bookmarks.value as Set<*>).size.toString() + " notes"
            val countStyle = (composer.k(typography) as xf).l
            ue_2.b(countText, null, (composer.k(colorScheme) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 65530)
            // Two closes: the inner column first, then the outer row opened at the start.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws two chip rows for kind 17: four sort chips, then three filter chips, each selected
     * when the RelayHealthState in context matches its enum value and each wired to
     * SortFilterAction with its own index.
     */
    private fun renderStatusFilters(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as androidx.compose.foundation.lazy.a_2
        val composer = p2 as f1.p_2
        val flags = (p3 as Number).toInt()
        // Both casts run before the bit test, so wrong types throw even on the Q() path.
        val uiState = context as f1.l2_2<*>
        val viewModel = payload as RelayHealthViewModel
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val modifier = r1.n_2.a
            val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            val f = 16f
            val padded = androidx.compose.foundation.layout.a_2.o(fillWidth, f, 4f)
            val f2 = 6f
            val arrangement = g0.i_2.i(f2)
            val alignment = r1.b_2.k
            val rowPolicy = g0.g1_2.b(arrangement, alignment, composer, 6)
            val hash = composer.P
            val locals = composer.m()
            val materialized = r1.a_2.c(composer, padded)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, locals)
            val setHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeUtils.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, materialized)

            // Sort chips
            val statusSelected: Boolean
            // Each chip re-reads uiState.value and casts it to RelayHealthState; only STATUS,
            // FAILURES, EVENTS and NAME have a chip, so any other sort value leaves all four
            // unselected.
            if ((uiState.value as RelayHealthState).sort == RelaySort.STATUS) {
                statusSelected = true
            } else {
                statusSelected = false
            }
            composer.W(-889239427)
            // The action for index 0 is rebuilt only when h(viewModel) returns true or M() returns
            // f1.l_2.a; otherwise the instance kept from the previous pass is reused.
            val statusChanged = composer.h(viewModel)
            var onStatus = composer.M()
            val empty = f1.l_2.a
            if (statusChanged || onStatus === empty) {
                // Indexes 0 to 3 pair with the sort chips in drawing order and 4 to 6 with the
                // filter chips; changing one index here without matching SortFilterAction gives a
                // chip another chip's action.
                onStatus = SortFilterAction(viewModel, 0)
                composer.g0(onStatus)
            }
            composer.p(false)
            // The cast of onStatus requires the value M() returned to be a no-argument function,
            // which holds once a SortFilterAction has been passed to g0.
            b1.r2_2.b(statusSelected, onStatus as () -> Unit, RelayFilterLabels.statusLabel, null, false, null, null, null, null, null, composer, 384, 4088)
            val failuresSelected = (uiState.value as RelayHealthState).sort == RelaySort.FAILURES
            composer.W(-889228577)
            val failuresChanged = composer.h(viewModel)
            var onFailures = composer.M()
            if (failuresChanged || onFailures === empty) {
                onFailures = SortFilterAction(viewModel, 1)
                composer.g0(onFailures)
            }
            composer.p(false)
            b1.r2_2.b(failuresSelected, onFailures as () -> Unit, RelayFilterLabels.failuresLabel, null, false, null, null, null, null, null, composer, 384, 4088)
            val eventsSelected = (uiState.value as RelayHealthState).sort == RelaySort.EVENTS
            composer.W(-889217667)
            val eventsChanged = composer.h(viewModel)
            var onEvents = composer.M()
            if (eventsChanged || onEvents === empty) {
                onEvents = SortFilterAction(viewModel, 2)
                composer.g0(onEvents)
            }
            composer.p(false)
            b1.r2_2.b(eventsSelected, onEvents as () -> Unit, RelayFilterLabels.eventsLabel, null, false, null, null, null, null, null, composer, 384, 4088)
            val nameSelected = (uiState.value as RelayHealthState).sort == RelaySort.NAME
            composer.W(-889206949)
            val nameChanged = composer.h(viewModel)
            var onName = composer.M()
            if (nameChanged || onName === empty) {
                onName = SortFilterAction(viewModel, 3)
                composer.g0(onName)
            }
            composer.p(false)
            b1.r2_2.b(nameSelected, onName as () -> Unit, RelayFilterLabels.nameLabel, null, false, null, null, null, null, null, composer, 384, 4088)
            // Closes the sort row before the filter row is opened, so the two rows are siblings in
            // the item.
            composer.p(true)

            // Filter chips
            val filterRowModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), f, 2f,
            )
            // The filter row reuses the 6 spacing and the same alignment as the sort row, but with
            // 2 instead of 4 as its second padding value.
            val filterRowPolicy = g0.g1_2.b(g0.i_2.i(f2), alignment, composer, 6)
            val filterHash = composer.P
            val filterLocals = composer.m()
            val filterMaterialized = r1.a_2.c(composer, filterRowModifier)
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, filterRowPolicy)
            f1.d_2.Y(setLocals, composer, filterLocals)
            if (composer.O || composer.M() != filterHash) {
                ComposeUtils.setCompositeKeyHash(filterHash, composer, filterHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, filterMaterialized)
            // ALL, BAD_ONLY and ERRORS_ONLY are the only filter values with a chip; any other
            // filter leaves all three unselected.
            val allSelected = (uiState.value as RelayHealthState).filter == RelayFilter.ALL
            composer.W(-889187530)
            val allChanged = composer.h(viewModel)
            var onAll = composer.M()
            if (allChanged || onAll === empty) {
                onAll = SortFilterAction(viewModel, 4)
                composer.g0(onAll)
            }
            composer.p(false)
            b1.r2_2.b(allSelected, onAll as () -> Unit, RelayFilterLabels.allLabel, null, false, null, null, null, null, null, composer, 384, 4088)
            val badOnlySelected = (uiState.value as RelayHealthState).filter == RelayFilter.BAD_ONLY
            composer.W(-889177125)
            val badOnlyChanged = composer.h(viewModel)
            var onBadOnly = composer.M()
            if (badOnlyChanged || onBadOnly === empty) {
                onBadOnly = SortFilterAction(viewModel, 5)
                composer.g0(onBadOnly)
            }
            composer.p(false)
            b1.r2_2.b(badOnlySelected, onBadOnly as () -> Unit, RelayFilterLabels.badOnlyLabel, null, false, null, null, null, null, null, composer, 384, 4088)
            val errorsOnlySelected = (uiState.value as RelayHealthState).filter == RelayFilter.ERRORS_ONLY
            composer.W(-889166306)
            val errorsOnlyChanged = composer.h(viewModel)
            var onErrorsOnly = composer.M()
            if (errorsOnlyChanged || onErrorsOnly === empty) {
                onErrorsOnly = SortFilterAction(viewModel, 6)
                composer.g0(onErrorsOnly)
            }
            composer.p(false)
            b1.r2_2.b(errorsOnlySelected, onErrorsOnly as () -> Unit, RelayFilterLabels.errorsOnlyLabel, null, false, null, null, null, null, null, composer, 384, 4088)
            // Closes the filter row, the last node this helper opens.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws the header block for kind 18: a column whose first child is a box with a background
     * colour and a draw block around ee_2.a, followed by a 6-high gap.
     */
    private fun renderStickyHeader(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as androidx.compose.foundation.lazy.a_2
        val composer = p2 as f1.p_2
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            // The colour from the b1.z2_2.a lookup both fills the box and is the only input
            // checked for the draw block below.
            val background = (composer.k(b1.z2_2.a) as b1.x2_2).n
            val selectedTab = payload as f1.c1_2
            val scope = context as ne.a0_2
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val hash = composer.P
            val locals = composer.m()
            val modifier = r1.n_2.a
            val materialized = r1.a_2.c(composer, modifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, locals)
            val setHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeUtils.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, materialized)
            val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, background, y1.m0_2.a)
            composer.W(-1181439522)
            // A new BackgroundDraw is built only when e(background) returns true or the stored
            // value is f1.l_2.a.
            val backgroundChanged = composer.e(background)
            var drawBlock = composer.M()
            if (backgroundChanged || drawBlock === f1.l_2.a) {
                drawBlock = BackgroundDraw(background, 6)
                composer.g0(drawBlock)
            }
            composer.p(false)
            val drawModifier = androidx.compose.ui.draw.a_2.c(backgroundModifier, drawBlock as Function1<*, *>)
            val boxPolicy = g0.n_2.e(r1.b_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = r1.a_2.c(composer, drawModifier)
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
            f1.d_2.Y(setLocals, composer, boxLocals)
            if (composer.O || composer.M() != boxHash) {
                ComposeUtils.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, boxModifier)
            // selectedTab.i() is the first argument, and the same selectedTab also feeds
            // ItemContent and LabeledContent, so all three read one holder; scope goes only to
            // LabeledContent.
            ee_2.a(
                selectedTab.i(), null, background, 0L, 0f,
                n1.g_2.b(411088659, ItemContent(selectedTab, 15), composer),
                HeaderSlots.content,
                n1.g_2.b(901432595, LabeledContent(scope, 27, selectedTab), composer),
                composer, 14376960, 10,
            )
            // Closes the box; the gap after it is the column's second child, and the last p(true)
            // closes the column.
            composer.p(true)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 6f))
            composer.p(true)
        }
        return Unit
    }

    /**
     * Wraps an inner composable for kind 19 in a box, adds a "0" text while payload is an empty
     * string, then always calls inner so it draws in every case.
     */
    private fun renderLabelOrZero(p1: Any?, p2: Any?, p3: Any?): Any {
        val inner = p1 as Function2<Any?, Any?, Any?>
        val composer = p2 as f1.p_2
        val flags = (p3 as Number).toInt()
        // The extra bit is added only when bits 6 are clear: 4 if h(inner) returns true, 2
        // otherwise. Flags 16 with h false gives 18, which passes the next test; with h true it
        // gives 20, and 20 and 0x13 is 16, not 18, so it always draws.
        val changedFlags = if ((flags and 6) == 0) flags or (if (composer.h(inner)) 4 else 2) else flags
        if ((changedFlags and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            val alignment = r1.b_2.d
            val text = payload as String
            // context must be a z2.k0_2; it is passed to z2.k0_2.a with a colour from the
            // b1.z2_2.a lookup, and that result is the style of the zero.
            val style = context as z2.k0_2
            val boxPolicy = g0.n_2.e(alignment, false)
            val hash = composer.P
            val locals = composer.m()
            val materialized = r1.a_2.c(composer, r1.n_2.a)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, boxPolicy)
            f1.d_2.Y(q2.j_2.e, composer, locals)
            val setHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeUtils.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, materialized)
            composer.W(406750312)
            // Placeholder shown while the field is empty
            if (text.length == 0) {
                ue_2.b(
                    "0", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    z2.k0_2.a(style, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, 0L, null, 16777214),
                    composer, 6, 0, 65534,
                )
            }
            composer.p(false)
            // Only bits 0xe go on to inner: 20 becomes 4 and 18 becomes 2, so inner gets just the
            // bit chosen above, whatever the higher bits held.
            inner.invoke(composer, changedFlags and 0xe)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Same shape as renderLabelOrZero for kind 20 but without a box: context's value is cast to
     * String, and while it is empty a string resource is drawn in a style derived from payload
     * before inner is called.
     */
    private fun renderNotePlaceholder(p1: Any?, p2: Any?, p3: Any?): Any {
        val inner = p1 as Function2<Any?, Any?, Any?>
        val composer = p2 as f1.p_2
        val flags = (p3 as Number).toInt()
        val changedFlags = if ((flags and 6) == 0) flags or (if (composer.h(inner)) 4 else 2) else flags
        if ((changedFlags and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            composer.W(-204331543)
            // A non-String value in context throws here, after the W group is opened and before
            // its p(false).
            if (((context as f1.y0<*>).value as String).length == 0) {
                ue_2.b(
                    ca.z1_2.a(R.string.wallet_receive_note_placeholder, composer), null, 0L, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0,
                    z2.k0_2.a(payload as z2.k0_2, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, 0L, null, 16777214),
                    composer, 0, 0, 65534,
                )
            }
            // Closes only the W group; this helper opens no node, so unlike renderLabelOrZero it
            // ends without p(true).
            composer.p(false)
            inner.invoke(composer, changedFlags and 0xe)
        }
        return Unit
    }

    /**
     * Draws the wallet summary for kind 21: a column padded by 16 with a title line and the
     * formatted creation time.
     */
    private fun renderWalletCard(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as f1.p_2
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val padded = androidx.compose.foundation.layout.a_2.n(r1.n_2.a, 16f)
            val wallet = payload as WalletInfo
            // context must be a SimpleDateFormat; it is held as DateFormat since only format is
            // called.
            val dateFormat: DateFormat = context as SimpleDateFormat
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val hash = composer.P
            val locals = composer.m()
            val materialized = r1.a_2.c(composer, padded)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, columnPolicy)
            f1.d_2.Y(q2.j_2.e, composer, locals)
            val setHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeUtils.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, materialized)
            val name = wallet.name
            // A null name falls back to the fixed "Spark wallet"; a name such as main gives
            // "Wallet main", and an empty name still takes the first branch and gives "Wallet ".
            val title = if (name != null) "Wallet " + name else "Spark wallet"
            val typography = yf.a
            val titleStyle = (composer.k(typography) as xf).k
            val colorScheme = b1.z2_2.a
            // Title and date use different typography fields, k and l, and different colour
            // fields, q and s; the date below multiplies createdAt by 1000 because Date takes
            // milliseconds, so 90 becomes 90000.
            ue_2.b(title, null, (composer.k(colorScheme) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
            // createdAt is in seconds
            val created = dateFormat.format(Date(wallet.createdAt * 1000))
            val bodyStyle = (composer.k(typography) as xf).l
            ue_2.b(created, null, (composer.k(colorScheme) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a button label for kind 22 in a g0.i1_2 scope: an 18-size icon from payload, a 6-wide
     * spacer and the context string drawn with e3.k.e.
     */
    private fun renderTextButtonLabel(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.i1_2
        val composer = p2 as f1.p_2
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            // payload must be a e2.f_2 and context a String; this helper opens no node and no
            // group, so it needs no closing calls.
            val icon = payload as e2.f_2
            val modifier = r1.n_2.a
            b1.p7_2.b(icon, null, androidx.compose.foundation.layout.d_2.p(modifier, 18f), 0L, composer, 432, 8)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 6f))
            ue_2.b(context as String, null, 0L, 0L, null, e3.k.e, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 196608, 3072, 122846)
        }
        return Unit
    }

    /**
     * Every branch returns Unit and casts p1 to the receiver type it expects, so the caller must
     * pass the scope that matches kind or get ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            // Kind 0: one card per entry of payload, a list of map entries whose keys and values
            // must both be strings; an empty list draws nothing.
            p1 as g0.n0_2
            val composer = p2 as f1.p_2
            if (((p3 as Number).toInt() and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                val callback = context as Function1<*, *>
                for (entry in payload as List<*>) {
                    entry as Map.Entry<*, *>
                    val label = entry.key as String
                    val value = entry.value as String
                    val shape = n0.e_2.b(8f)
                    val modifier = r1.n_2.a
                    composer.W(-2064929551)
                    // f runs for both callback and label because or on Booleans does not
                    // short-circuit; a new KeyedCallback is built when either returns true.
                    val changed = composer.f(callback) or composer.f(label)
                    var onClick = composer.M()
                    if (changed || onClick === f1.l_2.a) {
                        // KeyedCallback variant 2 captures the label and callback; kind 2 below
                        // uses variant 20 of the same class.
                        onClick = KeyedCallback(2, label, callback)
                        composer.g0(onClick)
                    }
                    composer.p(false)
                    // The handler goes into the modifier from androidx.compose.foundation.a_2.f,
                    // and LabeledContent gets value and label for the card body.
                    fd_2.a(
                        androidx.compose.foundation.a_2.f(7, onClick as () -> Unit, null, modifier, false), shape, 0L, 0L, 0.0f, 0.0f,
                        null, n1.g_2.b(1600395015, LabeledContent(value, 1, label), composer), composer, 12582912, 124,
                    )
                }
            }
            Unit
        }

        1 -> {
            // Kind 1: a button label that shows an 18-size element from b1.xa_2 while context's
            // value is true, and otherwise text that depends only on whether payload is null.
            p1 as g0.i1_2
            val composer = p2 as f1.p_2
            if (((p3 as Number).toInt() and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else if ((context as f1.y0<*>).value as Boolean) {
                composer.W(-869232230)
                b1.xa_2.a(
                    2f,
                    0,
                    438,
                    24,
                    y1.v_2.c,
                    0L,
                    composer,
                    androidx.compose.foundation.layout.d_2.p(
                        r1.n_2.a,
                        18f,
                    ),
                )
                composer.p(false)
            } else {
                composer.W(1495984393)
                ue_2.b(
                    if ((payload as WithdrawQuote?) == null) "Get quote" else "Withdraw on-chain", null, 0L, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                )
                // Each of the two branches opens its own W group with its own key and closes it
                // before the branch ends.
                composer.p(false)
            }
            Unit
        }

        2 -> {
            // Kind 2: one chip per string in the list held by payload, each with padding values 0,
            // 0, 6 and 0 and a MediaItem variant 3 label for its tag.
            p1 as g0.n0_2
            val composer = p2 as f1.p_2
            if (((p3 as Number).toInt() and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                val tags = (payload as f1.l2_2<*>).value as List<*>
                val callback = context as Function1<*, *>
                for (tag in tags) {
                    tag as String
                    composer.W(2099950611)
                    val changed = composer.f(callback) or composer.f(tag)
                    var onClick = composer.M()
                    if (changed || onClick === f1.l_2.a) {
                        // The handler captures callback and the current tag; two equal tags in the
                        // list get separate handlers, one per loop pass.
                        onClick = KeyedCallback(20, tag, callback)
                        composer.g0(onClick)
                    }
                    composer.p(false)
                    b1.r2_2.d(
                        onClick as () -> Unit,
                        n1.g_2.b(-1237711658, MediaItem(tag, 3), composer),
                        androidx.compose.foundation.layout.a_2.r(
                            r1.n_2.a,
                            0.0f,
                            0.0f,
                            6f, 0.0f, 11,
                        ),
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        432,
                    )
                }
            }
            Unit
        }

        3 -> {
            // Kind 3: the comments header in a lazy list: an element from b1.b8_2.i padded by 16
            // and 8, a row with the title Comments and an optional count, and a loading box.
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as f1.p_2
            val flags = (p3 as Number).toInt()
            // payload is cast before the bit test, so a wrong type throws even on the Q() path.
            val comments = payload as f1.l2_2<*>
            if ((flags and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                val n = r1.n_2.a
                val f = 16f
                val f2 = 8f
                b1.b8_2.i(
                    androidx.compose.foundation.layout.a_2.o(
                        n,
                        f,
                        f2,
                    ), 0.0f, 0L, composer, 6, 6,
                )
                val alignment = r1.b_2.l
                val rowModifier = androidx.compose.foundation.layout.a_2.o(n, f, f2)
                val rowPolicy = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
                val hash = composer.P
                val locals = composer.m()
                val materialized = r1.a_2.c(composer, rowModifier)
                val factory = q2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = q2.j_2.f
                f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
                val setLocals = q2.j_2.e
                f1.d_2.Y(setLocals, composer, locals)
                val setHash = q2.j_2.g
                if (composer.O || composer.M() != hash) {
                    ComposeUtils.setCompositeKeyHash(hash, composer, hash, setHash)
                }
                val setModifier = q2.j_2.d
                f1.d_2.Y(setModifier, composer, materialized)
                val typography = yf.a
                val titleStyle = (composer.k(typography) as xf).h
                val colorScheme = b1.z2_2.a
                ue_2.b(
                    "Comments", null, (composer.k(colorScheme) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0, false,
                    0, 0, titleStyle, composer, 6, 0, 65530,
                )
                composer.W(-171122049)
                // The count appears only for a non-empty list, after an 8-wide spacer: 4 comments
                // give "(4)" beside the title.
                if (!(comments.value as List<*>).isEmpty()) {
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(n, f2))
                    val countText = "(" + (comments.value as List<*>).size + ")"
                    val countStyle = (composer.k(typography) as xf).h
                    ue_2.b(
                        countText, null, (composer.k(colorScheme) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        countStyle, composer, 0, 0, 65530,
                    )
                }
                composer.p(false)
                composer.p(true)
                val isLoadingComments = context as f1.l2_2<*>
                // The loading box shows only while context's value is true and the list is empty;
                // once any comment is present the box is gone even if loading continues.
                if (isLoadingComments.value as Boolean && (comments.value as List<*>).isEmpty()) {
                    // Full width, with 0 and 16 passed as padding values.
                    val boxModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.e(n, 1.0f), 0.0f, f, 1,
                    )
                    val boxPolicy = g0.n_2.e(r1.b_2.e, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = r1.a_2.c(composer, boxModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
                    f1.d_2.Y(setLocals, composer, boxLocals)
                    if (composer.O || composer.M() != boxHash) {
                        ComposeUtils.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    f1.d_2.Y(setModifier, composer, boxMaterialized)
                    b1.xa_2.a(
                        0.0f,
                        0,
                        6,
                        28,
                        (composer.k(colorScheme) as b1.x2_2).a,
                        0L,
                        composer,
                        androidx.compose.foundation.layout.a_2.n(n, f2),
                    )
                    // Closes the loading box; the header row was closed above, so this branch
                    // leaves nothing open.
                    composer.p(true)
                }
            }
            Unit
        }

        4 -> {
            // Kind 4: one dialog button whose first and fourth arguments come from DialogLambdas,
            // with an AlertDialogContent variant 14 action capturing payload and context.
            p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as f1.p_2
            val flags = (p3 as Number).toInt()
            val callback = payload as Function0<*>
            if ((flags and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                val label = DialogLambdas.footerLambda
                composer.W(-2130452259)
                // Only f(callback) decides a rebuild; the state in context is captured when the
                // action is first built.
                val changed = composer.f(callback)
                val state = context as f1.y0<*>
                var onClick = composer.M()
                if (changed || onClick === f1.l_2.a) {
                    onClick = AlertDialogContent(callback, state, 14)
                    composer.g0(onClick)
                }
                composer.p(false)
                b1.v_2.b(label, onClick as () -> Unit, null, DialogLambdas.buttonLambda, null, false, null, null, composer, 3078, 500)
            }
            Unit
        }

        5 -> {
            // Kind 5: a full-width card with padding values 0, 0, 0 and 4, sized through d_2.i
            // with 200, whose content is ScheduleContent built from the payload holder and the
            // PanelViewModel in context; there is no bit test, so it always draws.
            p1 as x.q_2
            val composer = p2 as f1.p_2
            // p3 is cast to check its type but never read.
            p3 as Number
            val shape = n0.e_2.b(8f)
            fd_2.a(
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.i(
                        androidx.compose.foundation.layout.d_2.e(
                            r1.n_2.a, 1.0f,
                        ), 0.0f, 200f, 1,
                    ), 0.0f, 0.0f, 0.0f, 4f, 7,
                ), shape, 0L, 0L, 3f, 2f, null,
                n1.g_2.b(
                    91032093, ScheduleContent(payload as f1.l2_2<*>, context as PanelViewModel), composer,
                ), composer, 12804102, 76,
            )
            Unit
        }

        6 -> {
            // Kind 6: a top bar action drawn only when the list in context is non-empty; its click
            // runs DispatchTask variant 27 on the SelectionViewModel in payload.
            p1 as g0.i1_2
            val composer = p2 as f1.p_2
            val flags = (p3 as Number).toInt()
            val onSaveReceipt = payload as SelectionViewModel
            if ((flags and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else if (!((context as f1.l2_2<*>).value as List<*>).isEmpty()) {
                composer.W(-2047757809)
                val changed = composer.h(onSaveReceipt)
                var onClick = composer.M()
                if (changed || onClick === f1.l_2.a) {
                    onClick = DispatchTask(onSaveReceipt, 27)
                    composer.g0(onClick)
                }
                composer.p(false)
                b1.b8_2.j(onClick as () -> Unit, null, false, null, TopBarIcons.action, composer, 196608, 30)
            }
            Unit
        }

        7 -> {
            // Kind 7: the relay menu. Active relay URLs are gathered from the pool and from
            // extraRelays, counts per URL are merged from relayStats and from the outbox authors,
            // and one item is drawn per URL; with no active relay a single item runs
            // RemoteSource(4).
            p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as f1.p_2
            val flags = (p3 as Number).toInt()
            val empty = f1.l_2.a
            if ((flags and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                val relayPool = (payload as RelayMenuViewModel).relayPool
                val selectedRelays = ArrayList<String>()
                // Pool relays contribute config.url while extraRelays contribute their map key, so
                // counts are matched only where both sources use the same URL text.
                val iterator = relayPool.relays.iterator()
                while (iterator.hasNext()) {
                    val relay = iterator.next() as RelayConnection
                    if (relay.active) {
                        selectedRelays.add(relay.config.url)
                    }
                }
                for (entry in (relayPool.extraRelays as Map<*, *>).entries) {
                    val key = entry.key as String
                    if ((entry.value as RelayConnection).active) {
                        selectedRelays.add(key)
                    }
                }
                // The fallback item's action has no change check, so RemoteSource(4) is built when
                // M() returns f1.l_2.a and kept afterwards.
                if (selectedRelays.isEmpty()) {
                    composer.W(-1138683844)
                    val title = MenuOptions.optionKey22
                    composer.W(-1145096082)
                    var onClick = composer.M()
                    if (onClick === empty) {
                        onClick = RemoteSource(4)
                        composer.g0(onClick)
                    }
                    composer.p(false)
                    b1.v_2.b(title, onClick as () -> Unit, null, null, null, false, null, null, composer, 54, 508)
                    composer.p(false)
                } else {
                    composer.W(-1138117288)
                    val zapSection = payload as RelayMenuViewModel
                    val eventStates = LinkedHashMap<String, Int>()
                    val relayStates = zapSection.relayStats
                    // Counts from relayStats are summed per URL into eventStates, which keeps
                    // insertion order.
                    for (entry in (relayStates.eventCounts() as Map<*, *>).entries) {
                        val url = entry.key as String
                        val eventCount = (entry.value as Number).toInt()
                        val currentCount: Int? = eventStates[url]
                        eventStates[url] = (currentCount ?: 0) + eventCount
                    }
                    val cacheDataSource = zapSection.outboxModel
                    // A null outbox state gives an empty fallback map, leaving only the relayStats
                    // counts.
                    val outboxState = cacheDataSource.state.value as OutboxState?
                    val fallbackRelayCounts: Map<*, *>
                    if (outboxState == null) {
                        fallbackRelayCounts = emptyMap<Any?, Any?>()
                    } else {
                        val relayCounts = LinkedHashMap<String, Int>()
                        for (sender in outboxState.authors as Set<*>) {
                            sender as String
                            // Stored relays for the author win; only when relaysFor returns null
                            // are the hints used, after nd.n_2.c0 turns the hint set into a list,
                            // and an author with neither is skipped.
                            var relays = cacheDataSource.relayStore.relaysFor(sender) as List<*>?
                            if (relays == null) {
                                val hinted = (outboxState.relayHints as Map<*, *>)[sender] as Set<*>?
                                if (hinted != null) {
                                    relays = nd.n_2.c0(hinted) as List<*>
                                } else {
                                    relays = null
                                }
                                if (relays == null) {
                                    continue
                                }
                            }
                            // Each author adds 1 per listed URL, so a URL's fallback count is the
                            // number of authors listing it, not a number of events.
                            for (url in relays) {
                                url as String
                                val currentCount: Int? = relayCounts[url]
                                relayCounts[url] = (currentCount ?: 0) + 1
                            }
                        }
                        fallbackRelayCounts = relayCounts
                    }
                    // Fallback counts add onto relayStats counts: a URL with 3 events and 2
                    // authors ends at 5, and a URL only in the fallback map starts from 0.
                    for (entry in fallbackRelayCounts.entries) {
                        val url = entry.key as String
                        val eventCount = (entry.value as Number).toInt()
                        val currentCount: Int? = eventStates[url]
                        eventStates[url] = (currentCount ?: 0) + eventCount
                    }
                    val authors = payload as RelayMenuViewModel
                    val toggle = context as f1.y0<*>
                    for (relayUrl in selectedRelays) {
                        // Only active relays are drawn; counts for other URLs are computed but not
                        // shown.
                        val eventCount = eventStates[relayUrl]
                        val builder = StringBuilder()
                        builder.append(je.p_2.V(je.p_2.U("wss://", relayUrl), "/"))
                        // A missing or zero count adds nothing, so 5 gives the suffix " (5)" and 0
                        // gives the bare address.
                        if (eventCount != null && eventCount > 0) {
                            builder.append(" (" + eventCount + ")")
                        }
                        val buttonContent = builder.toString()
                        val text = n1.g_2.b(-1210730469, MediaItem(buttonContent, 10), composer)
                        composer.W(-1721929430)
                        // A new ActionDispatcher variant 23, capturing authors, the URL and the
                        // toggle in context, is built when h(authors) or f(relayUrl) returns true.
                        val changed = composer.h(authors) or composer.f(relayUrl)
                        var onClick = composer.M()
                        if (changed || onClick === empty) {
                            onClick = ActionDispatcher(authors, relayUrl, toggle, 23)
                            composer.g0(onClick)
                        }
                        composer.p(false)
                        b1.v_2.b(text, onClick as () -> Unit, null, null, null, false, null, null, composer, 6, 508)
                    }
                    // Closes the group opened for the non-empty case; the empty case closes its
                    // own two groups above.
                    composer.p(false)
                }
            }
            Unit
        }

        8 -> {
            // Kind 8: two fixed menu items, optionKey60 and optionKey61, whose MenuOptionAction
            // variants 5 and 6 both capture showComments and the holder in payload.
            p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as f1.p_2
            val flags = (p3 as Number).toInt()
            val empty = f1.l_2.a
            val zapSection = payload as f1.y0<*>
            val showComments = context as Function1<*, *>
            if ((flags and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                val firstOption = MenuOptions.optionKey60
                composer.W(264317501)
                // Only f(showComments) decides a rebuild; zapSection is captured when each action
                // is first built.
                val changed = composer.f(showComments)
                var onClick = composer.M()
                if (changed || onClick === empty) {
                    onClick = MenuOptionAction(showComments, zapSection, 5)
                    composer.g0(onClick)
                }
                composer.p(false)
                b1.v_2.b(firstOption, onClick as () -> Unit, null, null, null, false, null, null, composer, 6, 508)
                val secondOption = MenuOptions.optionKey61
                composer.W(264326172)
                val changed2 = composer.f(showComments)
                var onClick2 = composer.M()
                if (changed2 || onClick2 === empty) {
                    onClick2 = MenuOptionAction(showComments, zapSection, 6)
                    composer.g0(onClick2)
                }
                composer.p(false)
                b1.v_2.b(secondOption, onClick2 as () -> Unit, null, null, null, false, null, null, composer, 6, 508)
            }
            Unit
        }

        9 -> {
            // Kind 9: a full-width clickable card for one ListEntry with padding values 0 and 2,
            // whose body is AuthorInfo variant 15 for the same entry.
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as f1.p_2
            val flags = (p3 as Number).toInt()
            val review = payload as ListEntry
            if ((flags and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                val shape = n0.e_2.b(8f)
                val modifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f), 0.0f, 2f, 1,
                )
                composer.W(1247617454)
                val changed = composer.h(review)
                val currentNpub = context as f1.y0<*>
                var onClick = composer.M()
                if (changed || onClick === f1.l_2.a) {
                    // OnAccountClick variant 16 takes the entry and the context holder; it is
                    // rebuilt when h(review) returns true.
                    onClick = OnAccountClick(review, 16, currentNpub)
                    composer.g0(onClick)
                }
                composer.p(false)
                fd_2.c(
                    onClick as () -> Unit, modifier, false, shape, 0L, 0L, 0.0f, 0.0f, null, null,
                    n1.g_2.b(1912953217, AuthorInfo(review, 15), composer), composer, 48, 1012,
                )
            }
            Unit
        }

        10 -> {
            // Kind 10: a card for one ListEntry coloured by y1.v_2.c of the scheme's a colour and
            // 0.15, with a click that hands showComments and the entry to OnAccountClick variant
            // 17; its body is the fixed MenuOptions.optionKey35.
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as f1.p_2
            val flags = (p3 as Number).toInt()
            val review = payload as ListEntry
            val showComments = context as Function1<*, *>
            if ((flags and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                val shape = n0.e_2.b(8f)
                val highlightColor: Long = y1.v_2.c(
                    (composer.k(b1.z2_2.a) as b1.x2_2).a, 0.15f,
                )
                val f = 2f
                val modifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f), 16f, f, 0.0f, f, 4,
                )
                composer.W(1247677913)
                // Both checks always run because or does not short-circuit; either returning true
                // rebuilds the action.
                val changed = composer.f(showComments) or composer.h(review)
                var onClick = composer.M()
                if (changed || onClick === f1.l_2.a) {
                    onClick = OnAccountClick(showComments, review, 17)
                    composer.g0(onClick)
                }
                composer.p(false)
                fd_2.c(onClick as () -> Unit, modifier, false, shape, highlightColor, 0L, 0.0f, 0.0f, null, null, MenuOptions.optionKey35, composer, 48, 996)
            }
            Unit
        }

        11 -> {
            // Kind 11: a header row with the title "Up & Coming" and, only when the set in payload
            // is non-empty, an element from b1.b8_2.h whose content is ItemContent variant 7 over
            // the set.
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as f1.p_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f), 16f, 12f,
                )
                val arrangement = g0.i_2.g
                val alignment = r1.b_2.l
                val reviews = payload as Set<*>
                val showComments = context as Function1<*, *>
                val rowPolicy = g0.g1_2.b(arrangement, alignment, composer, 54)
                val hash = composer.P
                val locals = composer.m()
                val materialized = r1.a_2.c(composer, modifier)
                val factory = q2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
                f1.d_2.Y(q2.j_2.e, composer, locals)
                val setHash = q2.j_2.g
                if (composer.O || composer.M() != hash) {
                    ComposeUtils.setCompositeKeyHash(hash, composer, hash, setHash)
                }
                f1.d_2.Y(q2.j_2.d, composer, materialized)
                val titleStyle = (composer.k(yf.a) as xf).h
                ue_2.b(
                    "Up & Coming", null, 0L, 0L, null, e3.k.f, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    196614, 0, 65502,
                )
                composer.W(-1433447791)
                // An empty set leaves only the title; the outer W group is still opened and
                // closed, so both cases keep the same group around the check.
                if (!reviews.isEmpty()) {
                    composer.W(-1433444485)
                    val changed = composer.f(showComments) or composer.h(reviews)
                    var onClick = composer.M()
                    if (changed || onClick === f1.l_2.a) {
                        onClick = OnAccountClick(showComments, reviews, 19)
                        composer.g0(onClick)
                    }
                    composer.p(false)
                    b1.b8_2.h(
                        onClick as () -> Unit, null, false, null, null, null, null,
                        n1.g_2.b(1758436856, ItemContent(reviews, 7), composer), composer, 805306368, 510,
                    )
                }
                composer.p(false)
                // Closes the header row opened at the top of this branch.
                composer.p(true)
            }
            Unit
        }

        12 -> {
            // Kind 12: one choice item per entry of ZapSettings.zapAmounts inside the b1.gc_2
            // scope, checked when fiatCurrency.i() equals the amount.
            val scope = p1 as b1.gc_2
            val composer = p2 as f1.p_2
            var flags = (p3 as Number).toInt()
            // As in renderLabelOrZero, the scope's bit is added only when bits 6 are clear, and
            // flags and 0xe later hands just that bit to each item.
            if ((flags and 6) == 0) {
                flags = flags or (if (composer.f(scope)) 4 else 2)
            }
            if ((flags and 0x13) == 18 && composer.C()) {
                composer.Q()
            } else {
                val sats2 = ZapSettings.zapAmounts
                val zapSection = payload as ZapSettings
                val fiatCurrency = context as f1.c1_2
                sats2.forEachIndexed { index, sats ->
                    val amount = (sats as Number).toInt()
                    // If the current value matches none of the amounts no item is checked, and if
                    // several amounts are equal all of them are checked.
                    val checked = fiatCurrency.i() == amount
                    composer.W(1884307582)
                    val changed = composer.d(amount) or composer.h(zapSection)
                    var onClick = composer.M()
                    if (changed || onClick === f1.l_2.a) {
                        // Rebuilt when d(amount) or h(zapSection) returns true; fiatCurrency is
                        // captured but not checked.
                        onClick = AmountSelectAction(zapSection, amount, fiatCurrency, 1)
                        composer.g0(onClick)
                    }
                    composer.p(false)
                    b1.ub_2.a(
                        scope, checked, onClick as () -> Unit, b1.ob_2.c(index, ZapSettings.zapAmounts.size, composer), null, false, null, null, null,
                        n1.g_2.b(1542067226, AmountLabel(amount, 7), composer), composer, flags and 0xe,
                    )
                }
            }
            Unit
        }

        13 -> {
            // Kind 13: one menu item per currency in ExchangeRateRepository.currencies, labelled
            // by AuthorInfo variant 19 and acting through CurrencySelectAction variant 1 with the
            // holder in context.
            p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as f1.p_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                val sats = ExchangeRateRepository.currencies
                val zapSection = payload as CurrencyViewModel
                val currency = context as f1.y0<*>
                // Every element must be a Fiat, or the cast throws midway through the list after
                // earlier items were drawn.
                for (currency2 in sats as Iterable<*>) {
                    currency2 as Fiat
                    val label = n1.g_2.b(1700361331, AuthorInfo(currency2, 19), composer)
                    composer.W(454222369)
                    val changed = composer.h(zapSection) or composer.f(currency2)
                    var onClick = composer.M()
                    if (changed || onClick === f1.l_2.a) {
                        // Rebuilt when h(zapSection) or f(currency2) returns true; the context
                        // holder is captured, not checked.
                        onClick = CurrencySelectAction(zapSection, currency2, currency, 1)
                        composer.g0(onClick)
                    }
                    composer.p(false)
                    b1.v_2.b(label, onClick as () -> Unit, null, null, null, false, null, null, composer, 6, 508)
                }
            }
            Unit
        }

        // Kinds 14, 15 and 17 to 22 each pass the same three arguments to a private helper.
        14 -> drawColorCard(p1, p2, p3)
        15 -> renderBookmarksItem(p1, p2, p3)
        16 -> {
            // Kind 16: one chip per key in the set held by payload, with the selected argument
            // fixed to true, a MediaItem variant 17 label and ChipSlots.captionStyle.
            p1 as g0.n0_2
            val composer = p2 as f1.p_2
            if (((p3 as Number).toInt() and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                val followed = (payload as f1.y0<*>).value as Set<*>
                val chipModel = context as ChipListViewModel
                for (followedPubkey in followed) {
                    followedPubkey as String
                    composer.W(-979560370)
                    val changed = composer.h(chipModel) or composer.f(followedPubkey)
                    var onClick = composer.M()
                    if (changed || onClick === f1.l_2.a) {
                        // ChipClickAction variant 0 captures the model and key; it is rebuilt when
                        // h(chipModel) or f(followedPubkey) returns true.
                        onClick = ChipClickAction(chipModel, followedPubkey, 0)
                        composer.g0(onClick)
                    }
                    composer.p(false)
                    b1.r2_2.b(
                        true,
                        onClick as () -> Unit,
                        n1.g_2.b(326803327, MediaItem(followedPubkey, 17), composer),
                        null, false, ChipSlots.captionStyle,
                        null, null, null, null,
                        composer, 196998, 4056,
                    )
                }
            }
            Unit
        }

        17 -> renderStatusFilters(p1, p2, p3)
        18 -> renderStickyHeader(p1, p2, p3)
        19 -> renderLabelOrZero(p1, p2, p3)
        20 -> renderNotePlaceholder(p1, p2, p3)
        21 -> renderWalletCard(p1, p2, p3)
        22 -> renderTextButtonLabel(p1, p2, p3)
        else -> {
            // Any other kind: details content for the PaymentDetails in payload with an
            // InputCallback over the r2.c1_2 context; there is no bit test, so it always draws.
            p1 as x.q_2
            val composer = p2 as f1.p_2
            p3 as Number
            val state = payload as PaymentDetails
            composer.W(-643685934)
            val fiatCurrency = context as r2.c1_2
            // Only h(fiatCurrency) decides whether InputCallback variant 1 is rebuilt.
            val changed = composer.h(fiatCurrency)
            var callback = composer.M()
            if (changed || callback === f1.l_2.a) {
                callback = InputCallback(fiatCurrency, 1)
                composer.g0(callback)
            }
            composer.p(false)
            // The callback is cast to a one-argument function before being passed on, so the value
            // M() returned must be one.
            DetailsSection.Content(state, callback as Function1<*, *>, composer, 0)
            Unit
        }
    }
}
