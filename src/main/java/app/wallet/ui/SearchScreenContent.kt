/*
 * Builds the body of a search screen inside the given padding and chooses what to show from shared
 * state holders. ScreenContentLambda3 goes, together with isActive.value, to the
 * androidx.compose.animation call at the top. Below it the code works out whether there is any
 * content: without content it shows a centered box for loading, a no-results message or a
 * direct-search hint, and with content it sorts the items, collects the revision and status flows,
 * and hands everything to GroupListLambda for the list. Most constructor arguments pass unchanged
 * into ScreenContentLambda3, eventItemContent and GroupListLambda, so this class only reads state
 * and chooses what to emit.
 */
package app.wallet.ui

import app.feed.ChatService
import app.feed.DirectMatch
import app.feed.SortComparator2
import app.nav.GroupListLambda
import app.relay.RelayPool
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.TranslationRepository
import app.ui.StringResources
import app.ui2.ComposeHelpers
import app.ui2.NoteActions
import app.ui2.ScreenContentLambda3
import de.rtard.wisp.R
import f1.*
import b1.a
import b1.k
import b1.s

/**
 * Holders are read with .value and cast at the point of use on every pass, so a holder whose value
 * is not the expected List, Boolean, String or DirectMatch fails during composition. The states
 * from inputState to emptyState feed ScreenContentLambda3, while tagState, scrollState,
 * focusedState and expandedState go to eventItemContent or GroupListLambda.
 */
