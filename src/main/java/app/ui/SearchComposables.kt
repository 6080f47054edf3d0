/*
 * Builds the search screen's composable pieces: a root layout that turns the search service's
 * state flows and the repository's version counters into state for a scaffold, plus the author
 * filter, the direct-match card, the relay-scope toggle, the add-relay dialog, tab chips, note
 * rows and profile cards. Every function follows one protocol: it opens a restart group, folds a
 * changed/unchanged flag for each argument into Int masks, and skips the body when every tracked
 * slot reports unchanged and the composer allows skipping. Otherwise it emits nodes and then
 * registers a restart block holding its original arguments. Values that must outlive one pass,
 * such as drafts, toggles, scroll state, callbacks and cached lookups, go through rememberedValue
 * and are rebuilt only on the Empty sentinel or a relevant change bit.
 */
package app.ui

import joins.compose.LayoutWeightElement
import app.compose.ComposableLambda
import app.compose.ComposableLambdas
import app.dialog.RelayDialogUpdate
import app.events.AppTheme
import app.events.AppTypography
import app.events.ColorScheme
import app.events.DividerKt
import app.events.IconButtonContent
import app.events.LocalColors
import app.events.LocalTypography
import app.events.MaterialTextField
import app.events.Scaffold
import app.events.TextContent
import app.events.ToggleSwitch
import app.feed.ChatService
import app.feed.DirectMatch
import app.feed.EntityState
import app.feed.Nip05Address
import app.feed.RelayScope
import app.flow.ScreenState
import app.flow2.ReadOnlyStateFlow
import app.flow2.StateFlowFactory
import app.functions.Action
import app.functions.Callback2
import app.functions.Function2
import app.graphics.ColorUtils
import app.graphics.ImageVector
import app.holder.ComposeNodeCompanion
import app.input.TextFieldConfig
import app.input.TextFieldParams
import app.layout.Alignments
import app.layout.BoxLayout
import app.layout.BoxLayout2
import app.layout.ColumnLayout
import app.layout.ScaffoldInsets
import app.layout.Spacer
import app.layout.SpacerAlign
import app.media.Strings
import app.modifier.Alignment
import app.modifier.LayoutKt
import app.modifier.Modifier
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.ComposerEmpty
import app.multi.MutableState
import app.nav.ScreenUtils
import app.nostr.HexCodec
import app.nostr2.Identifiers
import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.relay.RelayPool
import app.repo.BookmarkStore
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.TranslationRepository
import app.repo.TranslationState
import app.shape.ClipDefaults
import app.state.ScrollState
import app.sync.RelaySyncContinuation
import connection.StateLambda
import app.text.TextOverflow
import app.ui2.CallbackAction
import app.ui2.ComposeHelpers
import app.ui2.ContentLambda
import app.ui2.InputActionHandler
import app.ui2.NoteActions
import app.ui2.RelayScopeRestart
import app.ui.SearchSubmitAction as ScanResultHandler
import app.ui.SearchResultRestart as StateUpdateAction
import app.ui2.WalletContent
import app.ui2.renderStatus
import app.ui2.CallbackAction as ActionHandler2
import app.wallet.ui.BackButtonContent
import app.wallet.ui.ChatServiceUpdate
import app.ui.SearchNoteClick as ContentLambda2
import app.wallet.ui.DirectLookupHandler
import app.wallet.ui.ProfileRowUpdate
import app.wallet.ui.RelayScopeUpdate
import app.wallet.ui.SearchResultsUpdate
import app.ui.SearchTopBar as SearchScreenContent
import app.wallet.ui.SearchScreenContent as SearchScreenContent2
import app.wallet.ui.SearchSectionUpdate
import app.wallet.ui.SearchSingletons
import app.wallet.ui.StateUpdater
import de.rtard.wisp.R
import f1.*

object SearchComposablesKt {
    // Shows a top bar for entering one relay URL. a_ is given to the bar directly and also inside
    // the back-button content. c_ goes to both WalletContent lambdas together with the shared
    // draft. Only c_ is tested for change here, so a_'s slot must already be set in the caller's
    // i1.
    fun AddRelayButton(a_: Action, c_: Callback2, p_: Composer2, i1: Int) {
        p_.startRestartGroup(1081480436)
        // Worked example: RelayScopeSection calls this with i1 = 6. If c_ is the same instance, 6
        // or 16 = 22, and 22 and 0x13 = 18, so the body can be skipped. If c_ changed, 6 or 32 =
        // 38, and 38 and 0x13 = 2, so the body runs again.
        if (((i1 or (if (p_.changedInstance(c_)) 32 else 16)) and 0x13) == 18 && p_.skipping()) { p_.skipToGroupEnd() } else {
            p_.startReplaceableGroup(720060356)
            var o = p_.rememberedValue(); if (o == ComposerCompanion.Empty) {
                o = ComposeRuntime.mutableStateOf("wss://", ComposerEmpty.EmptyValue)
                p_.updateRememberedValue(o)
            }
            // Both WalletContent lambdas (variants 1 and 2) receive this same state object along
            // with c_, so they share one draft value.
            val y2 = o as MutableState<String>
            p_.endReplaceableGroup(false)
            AppTheme.TopBar(a_, ComposableLambdas.composableLambda(1342815148, WalletContent(c_, y2, 1), p_), null,
                ComposableLambdas.composableLambda(-788535574, BackButtonContent(a_,28), p_), SearchSingletons.dialogIcon,
                ComposableLambdas.composableLambda(-1838078009, WalletContent(c_, y2, 2), p_), null, 0L, 0L, 0L, 0L, 0.0f,
                null, p_, 1772598, 16276)
        }
        // Lets the runtime re-run this function with the same arguments on recomposition.
        val o1_ = p_.endRestartGroup()
        // The block is set only when the runtime returns a scope. It receives the caller's i1, not
        // the widened mask, so a restarted call works out its own change flags again.
        if (o1_ != null) {
            o1_.block = RelayDialogUpdate(a_, c_, i1, 28)
        }
    }

