/*
 * Builds the chat screen body as a three-argument function of padding, composer and change flags.
 * If the screen is not empty and an onSelect callback exists, it shows ChatComponents.RelayDetails
 * and stops there. Otherwise it lays out a column: an optional search bar that steps through the
 * suggestions list, then a box holding the message list with an overlay at the bottom for error
 * text, hint, mention or emoji autocomplete and the input bar. The f1.y0 holders passed in carry
 * the shared state: textState, suggestions, selectedIndex, cursorState and queryState drive
 * search, and formatState drives autocomplete. A locally held inputHeight links the overlay's size
 * to the list's bottom padding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.content.ReceiveContentElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.feed.ComposeViewModel
import app.feed.ScrollEffect
import app.feed.SuggestionCallback
import app.ui.Borders
import app.ui.EmojiSuggestions
import app.ui.SearchIcon
import java.util.Locale
import app.nav.ComposerSupport
import app.nostr2.SignerLike
import app.nostr2.UserProfile
import app.relay.RelayPool
import app.repo.EventRepository2
import app.repo.GroupRoom
import app.ui2.ActionCallback
import app.ui2.ComposeHelpers
import app.ui2.InputOptions
import app.ui2.IntStateCallback
import app.ui2.NoteActions
import app.ui2.StateContent
import app.ui2.SuggestionsContent
import app.ui2.TextStateContent
import f1.*
import y1.*
import f3.*
import z2.*
import b1.A
import b1.I
import b1.a
import b1.k
import b1.n
import b1.o
import b1.q
import b1.r
import b1.s
import b1.w
import b1.y

/**
 * Implements be.f_2 so it can be handed over as a content lambda; every constructor argument is
 * captured once, and invoke reads the state holders on each call. Callbacks built inside invoke
 * are cached in the composer and reuse these captured values until their key checks report a
 * change.
 */