class SearchScreenContent(
    val session: TranslationRepository?,
    val viewModel: EventRepository2,
    val isActive: f1.y0<Boolean>,
    val searchController: ChatService,
    val actionHandler: RelayPool,
    inputState: f1.l2_2<*>,
    val focusState: f1.l2_2<*>,
    hintState: f1.l2_2<*>,
    selectionState: f1.l2_2<*>,
    loadingState: f1.l2_2<*>,
    errorState: f1.l2_2<*>,
    emptyState: f1.l2_2<*>,
    itemsState: f1.l2_2<*>,
    suggestionsState: f1.l2_2<*>,
    selectedState: f1.l2_2<*>,
    isLoading: f1.l2_2<*>,
    queryState: f1.l2_2<*>,
    textState: f1.l2_2<*>,
    val searchEvents: FollowList?,
    val recentSearches: Set<*>,
    val pinnedSearches: Set<*>,
    val searchPath: String?,
    val searchParams: NoteActions,
    val onClick: be.c_2<*, *>,
    val onDismiss: be.c_2<*, *>,
    val onSelect: be.c_2<*, *>,
    val onSubmit: be.c_2<*, *>,
    val onItemContent: be.e_2<*, *, *>,
    val onRemove: be.c_2<*, *>,
    val onClear: be.c_2<*, *>,
    val onRetry: be.c_2<*, *>,
    val onToggle: be.c_2<*, *>,
    val onLongPress: be.c_2<*, *>,
    val onReset: be.c_2<*, *>,
    val historyItems: Set<*>,
    val onRender: be.e_2<*, *, *>,
    val isEnabled: Boolean,
    val leadingContent: be.e_2<*, *, *>,
    val trailingContent: be.e_2<*, *, *>,
    tagState: f1.l2_2<*>,
    scrollState: f1.l2_2<*>,
    focusedState: f1.l2_2<*>,
    expandedState: f1.l2_2<*>,
    val onClose: be.c_2<*, *>,
) : be.f_2<g0.b1_2, f1.p_2, Int, Unit> {
    /**
     * These states are only read, so they are taken and stored under the read type f1.l2_2. Only isActive
     * keeps its f1.y0<Any?> type.
     */
    val inputState: f1.l2_2<*> = inputState
    val hintState: f1.l2_2<*> = hintState
    val selectionState: f1.l2_2<*> = selectionState
    val loadingState: f1.l2_2<*> = loadingState
    val errorState: f1.l2_2<*> = errorState
    val emptyState: f1.l2_2<*> = emptyState
    val itemsState: f1.l2_2<*> = itemsState
    val suggestionsState: f1.l2_2<*> = suggestionsState
    val selectedState: f1.l2_2<*> = selectedState
    val isLoading: f1.l2_2<*> = isLoading
    val queryState: f1.l2_2<*> = queryState
    val textState: f1.l2_2<*> = textState
    val tagState: f1.l2_2<*> = tagState
    val scrollState: f1.l2_2<*> = scrollState
    val focusedState: f1.l2_2<*> = focusedState
    val expandedState: f1.l2_2<*> = expandedState

    /**
     * Every pass re-reads the holders, so the branch taken follows whatever they contain at that
     * moment; the outer column setup and the final composer.p(true) run whichever branch is
     * chosen.
     */
    override fun invoke(padding: g0.b1_2, composer: f1.p_2, changed: Int) {
        val center = r1.b_2.e
        // Padding is checked only when bits 1 and 2 of changed are both clear, adding 4 if
        // composer.f(padding) is true and 2 otherwise; e.g. changed = 16 with f false gives mask
        // 18.
        val mask = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
        // 0x13 keeps bits 0, 1 and 4; mask 18 (binary 10010) passes, so with composer.C() true the
        // whole body becomes composer.Q(), while mask 20 from a changed padding never passes.
        if ((mask and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            // fillMaxSize is reused as the base modifier for the inner boxes and the list, and
            // padding is passed only into the outer column's modifier.
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val modifier = androidx.compose.foundation.layout.a_2.m(fillMaxSize, padding)
            val verticalArrangement = g0.i_2.c
            val horizontalAlignment = r1.b_2.n
            val measurePolicy = g0.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = r1.a_2.c(composer, modifier)
            // The constructor and the four q2.j_2 setters read here are reused by every nested box
            // below, so they must stay in scope for all branches.
            val constructor = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, measurePolicy)
            val setLocalMap = q2.j_2.e
            f1.d_2.Y(setLocalMap, composer, localMap)
            val setCompositeKeyHash = q2.j_2.g
            if (composer.O || composer.M() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, materialized)
            // isActive is read as a Boolean here, and ScreenContentLambda3 receives the three
            // services, seven state holders and 2 as its last argument.
            androidx.compose.animation.a_2.d(
                isActive.value,
                null,
                null,
                null,
                null,
                n1.g_2.b(
                    -977881010,
                    ScreenContentLambda3(
                        searchController,
                        actionHandler,
                        viewModel,
                        inputState,
                        focusState,
                        hintState,
                        selectionState,
                        loadingState,
                        errorState,
                        emptyState,
                        2
                    ),
                    composer
                ),
                composer,
                1572870,
                30
            )
            // hasContent is false only when items and suggestions are both empty and no
            // DirectMatch is selected; e.g. one suggestion with no items still counts as content
            // and reaches the list branch.
            val itemsEmpty = (itemsState.value as List<*>).isEmpty()
            val hasContent = !(itemsEmpty && (suggestionsState.value as List<*>).isEmpty() &&
                (selectedState.value as DirectMatch?) == null)
            // Branch order matters: loading is tested first, so an empty result while isLoading is
            // true never shows the no-results message.
            if (!hasContent && isLoading.value as Boolean) {
                composer.W(-1861414661)
                val boxPolicy = g0.n_2.e(center, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxModifier = r1.a_2.c(composer, fillMaxSize)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
                f1.d_2.Y(setLocalMap, composer, boxLocalMap)
                if (composer.O || composer.M() != boxKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                f1.d_2.Y(setModifier, composer, boxModifier)
                b1.xa_2.a(0.0f, 0, 0, 29, (composer.k(b1.z2_2.a) as b1.x2_2).a, 0L, composer, null)
                composer.p(true)
                composer.p(false)
            } else if (!hasContent && !je.p_2.M(queryState.value as String) &&
                textState.value as String? == je.p_2.m0(queryState.value as String).toString()
            ) {
                // Reached only when not loading; the message needs je.p_2.M(query) to be false and
                // textState to equal the query passed through je.p_2.m0, otherwise the hint branch
                // runs instead.
                composer.W(-1861024092)
                val boxPolicy = g0.n_2.e(center, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxModifier = r1.a_2.c(composer, fillMaxSize)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
                f1.d_2.Y(setLocalMap, composer, boxLocalMap)
                if (composer.O || composer.M() != boxKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                f1.d_2.Y(setModifier, composer, boxModifier)
                b1.ue_2.b(
                    StringResources.stringResource(R.string.error_no_results_found, composer),
                    null,
                    (composer.k(b1.z2_2.a) as b1.x2_2).s,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131066
                )
                // Every branch ends with composer.p(true) and then composer.p(false), after its W
                // key and a0 setup; a new branch should keep the same order.
                composer.p(true)
                composer.p(false)
            } else if (!hasContent) {
                composer.W(-1860567121)
                // This box alone gets its modifier from a_2.p with 32f and 0.0f, and its text call
                // passes k3.i_2(3) and the style read through composer.k(b1.yf.a).
                val hintModifier = androidx.compose.foundation.layout.a_2.p(fillMaxSize, 32f, 0.0f, 2)
                val boxPolicy = g0.n_2.e(center, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxModifier = r1.a_2.c(composer, hintModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
                f1.d_2.Y(setLocalMap, composer, boxLocalMap)
                if (composer.O || composer.M() != boxKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                f1.d_2.Y(setModifier, composer, boxModifier)
                val hint = StringResources.stringResource(R.string.search_hint_direct, composer)
                val hintColor = (composer.k(b1.z2_2.a) as b1.x2_2).s
                val hintStyle = (composer.k(b1.yf.a) as b1.xf).k
                b1.ue_2.b(
                    hint, null, hintColor, 0L, null, null, null, 0L, k3.i_2(3), 0L, 0, false, 0, 0, hintStyle,
                    composer, 0, 0, 65018
                )
                composer.p(true)
                composer.p(false)
            } else {
                composer.W(-1859731609)
                // session is forwarded to eventItemContent even when null, but a non-null revision
                // state is always built for it below.
                val session = this.session
                val revisionFlow = session?.revisionFlow
                composer.W(1325477897)
                var revisionState: f1.l2_2<*>? = if (revisionFlow == null) {
                    null
                } else {
                    f1.d_2.y(revisionFlow, composer, 0)
                }
                composer.p(false)
                composer.W(1325477177)
                val empty = f1.l_2.a
                // Without a session flow, fall back to a remembered state starting at 0
                if (revisionState == null) {
                    composer.W(1325479347)
                    // A new f1.d_2.O(0) is made only when composer.M() returns f1.l_2.a; otherwise
                    // the returned object is cast to f1.c1_2 and used.
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = f1.d_2.O(0)
                        composer.g0(remembered)
                    }
                    revisionState = remembered as f1.c1_2
                    composer.p(false)
                }
                composer.p(false)
                // statusFlow is collected on every pass of this branch, whether or not a session
                // exists.
                val statusState = f1.d_2.y(viewModel.statusFlow, composer, 0)
                val items = itemsState.value as List<*>
                composer.W(1325485281)
                // The list is re-sorted only when composer.f(items) returns true or composer.M()
                // returns f1.l_2.a, otherwise the object from composer.M() is used;
                // SortComparator2 is built from searchEvents, which may be null, and 8.
                val itemsChanged = composer.f(items)
                var sorted = composer.M()
                val followList = searchEvents
                if (itemsChanged || sorted === empty) {
                    sorted = nd.n_2.W(itemsState.value as List<*>, SortComparator2(followList, 8))
                    composer.g0(sorted)
                }
                val results = sorted as List<*>
                composer.p(false)
                // itemContent bundles the row callbacks and states for eventItemContent under key
                // -1436464334 and is handed to GroupListLambda rather than called here.
                val itemContent = n1.g_2.b(
                    -1436464334,
                    eventItemContent(
                        viewModel,
                        recentSearches,
                        pinnedSearches,
                        followList,
                        searchPath,
                        searchParams,
                        onClick,
                        onDismiss,
                        onSelect,
                        onSubmit,
                        onItemContent,
                        onRemove,
                        onClear,
                        onRetry,
                        onToggle,
                        onLongPress,
                        onReset,
                        historyItems,
                        onRender,
                        session,
                        isEnabled,
                        leadingContent,
                        trailingContent,
                        revisionState,
                        statusState,
                        tagState,
                        scrollState,
                        focusedState,
                        expandedState
                    ),
                    composer
                )
                val resultsPolicy = g0.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val resultsKeyHash = composer.P
                val resultsLocalMap = composer.m()
                val resultsModifier = r1.a_2.c(composer, fillMaxSize)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, resultsPolicy)
                f1.d_2.Y(setLocalMap, composer, resultsLocalMap)
                if (composer.O || composer.M() != resultsKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(resultsKeyHash, composer, resultsKeyHash, setCompositeKeyHash)
                }
                f1.d_2.Y(setModifier, composer, resultsModifier)
                composer.W(10846716)
                // With content present, loading shows as a b1.xa_2.c call above the list instead
                // of replacing it.
                if (isLoading.value as Boolean) {
                    b1.xa_2.c(
                        0.0f, 0, 6, 30, 0L, 0L, composer,
                        androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f)
                    )
                }
                composer.p(false)
                composer.W(10854773)
                val onClose = this.onClose
                // The list lambda is rebuilt when any of these checks returns true; results is
                // checked with composer.h while the other inputs use composer.f.
                val inputsChanged = composer.f(selectedState) or composer.f(expandedState) or
                    composer.f(onClose) or composer.f(onToggle) or composer.f(selectionState) or
                    composer.h(results) or composer.f(onDismiss) or composer.f(suggestionsState)
                var listContent = composer.M()
                if (inputsChanged || listContent === empty) {
                    listContent = GroupListLambda(
                        results,
                        selectedState,
                        onClose,
                        onToggle,
                        itemContent,
                        expandedState,
                        selectionState,
                        onDismiss,
                        suggestionsState,
                        2
                    )
                    composer.g0(listContent)
                }
                val content = listContent as be.c_2<*, *>
                composer.p(false)
                ba.y0.a(fillMaxSize, null, null, false, null, null, null, false, content, composer, 6, 254)
                composer.p(true)
                composer.p(false)
            }
            // Runs once after whichever of the four branches ran, matching the outer column setup
            // at the top, so it must stay outside the if chain.
            composer.p(true)
        }
    }
}