    // Author-filter section. When x2_ is non-null, it shows the chosen author with a clear button
    // wired to a_. Otherwise it shows a query field and search button that hand the draft to c_, a
    // busy indicator while z1 is true, and a clickable row for each suggestion in list that runs
    // c_1 for that profile. The query draft lives in this function's own remembered state.
    fun ProfileSearchResult(x2_: ProfileData?, list: List<ProfileData>, z1: Boolean, c_: Callback2, c_1: Callback2, a_: Action, p_: Composer2, i1: Int) {
        // These alignments are read once and reused by the outer column, the author row and every
        // suggestion row below.
        val n2 = Alignment.start
        val l = Alignment.centerVertically
        p_.startRestartGroup(-1605174457)
        // Each argument gets two bits of its own: the higher value when the runtime reports a
        // change, the lower when it does not. x2_ uses 4/2, list 32/16, z1 256/128, c_ 2048/1024,
        // c_1 16384/8192 and a_ 131072/65536.
        val i2 = i1 or (if (p_.changed(x2_)) 4 else 2) or (if (p_.changedInstance(list)) 32 else 16) or (if (p_.changed(z1)) 256 else 128) or (if (p_.changedInstance(c_)) 2048 else 1024) or (if (p_.changedInstance(c_1)) 16384 else 8192) or (if (p_.changedInstance(a_)) 131072 else 65536)
        // Worked example: with i1 = 0 and all six arguments unchanged, i2 =
        // 2+16+128+1024+8192+65536 = 74898, which survives the mask 0x12493 intact, so the body is
        // skipped. If only z1 changed, 256 replaces 128, and 256 falls outside the mask, so the
        // result is 74770 and the body runs.
        if ((i2 and 0x12493) == 74898 && p_.skipping()) { p_.skipToGroupEnd() } else {
            p_.startReplaceableGroup(1292997577)
            // This remember sits outside the x2_ branch and has no key. A typed query therefore
            // persists while an author is selected, and is still there after the selection is
            // cleared.
            var o = p_.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (o == empty) {
                o = ComposeRuntime.mutableStateOf("", ComposerEmpty.EmptyValue); p_.updateRememberedValue(o)
            }
            val y2 = o as MutableState<String>
            p_.endReplaceableGroup(false)
            val base = Modifier
            val q = androidx.compose.foundation.layout.a_2.p(base,16f,0.0f,2)
            // The outer column stacks the label, spacer and either branch from the top, with
            // children aligned to the start edge.
            val r1Policy = ColumnLayout.columnPolicy(Alignments.top,n2,p_,0)
            val i3 = p_.currentCompositeKeyHash
            val localMap = p_.currentCompositionLocalScope()
            val q1 = LayoutKt.materialize(p_, q)
            val factory = ComposeNodeCompanion.nodeFactory
            p_.startNode(); if (p_.inserting) { p_.createNode(factory) } else { p_.useNode() }
            val setter = ComposeNodeCompanion.measurePolicySetter; ComposeRuntime.setNodeValue(setter, p_, r1Policy)
            val setter2 = ComposeNodeCompanion.localScopeSetter; ComposeRuntime.setNodeValue(setter2, p_, localMap)
            // Each node is created on first insertion and reused afterwards. The measure policy,
            // local scope and modifier are written on every pass. The composite key hash is
            // written only on insertion or when the remembered value differs from i3.
            val setter3 = ComposeNodeCompanion.keyHashSetter; if (p_.inserting || !(p_.rememberedValue()==i3)) { ComposeHelpers.updateCompositeKeyHash(i3,p_,i3,setter3) }
            val setter4 = ComposeNodeCompanion.modifierSetter; ComposeRuntime.setNodeValue(setter4, p_, q1)
            // The section heading comes from a string resource and uses the section-label style
            // and secondary text colour from the current theme locals.
            val s = StringResources.stringRes(R.string.search_author_label,p_)
            val key3 = LocalTypography.key
            val n3 = (p_.consume(key3) as AppTypography).sectionLabelStyle
            val colorsKey = LocalColors.key
            TextContent.Text(s,null,(p_.consume(colorsKey) as ColorScheme).secondaryText,0L,null,null,null,0L,null,0L,0,false,0,0,n3,p_,0,0,65530)
            Spacer.place(p_, androidx.compose.foundation.layout.d_2.g(base,4f))
            val spacerAlign = SpacerAlign.instance
            // The chosen-author row and the search field are built under different group keys.
            // Switching between them replaces one subtree with the other and does not reuse nodes.
            if (x2_ != null) {
                p_.startReplaceableGroup(-1160412208)
                val q2 = androidx.compose.foundation.layout.d_2.e(base,1.0f)
                val boxPolicy = BoxLayout.rowPolicy(Alignments.start,l,p_,48)
                val i4 = p_.currentCompositeKeyHash
                val localMap1 = p_.currentCompositionLocalScope()
                val q3 = LayoutKt.materialize(p_, q2)
                p_.startNode(); if (p_.inserting) { p_.createNode(factory) } else { p_.useNode() }
                ComposeRuntime.setNodeValue(setter,p_,boxPolicy); ComposeRuntime.setNodeValue(setter2,p_,localMap1)
                if (p_.inserting || !(p_.rememberedValue()==i4)) { ComposeHelpers.updateCompositeKeyHash(i4,p_,i4,setter3) }
                ComposeRuntime.setNodeValue(setter4,p_,q3)
                // The avatar is drawn at size 32. The same call shape is reused for each
                // suggestion row further down.
                ProfileAvatarWithDefaults(x2_.picture,null,32,false,false,false,null,null,p_,384,250)
                Spacer.place(p_, androidx.compose.foundation.layout.d_2.t(base,8f))
                val s2 = x2_.preferredName
                val k1 = (p_.consume(key3) as AppTypography).bodyStyle
                // weight(base,true) lets the name take whatever width the avatar and clear button
                // leave in the row.
                TextContent.Text(s2,spacerAlign.weight(base,true),0L,0L,null,null,null,0L,null,0L,2,false,1,0,k1,p_,0,3120,55292)
                // (i2 shr 15) and 0xe moves a_'s flag down to the lowest argument slot, where a_
                // sits in this call: 65536 becomes 2 and 131072 becomes 4. The clear icon then
                // receives the same changed/unchanged answer.
                AppTheme.iconButton(a_, androidx.compose.foundation.layout.d_2.p(base,32f), false, null, SearchSingletons.clearIcon, p_, 0x30030 or ((i2 shr 15) and 0xe), 28)
                // The true call closes the row node and the false call closes the x2_ group. The
                // order mirrors startReplaceableGroup and then startNode above.
                p_.endReplaceableGroup(true)
                p_.endReplaceableGroup(false)
            } else {
                p_.startReplaceableGroup(-1159317505)
                val q2 = androidx.compose.foundation.layout.d_2.e(base,1.0f)
                val boxPolicy = BoxLayout.rowPolicy(Alignments.start,l,p_,48)
                val i4 = p_.currentCompositeKeyHash
                val localMap1 = p_.currentCompositionLocalScope()
                val q3 = LayoutKt.materialize(p_, q2)
                p_.startNode(); if (p_.inserting) { p_.createNode(factory) } else { p_.useNode() }
                ComposeRuntime.setNodeValue(setter,p_,boxPolicy); ComposeRuntime.setNodeValue(setter2,p_,localMap1)
                if (p_.inserting || !(p_.rememberedValue()==i4)) { ComposeHelpers.updateCompositeKeyHash(i4,p_,i4,setter3) }
                ComposeRuntime.setNodeValue(setter4,p_,q3)
                // The field reads y2.value during composition, so a write to the draft state is
                // what updates the displayed text.
                val s2 = y2.value
                val q4 = spacerAlign.weight(base,true)
                val g1 = TextFieldConfig(0,3,119)
                // i5 isolates c_'s two bits. It equals 2048 only when the runtime reported a new
                // c_ instance, and that is the signal to rebuild the handler.
                p_.startReplaceableGroup(-171499160); val i5 = i2 and 0x1c00
                val i6 = if (i5 == 2048) 1 else 0
                var o1 = p_.rememberedValue(); val y3: MutableState<String>
                // Worked example: on the first pass o1 is Empty and a handler is built. On later
                // passes with the same c_, i5 is 1024, i6 is 0, and the remembered handler is
                // returned unchanged. A new c_ makes i5 2048, so the handler is rebuilt around it.
                if (i6 != 0 || o1 == empty) {
                    y3 = y2; o1 = InputActionHandler(c_,y3,7); p_.updateRememberedValue(o1)
                } else { y3 = y2 }
                val c3 = o1 as Callback2
                p_.endReplaceableGroup(false)
                // The rebuilt handler c3 is placed in the field's parameter object, so keeping c3
                // stable also keeps f1's content stable between passes.
                val f1 = TextFieldParams(null,null,c3,null,47)
                p_.startReplaceableGroup(-171513289)
                var o2 = p_.rememberedValue()
                // The value-change callback has no key. It only writes into y3, which is the same
                // remembered object for the life of this slot, so one instance is enough.
                if (o2 == empty) { o2 = StateUpdater(24, y3 as MutableState<Any?>); p_.updateRememberedValue(o2) }
                val c4 = o2 as Callback2
                p_.endReplaceableGroup(false)
                // The field shows the current draft s2. Every change flows through c4 into the
                // shared state, and the placeholder comes from SearchSingletons.
                MaterialTextField.TextField(s2,c4,q4,false,false,null,null,SearchSingletons.authorPlaceholder,null,null,false,null,g1,f1,true,0,0,null,null,p_,12582960,12779520,8159096)
                p_.startReplaceableGroup(-171495640); val i7 = if (i5 == 2048) 1 else 0
                var o3 = p_.rememberedValue()
                // The search-button action follows the same rule as c3. It is rebuilt only when c_
                // changed or on first composition, so a stale c_ is never captured.
                if (i7 != 0 || o3 == empty) {
                    o3 = ScanResultHandler(c_,y3,8); p_.updateRememberedValue(o3)
                }
                val a1 = o3 as Action
                p_.endReplaceableGroup(false)
                AppTheme.iconButton(a1,null,false,null,SearchSingletons.searchIcon,p_,196608,30)
                p_.endReplaceableGroup(true)
                p_.startReplaceableGroup(2040844625)
                // The indicator and its box node exist only while z1 is true. The surrounding
                // group keeps the group structure the same whether or not it is shown.
                if (z1) {
                    val q5 = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.e(base,1.0f), 0.0f,8f,1)
                    val h0 = BoxLayout2.boxPolicy(Alignment.center,false)
                    val i8 = p_.currentCompositeKeyHash
                    val localMap3 = p_.currentCompositionLocalScope()
                    val q6 = LayoutKt.materialize(p_, q5)
                    p_.startNode(); if (p_.inserting) { p_.createNode(factory) } else { p_.useNode() }
                    ComposeRuntime.setNodeValue(setter,p_,h0); ComposeRuntime.setNodeValue(setter2,p_,localMap3)
                    if (p_.inserting || !(p_.rememberedValue()==i8)) { ComposeHelpers.updateCompositeKeyHash(i8,p_,i8,setter3) }
                    ComposeRuntime.setNodeValue(setter4,p_,q6)
                    val q7 = androidx.compose.foundation.layout.d_2.p(base,24f)
                    // The busy indicator is drawn with the theme's primary colour inside a centred
                    // box.
                    DividerKt.Divider(2,0,390,24,(p_.consume(colorsKey) as ColorScheme).primary,0L,p_,q7)
                    p_.endReplaceableGroup(true)
                }
                p_.endReplaceableGroup(false)
                // Suggestion rows carry no per-item key. Remembered handlers are matched by
                // position, so reordering list counts as a change for each row whose item moved.
                for (pd in list) {
                    val q5 = androidx.compose.foundation.layout.d_2.e(base,1.0f)
                    // z2 is true when c_1 is a new instance (its bits equal 16384).
                    p_.startReplaceableGroup(-171465436); val z2 = (i2 and 0xe000) == 16384
                    // changed(pd) compares this position's profile with the one recorded here last
                    // pass. Either a new profile or a new c_1 rebuilds the click action.
                    val z3 = p_.changed(pd) or z2
                    var o4 = p_.rememberedValue()
                    // Each row's click action binds c_1, that row's profile and the shared draft
                    // y3.
                    if (z3 || o4 == empty) { o4 = DirectLookupHandler(c_1,pd,y3,9); p_.updateRememberedValue(o4) }
                    val a3 = o4 as Action
                    p_.endReplaceableGroup(false)
                    val q6 = androidx.compose.foundation.a_2.f(7,a3,null,q5,false)
                    val p3 = androidx.compose.foundation.layout.a_2.p(q6,0.0f,6f,1)
                    val h1 = BoxLayout.rowPolicy(Alignments.start,l,p_,48)
                    val i9 = p_.currentCompositeKeyHash
                    val localMap4 = p_.currentCompositionLocalScope()
                    val q7 = LayoutKt.materialize(p_, p3)
                    val factory2 = ComposeNodeCompanion.nodeFactory
                    p_.startNode(); if (p_.inserting) { p_.createNode(factory2) } else { p_.useNode() }
                    val setterA = ComposeNodeCompanion.measurePolicySetter; ComposeRuntime.setNodeValue(setterA,p_,h1)
                    val setterB = ComposeNodeCompanion.localScopeSetter; ComposeRuntime.setNodeValue(setterB,p_,localMap4)
                    val setterC = ComposeNodeCompanion.keyHashSetter; if (p_.inserting || !(p_.rememberedValue()==i9)) { ComposeHelpers.updateCompositeKeyHash(i9,p_,i9,setterC) }
                    val setterD = ComposeNodeCompanion.modifierSetter; ComposeRuntime.setNodeValue(setterD,p_,q7)
                    // picture and nip05 are read once per row before any nodes are emitted.
                    val e4 = pd.picture
                    val g3 = pd.nip05
                    ProfileAvatarWithDefaults(e4,null,32,false,false,false,null,null,p_,384,250)
                    Spacer.place(p_, androidx.compose.foundation.layout.d_2.t(base,8f))
                    // The text column takes the width left after the avatar and spacer, so long
                    // names do not push the row wider.
                    val q8 = spacerAlign.weight(base,true)
                    val columnPolicy = ColumnLayout.columnPolicy(Alignments.top,n2,p_,0)
                    val i10 = p_.currentCompositeKeyHash
                    val localMap5 = p_.currentCompositionLocalScope()
                    val q9 = LayoutKt.materialize(p_, q8)
                    p_.startNode(); if (p_.inserting) { p_.createNode(factory2) } else { p_.useNode() }
                    ComposeRuntime.setNodeValue(setterA,p_,columnPolicy); ComposeRuntime.setNodeValue(setterB,p_,localMap5)
                    if (p_.inserting || !(p_.rememberedValue()==i10)) { ComposeHelpers.updateCompositeKeyHash(i10,p_,i10,setterC) }
                    ComposeRuntime.setNodeValue(setterD,p_,q9)
                    val s1b = pd.preferredName
                    val a6 = LocalTypography.key
                    TextContent.Text(s1b,null,0L,0L,null,null,null,0L,null,0L,2,false,1,0,(p_.consume(a6) as AppTypography).bodyStyle,p_,0,3120,55294)
                    p_.startReplaceableGroup(-931828766)
                    // The second line appears only for a non-blank nip05, and it shows the text
                    // after Identifiers.stripEscape has processed it. null, "" and "   " all leave
                    // the row with the name alone.
                    if (g3 != null && !g3.isBlank()) {
                        val s3 = Identifiers.stripEscape(g3)
                        val l1 = (p_.consume(a6) as AppTypography).captionStyle
                        TextContent.Text(s3,null,(p_.consume(LocalColors.key) as ColorScheme).secondaryText,0L,null,null,null,0L,null,0L,2,false,1,0,l1,p_,0,3120,55290)
                    }
                    // Three groups are open here: the nip05 conditional group, the text column
                    // node and the row node. The flags follow that order, innermost first, so any
                    // change to the nesting above must keep this call in step.
                    ComposeHelpers.endGroups(p_,false,true,true)
                }
                p_.endReplaceableGroup(false)
            }
            // Closes the outer column node opened at the start of the body.
            p_.endReplaceableGroup(true)
        }
        val o1_ = p_.endRestartGroup()
        if (o1_ != null) {
            o1_.block = SearchSectionUpdate(x2_, list, z1, c_, c_1, a_, i1)
        }
    }

    // Card for a direct lookup result n0_. A kind-1 event is delegated to b_. A resolved profile
    // behind a "profile/" route becomes a ProfileResultCard. Everything else becomes a generic row
    // with a title, a status line, a leading icon or progress indicator, and, when a route exists,
    // a click on the row plus a trailing open icon.
    fun DirectSearchResult(n0_: DirectMatch, z1: Boolean, c_: Callback2, c_1: Callback2, b_: ComposableLambda, p_: Composer2, i1: Int) {
        p_.startRestartGroup(-1033824340)
        val i2 = i1 or (if (p_.changed(n0_)) 4 else 2) or (if (p_.changed(z1)) 32 else 16) or (if (p_.changedInstance(c_)) 256 else 128)
        val i3 = (if (p_.changedInstance(c_1)) 2048 else 1024) or i2
        // b_'s slot (8192) is in the mask but is never filled here, so it must come from i1.
        // Worked example: with i1 = 0 and four unchanged arguments, i3 = 2+16+128+1024 = 1170, and
        // 1170 and 0x2493 = 1170, not 9362, so the body runs.
        if ((i3 and 0x2493) == 9362 && p_.skipping()) { p_.skipToGroupEnd() } else {
            val e1 = n0_.event
            val b2 = n0_.isLoading
            val a = n0_.target
            val d1 = n0_.profile
            val c1 = n0_.pubkey
            val f = n0_.route
            // i4 marks a profile route, matched case-sensitively: "profile/abc" gives 1,
            // "note/abc" gives 0, and a null route gives 0.
            val i4 = if (f != null && f.startsWith("profile/", false)) 1 else 0
            when {
                // Only kind 1 is delegated. An event of any other kind falls through to the
                // generic row below, where it can still provide the title.
                e1 != null && e1.kind == 1 -> {
                    p_.startReplaceableGroup(-1545780487)
                    b_.invoke(e1,p_,48)
                    p_.endReplaceableGroup(false)
                }
                // All three conditions must hold. A profile route whose profile is still null goes
                // to the generic row and gets the profile-not-found status.
                i4 != 0 && c1 != null && d1 != null -> {
                    p_.startReplaceableGroup(-1545777515)
                    val d2 = n0_.profile
                    p_.startReplaceableGroup(-1545774048)
                    // The card click is rebuilt when c_ is a new instance (bits 256) or when the
                    // route string changed.
                    val z3 = ((i3 and 0x380) == 256) or p_.changed(f)
                    var o1 = p_.rememberedValue(); val empty = ComposerCompanion.Empty
                    if (z3 || o1 == empty) {
                        o1 = CallbackAction(28,f,c_); p_.updateRememberedValue(o1)
                    }
                    val a_ = o1 as Action
                    p_.endReplaceableGroup(false)
                    p_.startReplaceableGroup(-1545772286)
                    val z4 = ((i3 and 0x1c00) == 2048) or p_.changed(c1)
                    var o2 = p_.rememberedValue()
                    // The second action binds the pubkey to c_1. It is rebuilt when c_1 is new
                    // (bits 2048) or the pubkey changed.
                    if (z4 || o2 == empty) {
                        o2 = CallbackAction(29,c1,c_1); p_.updateRememberedValue(o2)
                    }
                    val a_1 = o2 as Action
                    p_.endReplaceableGroup(false)
                    // The profile is read again from n0_ for the card. i3 and 0x70 passes z1's
                    // flag through untouched, because z1 occupies the same second slot in both
                    // functions.
                    ProfileResultCard(d2!!,z1,a_,a_1,p_, i3 and 0x70)
                    p_.endReplaceableGroup(false)
                }
                else -> {
                    p_.startReplaceableGroup(-674135409)
                    p_.startReplaceableGroup(-1545769712)
                    // The short key form is cached against c1 and recomputed only when c1 changes
                    // or the slot is Empty. A null c1 caches null.
                    val f2 = p_.changed(c1)
                    var o = p_.rememberedValue()
                    if (f2 || o == ComposerCompanion.Empty) {
                        // An undecodable key yields no short form.
                        o = if (c1 != null) {
                            runCatching { HexCodec.toNpub(c1) }.getOrNull()
                        } else { null }
                        p_.updateRememberedValue(o)
                    }
                    val s = o as String?
                    p_.endReplaceableGroup(false)
                    val s1: String?
                    when {
                        // The title is chosen by the first matching case. An event gives its title
                        // tag, else up to 120 characters of its content, else a fixed open-note
                        // label. Otherwise a profile gives its preferred name, a profile route
                        // gives the shortened key, and an unresolved NIP-05 address that has
                        // finished loading gives a not-found message.
                        e1 != null -> { var s2: String?
                            p_.startReplaceableGroup(-674050128)
                            // First tag of the form ["title", value, ...].
                            var titleTag: Any? = null
                            val it1: Iterator<*> = e1.tags.iterator()
                            while (it1.hasNext()) {
                                val o1 = it1.next()
                                // Each tag is cast to List, so a tag of any other type ends the
                                // lookup with an exception. The size check guarantees that index 1
                                // exists before the tag is accepted.
                                val list = o1 as List<*>
                                if (list.size > 1 && list[0] == "title") {
                                    titleTag = o1
                                    break
                                }
                            }
                            val list1 = titleTag as List<*>?
                            s2 = if (list1 != null) list1[1] as String? else null
                            if (s2 == null) {
                                // Worked example: 300 characters of content become the first 120.
                                // Content of "" or only whitespace is rejected as blank, so the
                                // fixed open-note label is used instead.
                                s2 = e1.content.take(120)
                                if (s2.isBlank()) {
                                    s2 = null
                                }
                            }
                            s1 = if (s2 != null) s2 else StringResources.stringRes(R.string.search_direct_open_note,p_); p_.endReplaceableGroup(false)
                        }
                        d1 != null -> { p_.startReplaceableGroup(-1545756139); p_.endReplaceableGroup(false); s1 = d1.preferredName }
                        i4 != 0 -> { var s2: String?
                            p_.startReplaceableGroup(-673749025)
                            // The key is shortened to its first 16 characters, an ellipsis, and
                            // its last 6. A key of 63 characters shows as 23. A key shorter than
                            // 22 characters makes the two parts overlap.
                            s2 = null; if (s != null) { s2 = (Strings.concat(s.take(16),"\u2026",s.takeLast(6))) }
                            s1 = if (s2 != null) s2 else StringResources.stringRes(R.string.search_direct_open_profile,p_); p_.endReplaceableGroup(false)
                        }
                        // The not-found message waits for b2 to be false, so nothing claims a
                        // NIP-05 failure while the lookup is still running.
                        a is Nip05Address && !b2 -> { p_.startReplaceableGroup(-1545747337)
                            s1 = StringResources.stringResFormat(R.string.search_direct_nip05_not_found, arrayOf<Any?>(a.identifier), p_); p_.endReplaceableGroup(false)
                        }
                        else -> { p_.startReplaceableGroup(-673426347); p_.endReplaceableGroup(false); s1 = null }
                    }
                    val s3: String?
                    when {
                        b2 -> s3 = ComposeHelpers.stringWithFlags(p_,-1545741223,R.string.search_direct_looking_up,p_,false)
                        // This case covers an event or EntityState target that produced no route.
                        // Because kind-1 events were delegated earlier, any event here is of
                        // another kind.
                        f == null && (e1 != null || a is EntityState) -> s3 = ComposeHelpers.stringWithFlags(p_,-1545736070,R.string.search_direct_unsupported,p_,false)
                        i4 != 0 && d1 == null -> s3 = ComposeHelpers.stringWithFlags(p_,-1545732544,R.string.search_direct_profile_not_found,p_,false)
                        f != null && e1 == null -> s3 = ComposeHelpers.stringWithFlags(p_,-1545729123,R.string.search_direct_note_not_found,p_,false)
                        else -> { p_.startReplaceableGroup(-672886699); p_.endReplaceableGroup(false); s3 = null }
                    }
                    val a2 = Modifier
                    val q2 = androidx.compose.foundation.layout.d_2.e(a2,1.0f)
                    p_.startReplaceableGroup(-1545722318)
                    val q1: Modifier
                    // The row is clickable only when a route exists. Its action binds the route to
                    // c_ and is rebuilt when either one changes; with no route the plain modifier
                    // is used.
                    if (f != null) {
                        p_.startReplaceableGroup(-1545721154)
                        val z5 = ((i3 and 0x380) == 256) or p_.changed(f)
                        var o1 = p_.rememberedValue()
                        if (z5 || o1 == ComposerCompanion.Empty) {
                            o1 = ActionHandler2(0,f,c_); p_.updateRememberedValue(o1)
                        }
                        val a_ = o1 as Action
                        p_.endReplaceableGroup(false)
                        q1 = androidx.compose.foundation.a_2.f(7,a_,null,a2,false)
                    } else { q1 = a2 }
                    p_.endReplaceableGroup(false)
                    // The click modifier is added after the width modifier, so the clickable area
                    // spans the full row.
                    val q3 = q2.then(q1)
                    val f3 = 12f
                    val q4 = androidx.compose.foundation.layout.a_2.o(q3,16f,f3)
                    val h1 = BoxLayout.rowPolicy(Alignments.start,Alignment.centerVertically,p_,48)
                    val i7 = p_.currentCompositeKeyHash
                    val localMap = p_.currentCompositionLocalScope()
                    val q5 = LayoutKt.materialize(p_, q4)
                    val factory = ComposeNodeCompanion.nodeFactory
                    p_.startNode(); if (p_.inserting) { p_.createNode(factory) } else { p_.useNode() }
                    val setter = ComposeNodeCompanion.measurePolicySetter; ComposeRuntime.setNodeValue(setter,p_,h1)
                    val setter2 = ComposeNodeCompanion.localScopeSetter; ComposeRuntime.setNodeValue(setter2,p_,localMap)
                    val setter3 = ComposeNodeCompanion.keyHashSetter; if (p_.inserting || !(p_.rememberedValue()==i7)) { ComposeHelpers.updateCompositeKeyHash(i7,p_,i7,setter3) }
                    val setter4 = ComposeNodeCompanion.modifierSetter; ComposeRuntime.setNodeValue(setter4,p_,q5)
                    // While the lookup is running, a primary-coloured progress indicator takes the
                    // place of the leading icon. When it ends, the icon shows a profile glyph for
                    // profile routes and the default glyph otherwise.
                    if (b2) { p_.startReplaceableGroup(1093644124)
                        val q6 = androidx.compose.foundation.layout.d_2.p(a2,24f)
                        DividerKt.Divider(2,0,390,24,(p_.consume(LocalColors.key) as ColorScheme).primary,0L,p_,q6)
                        p_.endReplaceableGroup(false)
                    } else { p_.startReplaceableGroup(1093904121)
                        IconButtonContent.IconButton(if (i4 != 0) ProfileIcon.icon() else DefaultProfileIcon.icon(),null,null,(p_.consume(LocalColors.key) as ColorScheme).secondaryText,p_,48,4)
                        p_.endReplaceableGroup(false)
                    }
                    Spacer.place(p_, androidx.compose.foundation.layout.d_2.t(a2,f3))
                    // The check is made on the constant 1.0, so it always passes. The weight
                    // element then gives the text column the remaining row width.
                    require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                    val element = LayoutWeightElement(1.0f,true)
                    val r_ = ColumnLayout.columnPolicy(Alignments.top,Alignment.start,p_,0)
                    val i8 = p_.currentCompositeKeyHash
                    val localMap2 = p_.currentCompositionLocalScope()
                    val q7 = LayoutKt.materialize(p_, element)
                    p_.startNode(); if (p_.inserting) { p_.createNode(factory) } else { p_.useNode() }
                    ComposeRuntime.setNodeValue(setter,p_,r_); ComposeRuntime.setNodeValue(setter2,p_,localMap2)
                    if (p_.inserting || !(p_.rememberedValue()==i8)) { ComposeHelpers.updateCompositeKeyHash(i8,p_,i8,setter3) }
                    ComposeRuntime.setNodeValue(setter4,p_,q7)
                    p_.startReplaceableGroup(1683882714)
                    // A null title or status simply leaves its line out, so the column can hold
                    // zero, one or two lines.
                    if (s1 != null) {
                        TextContent.Text(s1,null,0L,0L,null,null,null,0L,null,0L,2,false,2,0,(p_.consume(LocalTypography.key) as AppTypography).titleStyle,p_,0,3120,55294)
                    }
                    p_.endReplaceableGroup(false)
                    p_.startReplaceableGroup(1683893224)
                    if (s3 != null) {
                        val l1 = (p_.consume(LocalTypography.key) as AppTypography).captionStyle
                        TextContent.Text(s3,null,(p_.consume(LocalColors.key) as ColorScheme).secondaryText,0L,null,null,null,0L,null,0L,0,false,0,0,l1,p_,0,0,65530)
                    }
                    p_.endReplaceableGroup(false)
                    p_.endReplaceableGroup(true)
                    p_.startReplaceableGroup(-657414665)
                    // The trailing open icon appears only when there is a route. Its label reads
                    // as open profile when i4 is set and open note otherwise, matching the leading
                    // icon choice.
                    if (f != null) {
                        Spacer.place(p_, androidx.compose.foundation.layout.d_2.t(a2,8f))
                        IconButtonContent.IconButton(OpenIcon.icon(), StringResources.stringRes(if (i4 != 0) R.string.search_direct_open_profile else R.string.search_direct_open_note,p_),null,(p_.consume(LocalColors.key) as ColorScheme).secondaryText,p_,0,4)
                    }
                    // The groups still open here are the trailing-icon conditional, the row node
                    // and the generic-branch group. The flags follow that order, innermost first.
                    ComposeHelpers.endGroups(p_,false,true,false)
                }
            }
        }
        val o1_ = p_.endRestartGroup()
        if (o1_ != null) {
            o1_.block = StateUpdateAction(n0_, z1, c_, c_1, b_, i1)
        }
    }

    // Relay-scope section. A switch shows the current scope's label, and its content lambda
    // receives the relay list and the callbacks. A separate flag controls whether AddRelayButton
    // is shown, and the text it submits is routed to c_1.
    fun RelayScopeSection(list: List<*>, n8_: RelayScope, s: String?, a_: Action, a_1: Action, c_: Callback2, c_1: Callback2, c_3: Callback2, p_: Composer2, i1: Int) {
        val f = ComposerEmpty.EmptyValue
        p_.startRestartGroup(396223417)
        val i2 = i1 or (if (p_.changedInstance(list)) 4 else 2) or (if (p_.changed(n8_)) 32 else 16) or (if (p_.changed(s)) 256 else 128) or (if (p_.changedInstance(a_)) 2048 else 1024) or (if (p_.changedInstance(a_1)) 16384 else 8192) or (if (p_.changedInstance(c_)) 131072 else 65536) or (if (p_.changedInstance(c_1)) 1048576 else 524288) or (if (p_.changedInstance(c_3)) 8388608 else 4194304)
        if ((0x492493 and i2) == 4793490 && p_.skipping()) { p_.skipToGroupEnd() } else {
            p_.startReplaceableGroup(1546947083)
            var o = p_.rememberedValue(); val empty = ComposerCompanion.Empty
            // y2 is the switch state and starts false. y3 decides whether the add-relay dialog is
            // shown, and also starts false.
            if (o == empty) { o = ComposeRuntime.mutableStateOf(false,f); p_.updateRememberedValue(o) }
            val y2 = o as MutableState<Boolean>
            var o1 = ScreenUtils.rememberWithFlag(1546949003, p_, false)
            if (o1 == empty) { o1 = ComposeRuntime.mutableStateOf(false,f); p_.updateRememberedValue(o1) }
            val y3 = o1 as MutableState<Boolean>
            p_.endReplaceableGroup(false)
            p_.startReplaceableGroup(1546951100)
            val s2: String = when (n8_) {
                RelayScope.DEFAULT -> "wss://search.nostrarchives.com".removePrefix("wss://")
                RelayScope.ALL_RELAYS -> StringResources.stringRes(R.string.tab_all_relays, p_)
                RelayScope.INDIVIDUAL -> if (s == null) "" else s.removePrefix("wss://")
                else -> throw IllegalBranchException(0)
            }
            p_.endReplaceableGroup(false)
            val z2 = y2.value
            p_.startReplaceableGroup(1546962394)
            var o2 = p_.rememberedValue()
            // The toggle callback writes only into y2, which never changes identity, so it is
            // created once with no key.
            if (o2 == empty) { o2 = StateUpdater(23,y2 as MutableState<Any?>); p_.updateRememberedValue(o2) }
            val c_4 = o2 as Callback2
            p_.endReplaceableGroup(false)
            ToggleSwitch.Switch(z2,c_4,androidx.compose.foundation.layout.a_2.p(Modifier,16f,0.0f,2),ComposableLambdas.composableLambda(18862051, ContentLambda(s2,y2,a_,list,a_1,c_,c_3,y3), p_),p_,3504)
            // The dialog is composed only while y3 is true. When y3 becomes false, its remembered
            // draft leaves composition with it.
            if (y3.value) {
                p_.startReplaceableGroup(1547055746)
                var o3 = p_.rememberedValue()
                // The dismiss action only needs y3, so it is built once. It is handed to
                // AddRelayButton as that function's a_.
                if (o3 == empty) { o3 = RelayScopeUpdate(11,y3); p_.updateRememberedValue(o3) }
                val a_3 = o3 as Action
                p_.endReplaceableGroup(false)
                p_.startReplaceableGroup(1547057346)
                // The submit handler is rebuilt only when c_1 is a new instance, which shows up as
                // its bits equal to 1048576.
                val i3 = if ((i2 and 0x380000) == 1048576) 1 else 0
                var o4 = p_.rememberedValue()
                if (i3 != 0 || o4 == empty) { o4 = InputActionHandler(c_1,y3,6); p_.updateRememberedValue(o4) }
                val c_5 = o4 as Callback2
                p_.endReplaceableGroup(false)
                // 6 reaches AddRelayButton as its i1. 6 and 0x13 = 2, so this call's own bits
                // never stop the dialog from skipping; only c_5's flag decides.
                AddRelayButton(a_3,c_5,p_,6)
            }
        }
        val o1_ = p_.endRestartGroup()
        if (o1_ != null) {
            o1_.block = RelayScopeRestart(list, n8_, s, a_, a_1, c_, c_1, c_3, i1)
        }
    }

    fun setBooleanState(y2: MutableState<Boolean>, z1: Boolean) { y2.value = z1 }

    // Renders one search-result note. It fetches the author's profile and the per-note counters
    // and flags from z1 (reactions, reactor set, reposts, liked, zap sats, zapped, following).
    // Each value except the profile is cached against the note id plus a version argument. All of
    // them, together with the many callbacks, are then passed on to renderStatus.
    fun SearchResultsContent(j2_: NostrEvent, z1: EventRepository2, i1: Int, i2: Int, i3: Int, z3: Boolean, z4: Boolean, list: List<*>, x_: FollowList?, s: String?, z5: Boolean, h7_: NoteActions?, a_: Action, a_1: Action, a_3: Action, c_: Callback2, c_1: Callback2, a_4: Action, a_5: Action, a_6: Action, a_7: Action, a_8: Action, a_9: Action, z6: Boolean, a_10: Action, x6_: TranslationState, a_11: Action, z7: Boolean, map: Map<*, *>, i4: Int, list1: List<*>, c_3: Callback2, map1: Map<*, *>, l: Long, integer: Int?, c_4: Callback2, p_: Composer2, i5: Int) {
        p_.startRestartGroup(293577421)
        var i6: Int
        // A slot of i5 is filled here only when the caller left it at 0. A caller that already
        // knows whether an argument changed passes those bits through untouched.
        if ((i5 and 6) == 0) {
            i6 = (if (p_.changed(j2_)) 4 else 2) or i5
        } else { i6 = i5 }
        if ((i5 and 0x30) == 0) { i6 = i6 or (if (p_.changedInstance(z1)) 32 else 16) }
        if ((i5 and 0x180) == 0) { i6 = i6 or (if (p_.changed(i1)) 256 else 128) }
        if ((i5 and 0xc00) == 0) { i6 = i6 or (if (p_.changed(i2)) 2048 else 1024) }
        if ((i5 and 0x6000) == 0) { i6 = i6 or (if (p_.changed(i3)) 16384 else 8192) }
        if ((i5 and 0x30000) == 0) { i6 = i6 or (if (p_.changed(z3)) 131072 else 65536) }
        if ((i5 and 0x180000) == 0) { i6 = i6 or (if (p_.changed(z4)) 1048576 else 524288) }
        if ((i5 and 0xc00000) == 0) { i6 = i6 or (if (p_.changedInstance(list)) 8388608 else 4194304) }
        if ((i5 and 0x6000000) == 0) { i6 = i6 or (if (p_.changedInstance(x_)) 67108864 else 33554432) }
        if ((i5 and 0x30000000) == 0) { i6 = i6 or (if (p_.changed(s)) 536870912 else 268435456) }
        // The arguments after s have no caller-supplied flags, so their bits are always computed
        // here, ten slots per Int.
        val i14 = (if (p_.changed(z5)) 4 else 2) or (if (p_.changedInstance(h7_)) 32 else 16) or (if (p_.changedInstance(a_)) 256 else 128) or (if (p_.changedInstance(a_1)) 2048 else 1024) or (if (p_.changedInstance(a_3)) 16384 else 8192) or (if (p_.changedInstance(c_)) 131072 else 65536) or (if (p_.changedInstance(c_1)) 1048576 else 524288) or (if (p_.changedInstance(a_4)) 8388608 else 4194304) or (if (p_.changedInstance(a_5)) 67108864 else 33554432) or (if (p_.changedInstance(a_6)) 536870912 else 268435456)
        val i15 = (if (p_.changedInstance(a_7)) 4 else 2) or (if (p_.changedInstance(a_8)) 32 else 16) or (if (p_.changedInstance(a_9)) 256 else 128) or (if (p_.changed(z6)) 2048 else 1024) or (if (p_.changedInstance(a_10)) 16384 else 8192) or (if (p_.changed(x6_)) 131072 else 65536) or (if (p_.changedInstance(a_11)) 1048576 else 524288) or (if (p_.changed(z7)) 8388608 else 4194304) or (if (p_.changedInstance(map)) 67108864 else 33554432) or (if (p_.changed(i4)) 536870912 else 268435456)
        val i16 = (if (p_.changedInstance(list1)) 4 else 2) or (if (p_.changedInstance(c_3)) 32 else 16) or (if (p_.changedInstance(map1)) 256 else 128) or (if (p_.changed(l)) 2048 else 1024) or (if (p_.changed(integer)) 16384 else 8192) or (if (p_.changedInstance(c_4)) 131072 else 65536)
        // Worked example: ten unchanged slots sum to 2+16+128+…+268435456 = 306783378, exactly the
        // expected value under mask 0x12492493. i16's six slots sum to 74898 under 0x12493. All
        // four Ints must match before skipping is allowed.
        if ((i6 and 0x12492493) == 306783378 && (i14 and 0x12492493) == 306783378 && (i15 and 0x12492493) == 306783378 && (i16 and 0x12493) == 74898 && p_.skipping()) { p_.skipToGroupEnd() } else {
            val b2 = j2_.pubkey
            val a = j2_.id
            // The profile lookup is not cached. It runs on every pass of the body.
            val x2_ = z1.getProfile(b2)
            p_.startReplaceableGroup(-1160885472)
            // The reaction count is refreshed when i1 changes (bits 256) or the note id changes.
            // i1 therefore works as a counter that forces the count to be read again.
            val z8 = ((i6 and 0x380) == 256) or p_.changed(a)
            var o = p_.rememberedValue()
            if (z8 || o == ComposerCompanion.Empty) {
                o = z1.getReactionCount(a); p_.updateRememberedValue(o)
            }
            val intValue = (o as Number).toInt()
            p_.endReplaceableGroup(false)
            p_.startReplaceableGroup(-1160882269)
            // The reactor set is also refreshed when s changes (bits 536870912). A null s yields
            // an empty set without querying z1.
            val z9 = ((0x380 and i6) == 256) or p_.changed(a) or ((i6 and 0x70000000) == 536870912)
            var o1 = p_.rememberedValue()
            if (z9 || o1 == ComposerCompanion.Empty) {
                o1 = if (s != null) z1.getReactorPubkeys(a,s) else emptySet<String>()
                p_.updateRememberedValue(o1)
            }
            val set: Set<String> = o1 as Set<String>
            p_.endReplaceableGroup(false)
            p_.startReplaceableGroup(-1160877028)
            // i17 holds i2's bits, and both the repost count and the liked flag are refreshed when
            // i2 changes.
            val i17 = 0x1c00 and i6
            val z10 = (i17 == 2048) or p_.changed(a)
            var o2 = p_.rememberedValue()
            if (z10 || o2 == ComposerCompanion.Empty) {
                o2 = z1.getRepostCount(a); p_.updateRememberedValue(o2)
            }
            val intValue1 = (o2 as Number).toInt()
            p_.endReplaceableGroup(false)
            p_.startReplaceableGroup(-1160873859)
            val z11 = (i17 == 2048) or p_.changed(a)
            var o3 = p_.rememberedValue()
            if (z11 || o3 == ComposerCompanion.Empty) {
                o3 = z1.isLikedByUser(a); p_.updateRememberedValue(o3)
            }
            val booleanValue = o3 as Boolean
            p_.endReplaceableGroup(false)
            p_.startReplaceableGroup(-1160870923)
            // i18 holds i3's bits, and both the zap total and the zapped flag are refreshed when
            // i3 changes.
            val i18 = 0xe000 and i6
            val z12 = (i18 == 16384) or p_.changed(a)
            var o4 = p_.rememberedValue()
            if (z12 || o4 == ComposerCompanion.Empty) {
                o4 = z1.getZapSats(a); p_.updateRememberedValue(o4)
            }
            val longValue = (o4 as Number).toLong()
            p_.endReplaceableGroup(false)
            p_.startReplaceableGroup(-1160868040)
            val z13 = (i18 == 16384) or p_.changed(a)
            var o5 = p_.rememberedValue()
            if (z13 || o5 == ComposerCompanion.Empty) {
                o5 = z1.isZappedByUser(a); p_.updateRememberedValue(o5)
            }
            val booleanValue1 = o5 as Boolean
            p_.endReplaceableGroup(false)
            val b3 = j2_.pubkey
            p_.startReplaceableGroup(-1160864907)
            // Following is recomputed when the list instance or the author pubkey changes. x_ is
            // read inside but is not a key. A null x_ caches false.
            val f = p_.changed(list)
            val z14 = p_.changed(b3) or f
            var o6 = p_.rememberedValue()
            if (z14 || o6 == ComposerCompanion.Empty) {
                var z15: Boolean
                z15 = if (x_ != null) {
                    val c1 = x_.isFollowing(j2_.pubkey)
                    c1
                } else {
                    false
                }
                o6 = z15
                p_.updateRememberedValue(o6)
            }
            val booleanValue2 = o6 as Boolean
            p_.endReplaceableGroup(false)
            // The poll-vote callback comes from h7_ when there is one, and is otherwise passed as
            // null.
            val c_5 = if (h7_ != null) h7_.onPollVote else null
            // Each shift moves whole 3-bit slots so that a caller flag lands where renderStatus
            // expects that argument. For example, shl 3 moves one position up, turning z5's flag 4
            // into 32.
            val i20 = i14 shl 3
            val i21 = i15 shl 12
            val i22 = i16 shl 3
            val i23 = i15 shl 6
            renderStatus(j2_,x2_,a_,a_1,c_5,a_3,c_1,set,a_4,a_5,booleanValue,intValue1,a_6,null,false,booleanValue1,intValue,0,longValue,z3,z4,z1,null,null,null,null,null,null,null,a_7,a_8,booleanValue2,z5,false,null,a_9,z6,null,false,a_10,c_,h7_,null,null,null,null,null,null,map,i4,list1,c_3,map1,l,integer,c_4,x6_,a_11,z7,0,null,false,false,p_,
                (i6 and 0xe) or (i14 and 0x380) or (i14 and 0x1c00) or (i20 and 0x70000) or (i14 and 0x380000) or (i20 and 0xe000000) or (i20 and 0x70000000),
                (i14 shr 21) and 0x380,
                ((i6 shr 15) and 0x7e) or ((i6 shl 3) and 0x380),
                ((i14 shl 9) and 0x1c00) or (i15 and 0x7e) or (i21 and 0x380000) or (i21 and 0x1c00000),
                ((i15 shr 12) and 0xe) or ((i14 shr 12) and 0x70) or (i20 and 0x380) or ((i15 shl 3) and 0x70000000),
                ((i15 shr 27) and 0xe) or (i22 and 0x70) or (i22 and 0x380) or (i22 and 0x1c00) or (i22 and 0xe000) or (0x70000 and i22) or (i22 and 0x380000) or (0x1c00000 and i23) or (0xe000000 and i23) or (i23 and 0x70000000),
                0,1065672704,1610871192,3)
        }
        // The restart block receives the caller's i5, so cached values are checked again against
        // fresh change flags.
        val o1_ = p_.endRestartGroup()
        if (o1_ != null) {
            o1_.block = SearchResultsUpdate(j2_, z1, i1, i2, i3, z3, z4, list, x_, s, z5, h7_, a_, a_1, a_3, c_, c_1, a_4, a_5, a_6,
                a_7, a_8, a_9, z6, a_10, x6_, a_11, z7, map, i4, list1, c_3, map1, l, integer, c_4, i5)
        }
    }

    // Root of the search screen. It turns k9_'s flows and eventRepo's version counters into state,
    // builds one NoteActions bundle, a scroll state and a sync task, and starts the task once. It
    // then lays out a scaffold whose top-bar and body lambdas receive all of these together with
    // the callbacks.
    fun SearchScreenLayout(k9_: ChatService, relayPool: RelayPool, eventRepo: EventRepository2, l2_: BookmarkStore, x_: FollowList?, onProfileClick: Callback2, onNoteClick: Callback2, c_: Callback2, c_1: Callback2, e_: Function2<*, *, *>, c_3: Callback2, c_4: Callback2, c_5: Callback2, set: Set<*>, set1: Set<*>, c_6: Callback2, c_7: Callback2, c_8: Callback2, s: String?, set2: Set<*>, c_9: Callback2, e_1: Function2<*, *, *>, w2: TranslationRepository, z1: Boolean, e_3: Function2<*, *, *>, e_4: Function2<*, *, *>, e_5: Function2<*, *, *>, e_6: Function2<*, *, *>, e_7: Function2<*, *, *>, s_: ScreenState, c_10: Callback2, p_: Composer2, i1: Int) {
        p_.startRestartGroup(1918230157)
        val i2 = i1 or (if (p_.changedInstance(k9_)) 4 else 2) or (if (p_.changedInstance(relayPool)) 32 else 16) or (if (p_.changedInstance(eventRepo)) 256 else 128) or (if (p_.changedInstance(l2_)) 2048 else 1024) or (if (p_.changedInstance(x_)) 16384 else 8192) or (if (p_.changedInstance(onProfileClick)) 131072 else 65536) or (if (p_.changedInstance(onNoteClick)) 1048576 else 524288) or (if (p_.changedInstance(c_)) 8388608 else 4194304) or (if (p_.changedInstance(c_1)) 67108864 else 33554432) or (if (p_.changedInstance(e_)) 536870912 else 268435456)
        // 0x180 fills c_5's slot with both bits, and the mask looks only at the lower bit (128),
        // so c_5 never blocks a skip.
        val i3 = 0x180 or (if (p_.changedInstance(c_3)) 4 else 2) or (if (p_.changedInstance(c_4)) 32 else 16) or (if (p_.changedInstance(set)) 2048 else 1024) or (if (p_.changedInstance(set1)) 16384 else 8192) or (if (p_.changedInstance(c_6)) 131072 else 65536) or (if (p_.changedInstance(c_7)) 1048576 else 524288) or (if (p_.changedInstance(c_8)) 8388608 else 4194304) or (if (p_.changed(s)) 67108864 else 33554432) or (if (p_.changedInstance(set2)) 536870912 else 268435456)
        // 6 fills c_9's slot and 0x30000 fills e_4's slot in the same way, so neither argument can
        // prevent skipping. w2's test is written inverted but gives the same 256/128 result.
        val i4 = 6 or (if (p_.changedInstance(e_1)) 32 else 16) or (if (!p_.changedInstance(w2)) 128 else 256) or (if (p_.changed(z1)) 2048 else 1024) or (if (p_.changedInstance(e_3)) 16384 else 8192) or 0x30000 or (if (p_.changedInstance(e_5)) 1048576 else 524288) or (if (p_.changedInstance(e_6)) 8388608 else 4194304) or (if (p_.changedInstance(e_7)) 67108864 else 33554432) or (if (p_.changedInstance(s_)) 536870912 else 268435456)
        val i5 = if (p_.changedInstance(c_10)) 4 else 2
        // Replaces the e_4 argument when the function is restarted.
        val e_8: Function2<*, *, *>
        // On a skip, e_8 keeps the caller's e_4, so the restart block forwards that value
        // unchanged.
        if ((i2 and 0x12492493) == 306783378 && (i3 and 0x12492493) == 306783378 && (i4 and 0x12492493) == 306783378 && (i5 and 3) == 2 && p_.skipping()) { p_.skipToGroupEnd(); e_8 = e_4 } else {
            p_.startReplaceableGroup(1501514886)
            var o = p_.rememberedValue(); if (o == ComposerCompanion.Empty) {
                // This lambda has no key and is created once. The same instance reaches the body
                // lambda and, through e_8, the restart block.
                o = StateLambda(23); p_.updateRememberedValue(o)
            }
            val e_9 = o as Function2<*, *, *>
            p_.endReplaceableGroup(false)
            // Each flow exposed by k9_ becomes a state object here. The scaffold lambdas read
            // their values later, and only the scope and author filter are read directly in this
            // function.
            val y2 = ComposeRuntime.collectAsState(k9_.query, p_, 0)
            val y3 = ComposeRuntime.collectAsState(k9_.activeTab, p_, 0)
            val y4 = ComposeRuntime.collectAsState(k9_.noteResults, p_, 0)
            val y5 = ComposeRuntime.collectAsState(k9_.profileResults, p_, 0)
            val y6 = ComposeRuntime.collectAsState(k9_.hashtagResults, p_, 0)
            val y7 = ComposeRuntime.collectAsState(k9_.relayScope, p_, 0)
            val y8 = ComposeRuntime.collectAsState(k9_.individualRelay, p_, 0)
            val y9 = ComposeRuntime.collectAsState(k9_.searchRelays, p_, 0)
            val y10 = ComposeRuntime.collectAsState(k9_.authorFilter, p_, 0)
            val y11 = ComposeRuntime.collectAsState(k9_.authorSuggestions, p_, 0)
            val y12 = ComposeRuntime.collectAsState(k9_.authorSearching, p_, 0)
            val y13 = ComposeRuntime.collectAsState(k9_.searching, p_, 0)
            val y14 = ComposeRuntime.collectAsState(k9_.directMatch, p_, 0)
            val y20 = ComposeRuntime.collectAsState(k9_.searchedQuery, p_, 0)
            val value = y7.value as RelayScope
            // Worked example: ALL_RELAYS or INDIVIDUAL gives true. DEFAULT with no author filter
            // gives false, and DEFAULT with an author set gives true.
            val z4 = value != RelayScope.DEFAULT || (y10.value as ProfileData?) != null
            val y15 = ComposeRuntime.collectAsState(eventRepo.profileVersion, p_, 0)
            val y16 = ComposeRuntime.collectAsState(eventRepo.reactionVersion, p_, 0)
            val y17 = ComposeRuntime.collectAsState(eventRepo.zapVersion, p_, 0)
            p_.startReplaceableGroup(1501560402)
            val f = p_.changed(x_)
            var o1 = p_.rememberedValue()
            // With no follow list, or one whose followsFlow is null, a flow holding an empty list
            // is used instead. The source is chosen again only when x_ changes.
            if (f || o1 == ComposerCompanion.Empty) {
                val e1 = if (x_ != null) x_.followsFlow else null
                o1 = if (e1 == null) StateFlowFactory.create(emptyList<Any?>()) else e1
                p_.updateRememberedValue(o1)
            }
            val u0_ = o1 as ReadOnlyStateFlow<*>
            p_.endReplaceableGroup(false)
            val y18 = ComposeRuntime.collectAsState(u0_, p_, 0)
            p_.startReplaceableGroup(1501565893)
            // NoteActions is rebuilt only when s changes (bits 67108864) or c_7 changes (bits
            // 1048576). The other callbacks are captured when it is built and are not keys.
            val i6 = (if ((i3 and 0xe000000) == 67108864) 1 else 0) or (if ((i3 and 0x380000) == 1048576) 1 else 0)
            var o2 = p_.rememberedValue()
            if (i6 != 0 || o2 == ComposerCompanion.Empty) {
                // onProfileClick is passed directly, while c_ is wrapped in ContentLambda2 before
                // being stored in the bundle.
                val h7_ = NoteActions(null,null,null,null,null,onProfileClick, ContentLambda2(3,c_),null,null,null,null,null,null,s,s_,c_7,null,null,null,null,null,null,null,e_5,e_6,e_7,e_3,null,null,null,947855263)
                p_.updateRememberedValue(h7_)
                o2 = h7_
            }
            val h7_ = o2 as NoteActions
            var o3 = ScreenUtils.rememberWithFlag(1501582092, p_, false)
            if (o3 == ComposerCompanion.Empty) {
                // The author section starts expanded only if an author filter already exists the
                // first time this slot is composed. Later changes to the filter do not reset it.
                o3 = ComposeRuntime.mutableStateOf(if ((y10.value as ProfileData?) == null) false else true, ComposerEmpty.EmptyValue); p_.updateRememberedValue(o3)
            }
            val y19 = o3 as MutableState<Boolean>
            var o4 = ScreenUtils.rememberWithFlag(1501584472, p_, false)
            // One scroll state is kept for the life of this slot. It is shared with the top bar,
            // the body and the sync task.
            if (o4 == ComposerCompanion.Empty) { o4 = ScrollState(); p_.updateRememberedValue(o4) }
            val n_ = o4 as ScrollState
            p_.endReplaceableGroup(false)
            p_.startReplaceableGroup(1501586475)
            // The sync task captures the scroll state and the four service instances, and it is
            // rebuilt when any of those instances changes.
            val z5 = p_.changedInstance(k9_) or p_.changedInstance(relayPool) or p_.changedInstance(eventRepo) or p_.changedInstance(l2_)
            var o5 = p_.rememberedValue()
            if (z5 || o5 == ComposerCompanion.Empty) {
                o5 = RelaySyncContinuation(n_,k9_,relayPool,eventRepo,l2_,null,4); p_.updateRememberedValue(o5)
            }
            val e_10 = o5 as Function2<*, *, *>
            p_.endReplaceableGroup(false)
            // The effect is keyed on Unit. It starts when this call first enters composition and
            // is not restarted when a rebuilt e_10 appears later.
            ComposeRuntime.LaunchedEffect(e_10, p_, Unit)
            val y_ = ScaffoldInsets()
            // After a full pass, the restart block carries e_9 in place of e_4.
            e_8 = e_9
            // The top-bar lambda gets the tab, searching and query state, the scroll state, the
            // expanded flag and z4. The body lambda gets every collected state, the NoteActions
            // bundle and the callbacks.
            Scaffold.Layout(null, ComposableLambdas.composableLambda(-73790383, SearchScreenContent(k9_,y3,y13,c_10,y2,relayPool,eventRepo,l2_,n_,y19,z4,1), p_),null,null,null,0,0L,0L,y_, ComposableLambdas.composableLambda(-667005988, SearchScreenContent2(w2,eventRepo,y19,k9_,relayPool,y9,y7,y8,y3,y10,y11,y12,y5,y4,y14,y13,y2,y20,x_,set1,set,s,h7_,c_1,onProfileClick,onNoteClick,c_,e_,c_3,c_4,c_5,c_6,c_8,c_9,set2,e_1,z1,e_3,e_9,y15,y16,y17,y18,c_10), p_),p_, 805306416,253)
        }
        val o1_ = p_.endRestartGroup()
        if (o1_ != null) {
            o1_.block = ChatServiceUpdate(k9_, relayPool, eventRepo, l2_, x_, onProfileClick, onNoteClick, c_, c_1, e_, c_3, c_4,
                c_5, set, set1, c_6, c_7, c_8, s, set2, c_9, e_1, w2, z1, e_3, e_8, e_5, e_6, e_7, s_, c_10, i1)
        }
    }

    // Tab chip. When selected (z1), it shows a primary background with white icon and label, and
    // the label ellipsizes. When not selected, the background is transparent and the icon and
    // label use the theme's unselected colour. The whole chip runs a_ when clicked.
    fun SearchResultRow(s: String, f_: ImageVector, z1: Boolean, a_: Action, q_: Modifier, p_: Composer2, i1: Int) {
        p_.startRestartGroup(-1342207320)
        val i2 = i1 or (if (p_.changed(s)) 4 else 2) or (if (p_.changed(f_)) 32 else 16) or (if (p_.changed(z1)) 256 else 128) or (if (p_.changedInstance(a_)) 2048 else 1024) or (if (p_.changed(q_)) 16384 else 8192)
        // Worked example: five unchanged arguments give 2+16+128+1024+8192 = 9362, which matches
        // under 0x2493, so the chip is skipped.
        if ((i2 and 0x2493) == 9362 && p_.skipping()) { p_.skipToGroupEnd() } else {
            p_.startReplaceableGroup(510272012)
            // The background colour is picked first and then applied to the caller's modifier q_
            // before the click modifier is added.
            val l = if (z1) (p_.consume(LocalColors.key) as ColorScheme).primary else ColorUtils.transparent
            p_.endReplaceableGroup(false)
            val q = androidx.compose.foundation.a_2.b(q_,l, ClipDefaults.shape())
            val q2 = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.f(7,a_,null,q,false),0.0f,10f,1)
            val h0 = BoxLayout2.boxPolicy(Alignment.center,false)
            val i3 = p_.currentCompositeKeyHash
            val localMap = p_.currentCompositionLocalScope()
            val q3 = LayoutKt.materialize(p_, q2)
            val factory = ComposeNodeCompanion.nodeFactory
            p_.startNode(); if (p_.inserting) { p_.createNode(factory) } else { p_.useNode() }
            val setter = ComposeNodeCompanion.measurePolicySetter; ComposeRuntime.setNodeValue(setter,p_,h0)
            val setter2 = ComposeNodeCompanion.localScopeSetter; ComposeRuntime.setNodeValue(setter2,p_,localMap)
            val setter3 = ComposeNodeCompanion.keyHashSetter; if (p_.inserting || !(p_.rememberedValue()==i3)) { ComposeHelpers.updateCompositeKeyHash(i3,p_,i3,setter3) }
            val setter4 = ComposeNodeCompanion.modifierSetter; ComposeRuntime.setNodeValue(setter4,p_,q3)
            val l1 = Alignment.centerVertically
            // The inner row centres the icon and label both horizontally and vertically within the
            // chip.
            val h1 = BoxLayout.rowPolicy(Alignments.center,l1,p_,54)
            val i4 = p_.currentCompositeKeyHash
            val localMap1 = p_.currentCompositionLocalScope()
            val s1 = Modifier
            val q4 = LayoutKt.materialize(p_, s1)
            p_.startNode(); if (p_.inserting) { p_.createNode(factory) } else { p_.useNode() }
            ComposeRuntime.setNodeValue(setter,p_,h1); ComposeRuntime.setNodeValue(setter2,p_,localMap1)
            if (p_.inserting || !(p_.rememberedValue()==i4)) { ComposeHelpers.updateCompositeKeyHash(i4,p_,i4,setter3) }
            ComposeRuntime.setNodeValue(setter4,p_,q4)
            val q5 = androidx.compose.foundation.layout.d_2.p(s1,18f)
            p_.startReplaceableGroup(2129834694)
            val l2 = if (z1) ColorUtils.white else (p_.consume(LocalColors.key) as ColorScheme).unselectedContent
            p_.endReplaceableGroup(false)
            // (i2 shr 3) and 0xe moves f_'s flag from the second slot to the first, where the icon
            // is passed in this call.
            IconButtonContent.IconButton(f_,null,q5,l2,p_,0x1b0 or ((i2 shr 3) and 0xe),0)
            Spacer.place(p_, androidx.compose.foundation.layout.d_2.t(s1,6f))
            val m = (p_.consume(LocalTypography.key) as AppTypography).labelStyle
            p_.startReplaceableGroup(2129842630)
            val l3 = if (z1) ColorUtils.white else (p_.consume(LocalColors.key) as ColorScheme).unselectedContent
            p_.endReplaceableGroup(false)
            // i2 and 0xe passes s's own flag through in the first slot. The overflow mode depends
            // on z1: Ellipsis when selected, Normal otherwise.
            TextContent.Text(s,null,l3,0L,null,if (z1) TextOverflow.Ellipsis else TextOverflow.Normal,null,0L,null,0L,0,false,0,0,m,p_, i2 and 0xe,0,65498)
            p_.endReplaceableGroup(true)
            p_.endReplaceableGroup(true)
        }
        val o1_ = p_.endRestartGroup()
        if (o1_ != null) {
            o1_.block = StateUpdateAction(s, f_, z1, a_, q_, i1, 1)
        }
    }

    // Profile row. Clicking the row runs a_. It shows a 48-size avatar, a weighted column with the
    // name and an optional nip05 line, and a trailing ActionButton that receives a_1 and z1.
    fun ProfileResultCard(x2_: ProfileData, z1: Boolean, a_: Action, a_1: Action, p_: Composer2, i1: Int) {
        p_.startRestartGroup(-1263802897)
        val i2 = i1 or (if (p_.changed(x2_)) 4 else 2) or (if (p_.changed(z1)) 32 else 16) or (if (p_.changedInstance(a_)) 256 else 128) or (if (p_.changedInstance(a_1)) 2048 else 1024)
        // Worked example: four unchanged arguments give 2+16+128+1024 = 1170, which matches under
        // 0x493.
        if ((i2 and 0x493) == 1170 && p_.skipping()) { p_.skipToGroupEnd() } else {
            val a = Modifier
            var q_ = androidx.compose.foundation.layout.d_2.e(a,1.0f)
            // a_ is applied after the full-width modifier, so the clickable area covers the whole
            // row.
            q_ = androidx.compose.foundation.a_2.f(7,a_,null,q_,false)
            val f = 8f
            val q1 = androidx.compose.foundation.layout.a_2.o(q_,16f,f)
            val l = Alignment.centerVertically
            val h1 = BoxLayout.rowPolicy(Alignments.start,l,p_,48)
            val i3 = p_.currentCompositeKeyHash
            val localMap = p_.currentCompositionLocalScope()
            val q2 = LayoutKt.materialize(p_, q1)
            val factory = ComposeNodeCompanion.nodeFactory
            p_.startNode(); if (p_.inserting) { p_.createNode(factory) } else { p_.useNode() }
            val setter = ComposeNodeCompanion.measurePolicySetter; ComposeRuntime.setNodeValue(setter,p_,h1)
            val setter2 = ComposeNodeCompanion.localScopeSetter; ComposeRuntime.setNodeValue(setter2,p_,localMap)
            val setter3 = ComposeNodeCompanion.keyHashSetter; if (p_.inserting || !(p_.rememberedValue()==i3)) { ComposeHelpers.updateCompositeKeyHash(i3,p_,i3,setter3) }
            val setter4 = ComposeNodeCompanion.modifierSetter; ComposeRuntime.setNodeValue(setter4,p_,q2)
            val e2 = x2_.picture
            val g2 = x2_.nip05
            ProfileAvatarWithDefaults(e2,null,48,false,false,false,null,null,p_,384,250)
            Spacer.place(p_, androidx.compose.foundation.layout.d_2.t(a,12f))
            require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
            val element = LayoutWeightElement(1.0f,true)
            val r1Policy = ColumnLayout.columnPolicy(Alignments.top, Alignment.start,p_,0)
            val i4 = p_.currentCompositeKeyHash
            val localMap1 = p_.currentCompositionLocalScope()
            val q3 = LayoutKt.materialize(p_, element)
            p_.startNode(); if (p_.inserting) { p_.createNode(factory) } else { p_.useNode() }
            ComposeRuntime.setNodeValue(setter,p_,r1Policy); ComposeRuntime.setNodeValue(setter2,p_,localMap1)
            if (p_.inserting || !(p_.rememberedValue()==i4)) { ComposeHelpers.updateCompositeKeyHash(i4,p_,i4,setter3) }
            ComposeRuntime.setNodeValue(setter4,p_,q3)
            val s = x2_.preferredName
            val a1 = LocalTypography.key
            TextContent.Text(s,null,0L,0L,null,null,null,0L,null,0L,2,false,1,0,(p_.consume(a1) as AppTypography).titleStyle,p_,0,3120,55294)
            p_.startReplaceableGroup(2079736412)
            // A null or blank nip05 leaves only the name. Otherwise the text after
            // Identifiers.stripEscape is shown in the secondary colour.
            if (g2 != null && !g2.isBlank()) {
                val s2 = Identifiers.stripEscape(g2)
                val l1 = (p_.consume(a1) as AppTypography).captionStyle
                TextContent.Text(s2,null,(p_.consume(LocalColors.key) as ColorScheme).secondaryText,0L,null,null,null,0L,null,0L,2,false,1,0,l1,p_,0,3120,55290)
            }
            p_.endReplaceableGroup(false)
            p_.endReplaceableGroup(true)
            Spacer.place(p_, androidx.compose.foundation.layout.d_2.t(a,f))
            // The flags move z1's bits (32/16) to the first slot as 4/2 and a_1's bits (2048/1024)
            // to the second slot as 32/16.
            ActionButtons.ActionButton(((i2 shr 3) and 0xe) or ((i2 shr 6) and 0x70),a_1,p_,null,z1)
            p_.endReplaceableGroup(true)
        }
        val o1_ = p_.endRestartGroup()
        if (o1_ != null) {
            // The restart block receives the caller's i1, so a restarted card recomputes its
            // change flags.
            o1_.block = ProfileRowUpdate(x2_, z1, a_, a_1, i1, 0)
        }
    }
}