class ChatInputContent(
    val isEmpty: Boolean,
    val onSelect: be.a_2<Any?>?,
    val contact: ComposeViewModel,
    val onAction: be.f_2<Any?, Any?, Any?, Any?>,
    val onDismiss: be.a_2<Any?>,
    val query: String,
    val listState: h0.x_2,
    val queryState: f1.y0<Any?>,
    val onReceiveContent: be.e_2<Any?, Any?, Any?>?,
    val draft: SignerLike?,
    val pendingKey: String?,
    val isExpanded: f1.y0<Any?>,
    val textState: f1.y0<Any?>,
    val suggestions: f1.y0<Any?>,
    val selectedIndex: f1.c1_2,
    val cursorState: f1.y0<Any?>,
    val scrollIndex: f1.c1_2,
    val inputText: f1.y0<Any?>,
    isLoadingState: f1.y0<Any?>,
    val userRepository: EventRepository2,
    val mentionIds: GroupRoom?,
    val mentionMap: Map<String, Any?>,
    val members: List<String>,
    val maxCount: Int,
    val blockedIds: Set<String>,
    val pinnedIds: Set<String>,
    val onMention: be.c_2<Any?, Any?>,
    val onEmoji: be.c_2<Any?, Any?>,
    val navigator: se.d_2,
    val actions: RelayPool,
    val onMore: be.c_2<Any?, Any?>,
    val onSelectItem: be.e_2<Any?, Any?, Any?>,
    val onSuggestionTap: be.f_2<Any?, Any?, Any?, Any?>,
    val onRetry: be.a_2<Any?>,
    val onPaste: be.c_2<Any?, Any?>,
    val onCopy: be.c_2<Any?, Any?>,
    val onClear: be.c_2<Any?, Any?>,
    val styleConfig: NoteActions,
    val focusRequester: w1.n_2,
    errorState: f1.y0<Any?>,
    hintState: f1.y0<Any?>,
    val formatState: f1.y0<Any?>,
    loadingState: f1.y0<Any?>,
    val onFocusChanged: be.a_2<Any?>,
    val colorScheme: q0.g_2,
    val typography: InputOptions,
    val fieldState: f1.y0<Any?>
) : be.f_2<Any?, Any?, Any?, Any?> {
    // These four holders are stored as f1.l2_2 rather than f1.y0, so this class only reads them
    // through getValue or passes them on to InputBarContent.
    val isLoadingState: f1.l2_2<Any?> = isLoadingState
    val errorState: f1.l2_2<Any?> = errorState
    val hintState: f1.l2_2<Any?> = hintState
    val loadingState: f1.l2_2<Any?> = loadingState

    // Returns Unit on every path, either after an early skip, after the relay-details branch, or
    // after the full layout.
    override fun invoke(paddingValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val padding = paddingValue as g0.b1_2
        val composer = composerValue as f1.p_2
        val changed = (changedValue as Number).toInt()
        // The start alignment is shared by the outer column, the overlay column and the bar column
        // measure policies.
        val start = r1.b_2.n
        // When changed has neither bit of 6 set, the padding check contributes 4 or 2, and masking
        // with 0x13 (19) keeps only bits 16, 2 and 1. For example, changed = 16 with
        // composer.f(padding) false gives 16 or 2 = 18, so the body is skipped if composer.C()
        // also holds. With f(padding) true, 16 or 4 = 20 masks to 16, so the body runs.
        val dirty = (if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13
        if (dirty == 18 && composer.C()) {
            composer.Q()
            return Unit
        }
        val contact = this.contact
        // This branch needs both !isEmpty and a non-null onSelect; it opens and then pairs its own
        // group before returning, so none of the column, list or input bar below is built.
        if (!isEmpty && onSelect != null) {
            composer.W(-642200458)
            val value = contact.draftText
            val value2 = contact.searchQuery
            // Fills the available size and then applies the scaffold padding, the same base the
            // column path uses.
            val detailsModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.d_2.c,
                padding
            )
            ChatComponents.RelayDetails(
                value,
                value2,
                onAction,
                onSelect,
                onDismiss,
                query,
                detailsModifier,
                composer,
                0
            )
            composer.p(false)
            return Unit
        }
        // From here on, every layout node follows the same order: measure policy, composition
        // locals, composite key hash and then the materialized modifier. The hash step runs only
        // when composer.O is true or when composer.M() differs from the hash read before the node
        // was opened.
        composer.W(-640952398)
        val fillMaxSize: r1.q_2 = androidx.compose.foundation.layout.d_2.c
        val columnModifier = g0.b_2.h(androidx.compose.foundation.layout.a_2.m(fillMaxSize, padding))
        val verticalArrangement = g0.i_2.c
        val columnMeasurePolicy = g0.q_2.a(verticalArrangement, start, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = r1.a_2.c(composer, columnModifier)
        val constructor = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = q2.j_2.f
        f1.d_2.Y(setMeasurePolicy, composer, columnMeasurePolicy)
        val setLocals = q2.j_2.e
        f1.d_2.Y(setLocals, composer, columnLocals)
        val setHash = q2.j_2.g
        if (composer.O || composer.M() != columnHash) {
            ComposeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
        }
        val setModifier = q2.j_2.d
        f1.d_2.Y(setModifier, composer, columnMaterialized)
        composer.W(-253078894)
        // isExpanded decides whether the search row is built at all; the message list and input
        // overlay below are built in both cases.
        val searchOpen = isExpanded.getValue() as Boolean
        val modifierCompanion = r1.n_2.a
        val empty = f1.l_2.a
        val colorSchemeLocal = b1.z2_2.a
        val typographyLocal = b1.yf.a
        if (searchOpen) {
            // Search bar with the query field and result navigation
            composer.W(-253082694)
            // The focus requester is created only when the fetched value is the empty sentinel, so
            // the same instance reaches both the focus effect and the field's focus modifier.
            var focusRequesterValue = composer.M()
            if (focusRequesterValue === empty) {
                focusRequesterValue = w1.n_2()
                composer.g0(focusRequesterValue)
            }
            val searchFocusRequester = focusRequesterValue as w1.n_2
            // FocusRequestEffect holds the search focus requester and is passed with Unit as its
            // key, so nothing else in this class changes that key.
            var focusEffectValue = ComposerSupport.rememberedValueInNextGroup(-253080368, composer, false)
            if (focusEffectValue === empty) {
                focusEffectValue = FocusRequestEffect(searchFocusRequester, null, 3)
                composer.g0(focusEffectValue)
            }
            val focusEffect = focusEffectValue as be.e_2<Any?, Any?, Any?>
            composer.p(false)
            f1.d_2.f(focusEffect, composer, Unit)
            val centerVertically = r1.b_2.l
            val rowBase = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
            val rowBackground = androidx.compose.foundation.a_2.b(
                rowBase,
                y1.v_2.c((composer.k(colorSchemeLocal) as b1.x2_2).r, 0.5f),
                y1.m0_2.a
            )
            val small = 8f
            val tiny = 4f
            // Applies 8 horizontally and 4 vertically around the tinted full-width row; the same 8
            // also spaces the icon from the field.
            val rowModifier = androidx.compose.foundation.layout.a_2.o(rowBackground, small, tiny)
            val rowMeasurePolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r1.a_2.c(composer, rowModifier)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, rowMeasurePolicy)
            f1.d_2.Y(setLocals, composer, rowLocals)
            if (composer.O || composer.M() != rowHash) {
                ComposeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, rowMaterialized)
            val icon: e2.f_2 = SearchIcon.imageVector()
            val iconTint = (composer.k(colorSchemeLocal) as b1.x2_2).s
            b1.p7_2.b(
                icon,
                null,
                androidx.compose.foundation.layout.d_2.p(modifierCompanion, 20f),
                iconTint,
                composer,
                432,
                0
            )
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifierCompanion, small))
            composer.W(1616399167)
            // The submit action captures textState, suggestions, selectedIndex, cursorState and
            // queryState, but only a change in queryState, or an empty slot, rebuilds it.
            val submitChangedKey = composer.f(queryState)
            var submitValue = composer.M()
            if (submitChangedKey || submitValue === empty) {
                submitValue = SearchSubmitAction(textState, suggestions, selectedIndex, cursorState, queryState)
                composer.g0(submitValue)
            }
            val submit = submitValue as be.a_2<Any?>
            composer.p(false)
            val searchText = textState.getValue() as String
            val keyboardOptions = o0.g1_2(0, 3, 119)
            composer.W(1616444815)
            // ActionCallback is keyed on the submit object, so it is rebuilt exactly when the
            // submit action above is rebuilt. The keyboard options and actions therefore always
            // point at the current submit.
            val submitChanged = composer.f(submit)
            var searchActionValue = composer.M()
            if (submitChanged || searchActionValue === empty) {
                searchActionValue = ActionCallback(submit, 3)
                composer.g0(searchActionValue)
            }
            val searchAction = searchActionValue as be.c_2<Any?, Any?>
            composer.p(false)
            // Only the third slot of o0.f1_2 receives the search action; the other action slots
            // stay null.
            val keyboardActions = o0.f1_2(null, null, searchAction, null, 47)
            val textStyle = z2.k0_2.a(
                (composer.k(typographyLocal) as b1.xf).k,
                (composer.k(colorSchemeLocal) as b1.x2_2).q,
                0L,
                null,
                null,
                null,
                0L,
                0L,
                null,
                16777214
            )
            val cursorBrush = y1.u0_2((composer.k(colorSchemeLocal) as b1.x2_2).a)
            // The weight is the constant 1.0, which passes this check, so the exception is never
            // thrown here.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The field takes the remaining row width through the weight of 1.0, gets 8 of padding
            // on its start side and is bound to the same searchFocusRequester that
            // FocusRequestEffect holds.
            val fieldModifier = androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.a_2.p(LayoutWeightElement(1.0f, true), 0.0f, small, 1),
                searchFocusRequester
            )
            composer.W(1616437296)
            var onValueChangeValue = composer.M()
            // This onValueChange callback has no key check, so the first StateCallback built
            // around textState is reused for as long as the slot holds it.
            if (onValueChangeValue === empty) {
                onValueChangeValue = StateCallback(11, textState)
                composer.g0(onValueChangeValue)
            }
            val onValueChange = onValueChangeValue as be.c_2<Any?, Any?>
            composer.p(false)
            o0.v_2.b(
                searchText,
                onValueChange,
                fieldModifier,
                false,
                false,
                textStyle,
                keyboardOptions,
                keyboardActions,
                true,
                0,
                0,
                null,
                null,
                null,
                cursorBrush,
                n1.g_2.b(266172705, StateContent(9, textState), composer),
                composer,
                102236208,
                15896
            )
            composer.W(1616487628)
            // The counter and the step buttons appear only when je.p_2.M returns false for the
            // current search text.
            if (!je.p_2.M(textState.getValue() as String)) {
                // Shows a one-based position over the suggestion count; for example, selectedIndex
                // 0 with 5 suggestions reads "1/5", and an empty list reads "0/0" no matter what
                // the index holds.
                val counter = if ((suggestions.getValue() as List<*>).isEmpty()) {
                    "0/0"
                } else {
                    "${selectedIndex.i() + 1}/${(suggestions.getValue() as List<*>).size}"
                }
                val counterStyle = (composer.k(typographyLocal) as b1.xf).o
                b1.ue_2.b(
                    counter,
                    null,
                    (composer.k(colorSchemeLocal) as b1.x2_2).s,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    counterStyle,
                    composer,
                    0,
                    0,
                    65530
                )
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifierCompanion, tiny))
                // Stepping is enabled only with at least two suggestions; with one or none, both
                // buttons are built but disabled.
                val canStepPrevious = (suggestions.getValue() as List<*>).size > 1
                val buttonSize = 28f
                val previousModifier = androidx.compose.foundation.layout.d_2.p(modifierCompanion, buttonSize)
                composer.W(1616503939)
                val previousChanged = composer.f(queryState)
                var previousValue = composer.M()
                if (previousChanged || previousValue === empty) {
                    // The last argument picks the direction: 0 for this previous button and 1 for
                    // the next button below. Both share the same state holders and are rebuilt
                    // only when queryState changes.
                    previousValue = SearchStepAction(suggestions, selectedIndex, queryState, cursorState, 0)
                    composer.g0(previousValue)
                }
                val previous = previousValue as be.a_2<Any?>
                composer.p(false)
                b1.b8_2.j(previous, previousModifier, canStepPrevious, null, SearchIcons.previousIcon, composer, 196656, 24)
                val canStepNext = (suggestions.getValue() as List<*>).size > 1
                val nextModifier = androidx.compose.foundation.layout.d_2.p(modifierCompanion, buttonSize)
                composer.W(1616530734)
                val nextChanged = composer.f(queryState)
                var nextValue = composer.M()
                if (nextChanged || nextValue === empty) {
                    nextValue = SearchStepAction(suggestions, selectedIndex, queryState, cursorState, 1)
                    composer.g0(nextValue)
                }
                val next = nextValue as be.a_2<Any?>
                composer.p(false)
                b1.b8_2.j(next, nextModifier, canStepNext, null, SearchIcons.nextIcon, composer, 196656, 24)
            }
            composer.p(false)
            composer.p(true)
            b1.b8_2.i(null, 0.0f, 0L, composer, 0, 7)
        }
        composer.p(false)
        // The selected index and the result list are read here and passed next to scrollEffect, so
        // the scroll effect sees the values of this pass.
        val selected: Int = selectedIndex.i()
        val results = suggestions.getValue() as List<*>
        composer.W(-252889088)
        val listState = this.listState
        // ScrollEffect is rebuilt when either listState or queryState reports a change; the other
        // holders it captures are not part of the key.
        val scrollChanged = composer.f(listState) or composer.f(queryState)
        var scrollValue = composer.M()
        if (scrollChanged || scrollValue === empty) {
            scrollValue = ScrollEffect(listState, suggestions, selectedIndex, queryState, cursorState, scrollIndex, null, 2)
            composer.g0(scrollValue)
        }
        val scrollEffect = scrollValue as be.e_2<Any?, Any?, Any?>
        composer.p(false)
        f1.d_2.g(selected, results, scrollEffect, composer)
        // The density is read before the box is opened so that inputHeight, an integer, can be
        // turned into the list's bottom padding through density.Z.
        val density = composer.k(r2.g1_2.f) as l3.b_2
        composer.W(-252876034)
        var inputHeightValue = composer.M()
        if (inputHeightValue === empty) {
            // inputHeight starts at 0, so the first pass gives the list no bottom padding. The
            // same holder is handed to IntStateCallback for the overlay's sizing modifier and read
            // again for contentPadding.
            inputHeightValue = f1.d_2.O(0)
            composer.g0(inputHeightValue)
        }
        val inputHeight = inputHeightValue as f1.c1_2
        composer.p(false)
        val onReceiveContent = this.onReceiveContent
        // The content-receiving modifier exists only when onReceiveContent is non-null; otherwise
        // the plain companion modifier is passed to InputBarContent. The wrapper receives contact
        // together with the callback.
        val receiveModifier: r1.q_2 = if (onReceiveContent != null) {
            ReceiveContentElement(q2.u(onReceiveContent, 21, contact))
        } else {
            modifierCompanion
        }
        val borderWidth = 0.33f
        val border: z.n_2 = Borders.stroke(
            y1.v_2.c((composer.k(colorSchemeLocal) as b1.x2_2).A, 0.35f),
            borderWidth
        )
        val inputEmpty = je.p_2.M(inputText.getValue() as String)
        val draft = this.draft
        val pendingKey = this.pendingKey
        // The draft hint needs every condition at once: input text for which je.p_2.M is false, a
        // non-null draft, no pendingKey and isLoadingState false. For example, typed text with a
        // draft but a pendingKey set shows no hint.
        val showDraftHint = !inputEmpty && draft != null && pendingKey == null &&
            !(isLoadingState.getValue() as Boolean)
        val boxModifier = g0.s_2.b(modifierCompanion, 1.0f)
        val boxMeasurePolicy: o2.h0_2 = g0.n_2.e(r1.b_2.a, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = r1.a_2.c(composer, boxModifier)
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        f1.d_2.Y(setMeasurePolicy, composer, boxMeasurePolicy)
        f1.d_2.Y(setLocals, composer, boxLocals)
        if (composer.O || composer.M() != boxHash) {
            ComposeHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
        }
        f1.d_2.Y(setModifier, composer, boxMaterialized)
        // Keeps the list clear of the input bar's measured height
        val contentPadding: g0.c1_2 = androidx.compose.foundation.layout.a_2.e(
            0.0f,
            0.0f,
            0.0f,
            density.Z(inputHeight.i()),
            7
        )
        composer.W(1616695133)
        // Mixes three kinds of key checks (f, h and d for the int maxCount), and any change among
        // them rebuilds MessageListContent. cursorState, scrollIndex and focusRequester are passed
        // to the constructor but are not among the keys.
        val listChanged = composer.f(queryState) or
            composer.h(userRepository) or
            composer.f(query) or
            composer.h(mentionIds) or
            composer.h(mentionMap) or
            composer.h(members) or
            composer.d(maxCount) or
            composer.h(blockedIds) or
            composer.h(pinnedIds) or
            composer.f(onMention) or
            composer.f(onEmoji) or
            composer.h(contact) or
            composer.h(navigator) or
            composer.f(listState) or
            composer.h(draft) or
            composer.h(actions) or
            composer.f(onMore) or
            composer.f(onSelectItem) or
            composer.f(onSuggestionTap) or
            composer.f(onRetry) or
            composer.f(onPaste) or
            composer.f(onCopy) or
            composer.f(onClear) or
            composer.h(styleConfig)
        var listContentValue = composer.M()
        if (listChanged || listContentValue === empty) {
            listContentValue = MessageListContent(
                queryState,
                userRepository,
                query,
                mentionIds,
                mentionMap,
                members,
                maxCount,
                blockedIds,
                pinnedIds,
                onMention,
                onEmoji,
                contact,
                navigator,
                listState,
                draft,
                actions,
                onMore,
                onSelectItem,
                onSuggestionTap,
                onRetry,
                onPaste,
                onCopy,
                onClear,
                styleConfig,
                cursorState,
                scrollIndex,
                focusRequester
            )
            composer.g0(listContentValue)
        }
        val listContent = listContentValue as be.c_2<Any?, Any?>
        composer.p(false)
        // The list fills the whole box and shares listState with ScrollEffect, so the search
        // stepping and the list refer to the same state object.
        ba.y0.a(fillMaxSize, listState, contentPadding, false, null, null, null, false, listContent, composer, 6, 248)
        val bottomCenter: r1.i_2 = r1.b_2.g
        // Anchors the overlay column to the bottom center of the box at full width, on top of the
        // list that precedes it in the same box.
        val overlayBase = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, bottomCenter),
            1.0f
        )
        composer.W(1616789725)
        var sizeCallbackValue = composer.M()
        if (sizeCallbackValue === empty) {
            // IntStateCallback is created once around inputHeight with no key check, since the
            // holder it wraps is the one created once above.
            sizeCallbackValue = IntStateCallback(inputHeight, 4)
            composer.g0(sizeCallbackValue)
        }
        val onSized = sizeCallbackValue as be.c_2<Any?, Any?>
        composer.p(false)
        val overlayModifier = androidx.compose.ui.layout.a_2.e(overlayBase, onSized)
        val overlayMeasurePolicy = g0.q_2.a(verticalArrangement, start, composer, 0)
        val overlayHash = composer.P
        val overlayLocals = composer.m()
        val overlayMaterialized = r1.a_2.c(composer, overlayModifier)
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        f1.d_2.Y(setMeasurePolicy, composer, overlayMeasurePolicy)
        f1.d_2.Y(setLocals, composer, overlayLocals)
        if (composer.O || composer.M() != overlayHash) {
            ComposeHelpers.setCompositeKeyHash(overlayHash, composer, overlayHash, setHash)
        }
        f1.d_2.Y(setModifier, composer, overlayMaterialized)
        composer.W(350688807)
        val errorState = this.errorState
        // Error text shows only when errorState holds a non-null string and the list in queryState
        // is empty; a non-empty query list hides the error even if one is set.
        if (errorState.getValue() as String? != null && (queryState.getValue() as List<*>).isEmpty()) {
            val errorColor = (composer.k(colorSchemeLocal) as b1.x2_2).y
            b1.fd_2.a(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                    12f,
                    4f
                ),
                null,
                errorColor,
                0L,
                0.0f,
                0.0f,
                null,
                n1.g_2.b(20367083, TextStateContent(errorState, 17), composer),
                composer,
                12582918,
                122
            )
        }
        composer.p(false)
        val hint = hintState.getValue() as String?
        composer.W(350715531)
        // The hint line uses the same typography slot as the search counter, with 16 of horizontal
        // padding, and disappears entirely when hintState holds null.
        if (hint != null) {
            val hintStyle = (composer.k(b1.yf.a) as b1.xf).o
            val hintColor = (composer.k(colorSchemeLocal) as b1.x2_2).w
            b1.ue_2.b(
                hint,
                androidx.compose.foundation.layout.a_2.p(modifierCompanion, 16f, 0.0f, 2),
                hintColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                hintStyle,
                composer,
                48,
                0,
                65528
            )
        }
        composer.p(false)
        val formatState = this.formatState
        val textFieldValue = formatState.getValue() as f3.b0_2
        composer.W(350730025)
        // Autocomplete detection is keyed on the current f3.b0_2 value, so the backward scan
        // reruns only when the text or selection changes.
        val valueChanged = composer.f(textFieldValue)
        var autocompleteValue = composer.M()
        if (valueChanged || autocompleteValue === empty) {
            // Finds an @mention or :emoji query that ends at the cursor
            val current = formatState.getValue() as f3.b0_2
            val text = current.a.a
            val selection = current.b
            // The scan starts from the upper 32 bits of the packed selection. With cursor 0 or
            // empty text, the loop never runs and found stays null.
            val cursor = (selection shr 32).toInt()
            var found: AutocompleteQuery? = null
            if (cursor != 0 && text.length != 0) {
                // Walks backwards from the character before the cursor. For "hi @al" with cursor
                // 6, it passes 'l' and 'a', reaches '@' at index 3 and takes the term "al" from
                // index 4 up to the cursor. The result is a MENTION at 3, provided text[2] passes
                // ba.a2_2.c.
                for (index in cursor - 1 downTo 0) {
                    val ch = text[index]
                    if (ch == '@') {
                        // An '@' counts only at index 0 or right after a character that ba.a2_2.c
                        // accepts; otherwise the scan stops with no match, so "a@b" yields
                        // nothing.
                        if (index != 0 && !ba.a2_2.c(text[index - 1])) {
                            break
                        }
                        val term = text.substring(index + 1, cursor)
                        // The term is dropped when je.p_2.A reports a space or a newline in it,
                        // but the loop still breaks, so an earlier trigger further back is never
                        // tried.
                        if (!je.p_2.A(term, ' ') && !je.p_2.A(term, '\n')) {
                            found = AutocompleteQuery(AutocompleteType.MENTION, index, term)
                        }
                        break
                    }
                    // A colon needs no check on the character before it, unlike '@'. It also
                    // rejects terms that je.p_2.A reports as holding ':', so "ok :sm" with cursor
                    // 6 yields an EMOJI query at 3 with the term "sm".
                    if (ch == ':') {
                        val term = text.substring(index + 1, cursor)
                        if (!je.p_2.A(term, ' ') && !je.p_2.A(term, '\n') && !je.p_2.A(term, ':')) {
                            found = AutocompleteQuery(AutocompleteType.EMOJI, index, term)
                        }
                        break
                    }
                    // Any character that ba.a2_2.c accepts, or a newline, ends the scan before a
                    // trigger is found. This keeps matches to the word the cursor sits in.
                    if (ba.a2_2.c(ch) || ch == '\n') {
                        break
                    }
                }
            }
            // A null result is written just like a match, so "no autocomplete" is also cached
            // until the text field value changes.
            composer.g0(found)
            autocompleteValue = found
        }
        val autocomplete = autocompleteValue as AutocompleteQuery?
        composer.p(false)
        composer.W(350736738)
        if (autocomplete != null) {
            val term = autocomplete.term
            // Candidate ids come from mentionIds.memberIds, or from nd.w_2.a when mentionIds is
            // null.
            val ids: Iterable<*> = mentionIds?.memberIds ?: nd.w_2.a
            val ordinal = autocomplete.type.ordinal
            // Ordinal 0 takes the profile-filter branch further down, ordinal 1 takes the emoji
            // branch, and any other ordinal throws through ComposeHelpers.noBranchMatched.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposeHelpers.noBranchMatched(350740928, composer, false)
                }
                composer.W(-2008416788)
                composer.W(350862067)
                // The emoji selection callback is keyed on the autocomplete query and contact, so
                // it always sees the trigger position and term of the current query.
                val emojiChanged = composer.f(autocomplete) or composer.h(contact)
                var onEmojiValue = composer.M()
                if (emojiChanged || onEmojiValue === empty) {
                    onEmojiValue = SuggestionCallback(autocomplete, contact, formatState, 17)
                    composer.g0(onEmojiValue)
                }
                val onEmojiSelected = onEmojiValue as be.c_2<Any?, Any?>
                composer.p(false)
                EmojiSuggestions.show(term, mentionMap, onEmojiSelected, null, composer, 0)
                composer.p(false)
            } else {
                composer.W(-2011871955)
                // Lowercasing with Locale.ROOT keeps the matching the same whatever the device
                // locale is; names are lowercased the same way below.
                val lowerTerm = term.lowercase(Locale.ROOT)
                composer.W(350744315)
                // The filtered list is recomputed only when the lowercased term or the id
                // collection changes, not when the repository's profiles change.
                val mentionChanged = composer.f(lowerTerm) or composer.f(ids)
                var mentionValue = composer.M()
                if (mentionChanged || mentionValue === empty) {
                    val matches = ArrayList<UserProfile>()
                    @Suppress("UNCHECKED_CAST")
                    for (id in ids as Iterable<String>) {
                        // Ids with no profile in userRepository are skipped. A missing displayName
                        // or username is matched as "".
                        var profile: UserProfile? = userRepository.getProfile(id)
                        if (profile != null) {
                            val displayName = profile.displayName
                            var nameLower = ""
                            val displayLower = if (displayName != null) {
                                displayName.lowercase(Locale.ROOT)
                            } else {
                                ""
                            }
                            val username = profile.username
                            if (username != null) {
                                nameLower = username.lowercase(Locale.ROOT)
                            }
                            // With a non-empty term, a profile stays only if je.p_2.z accepts the
                            // term against its display name or its username. An empty term, right
                            // after typing '@', keeps every profile that was found.
                            if (lowerTerm.length != 0 &&
                                !je.p_2.z(displayLower, lowerTerm, false) &&
                                !je.p_2.z(nameLower, lowerTerm, false)
                            ) {
                                profile = null
                            }
                        }
                        if (profile != null) {
                            matches.add(profile)
                        }
                    }
                    // The value kept and shown is nd.n_2.X applied to the matches with 6, not the
                    // raw matches list.
                    mentionValue = nd.n_2.X(matches, 6)
                    composer.g0(mentionValue)
                }
                val mentions = mentionValue as Collection<*>
                composer.p(false)
                // The suggestion surface is built only when that list is non-empty; an empty
                // result shows nothing, while the query stays active.
                if (!mentions.isEmpty()) {
                    val outer = 8f
                    val shape: n0.d_2 = n0.e_2.b(outer)
                    val inner = 2f
                    val listModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                            0.0f,
                            200f,
                            1
                        ),
                        outer,
                        inner
                    )
                    // SuggestionsContent is built again on every pass with the mentions, the
                    // query, contact and formatState, so a tap can rewrite the text from the
                    // query's start index.
                    val content = SuggestionsContent(mentions, autocomplete, contact, formatState, 13)
                    b1.fd_2.a(
                        listModifier,
                        shape,
                        0L,
                        0L,
                        3f,
                        inner,
                        null,
                        n1.g_2.b(1426095457, content, composer),
                        composer,
                        12804102,
                        76
                    )
                }
                composer.p(false)
            }
        }
        composer.p(false)
        val fullWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
        val transparent = y1.v_2.f
        val background = (composer.k(colorSchemeLocal) as b1.x2_2).n
        // Fades from transparent to the scheme's background colour behind the input bar, so the
        // list below shows through at the top edge of the bar.
        val gradientColors = arrayOf(y1.v_2(transparent), y1.v_2(background))
        val barBackground = g0.b_2.j(
            androidx.compose.foundation.a_2.a(fullWidth, pc.a_2.D(nd.o_2.g(*gradientColors), 0.0f, 0.0f, 14))
        )
        val barMeasurePolicy = g0.q_2.a(g0.i_2.c, start, composer, 0)
        val barHash = composer.P
        val barLocals = composer.m()
        val barMaterialized = r1.a_2.c(composer, barBackground)
        val barConstructor = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(barConstructor)
        } else {
            composer.j0()
        }
        f1.d_2.Y(q2.j_2.f, composer, barMeasurePolicy)
        f1.d_2.Y(q2.j_2.e, composer, barLocals)
        val barSetHash = q2.j_2.g
        if (composer.O || composer.M() != barHash) {
            ComposeHelpers.setCompositeKeyHash(barHash, composer, barHash, barSetHash)
        }
        f1.d_2.Y(q2.j_2.d, composer, barMaterialized)
        val barModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
        val barPadding = 12f
        // The input surface uses the thin border built earlier and a corner radius equal to its 12
        // horizontal padding. InputBarContent receives the draft-hint flag and the receive
        // modifier worked out above.
        b1.fd_2.a(
            androidx.compose.foundation.layout.a_2.q(barModifier, barPadding, 0f, barPadding, 8f),
            n0.e_2.b(barPadding),
            (composer.k(colorSchemeLocal) as b1.x2_2).I,
            0L,
            0.0f,
            0.0f,
            border,
            n1.g_2.b(
                -453231184,
                InputBarContent(
                    contact,
                    loadingState,
                    userRepository,
                    onFocusChanged,
                    pendingKey,
                    actions,
                    draft,
                    mentionMap,
                    showDraftHint,
                    isLoadingState,
                    focusRequester,
                    receiveModifier,
                    colorScheme,
                    typography,
                    fieldState
                ),
                composer
            ),
            composer,
            12582912,
            56
        )
        // The four p(true) calls pair with the four node sequences still open (outer column, box,
        // overlay column and bar column), and the final p(false) pairs with W(-640952398). Adding
        // or removing a node in between must keep this pairing.
        composer.p(true)
        composer.p(true)
        composer.p(true)
        composer.p(true)
        composer.p(false)
        return Unit
    }
}
