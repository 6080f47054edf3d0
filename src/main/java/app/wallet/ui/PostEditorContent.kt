/*
 * Renders a post editor screen from a set of shared state holders and collaborators, with invoke
 * unpacking its three untyped arguments and handing them to render. render builds one root column
 * inside the given padding, and galleryMode picks its body. In gallery mode the body holds a media
 * grid, a text field and a short toolbar. Otherwise it holds the full editor: reply and quote
 * cards, search and mention lists, a synced text editor, a toolbar, draft thumbnails, poll,
 * schedule and preview sections. A bottom area then shows either a countdown row or a publish
 * button, followed by date and time dialogs driven by showDatePicker and showTimePicker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import android.content.Context
import androidx.compose.foundation.content.ReceiveContentElement
import app.ui.di
import app.ui.wh
import de.rtard.wisp.R
import java.util.ArrayList
import java.util.Calendar
import f1.*
import y1.*
import e3.*
import f3.*
import z2.*
import x.a
import b1.a
import b1.b
import b1.c
import b1.d
import b1.e
import b1.f
import b1.h
import r1.r

/** Content of the post editor screen, laid out inside the padding it is given. */
class PostEditorContent(
    scheduledAt: f1.l2_2<Any?>,
    @JvmField val viewModel: app.feed.Analytics,
    @JvmField val scrollState: z.n1_2,
    galleryMode: f1.l2_2<Any?>,
    @JvmField val mediaPickerLauncher: androidx.activity.result.ActivityResultLauncher<String>,
    @JvmField val profiles: Map<*, *>?,
    textFieldValue: f1.l2_2<Any?>,
    mediaUrls: f1.l2_2<Any?>,
    uploadStatus: f1.l2_2<Any?>,
    @JvmField val countdownSeconds: f1.l2_2<Any?>,
    mediaInfo: f1.l2_2<Any?>,
    @JvmField val selectedMedia: f1.y0<Any?>,
    isPublishing: f1.l2_2<Any?>,
    pickerVisible: f1.l2_2<Any?>,
    @JvmField val context: Context,
    @JvmField val client: app.repo.EventRepository?,
    toolPanelVisible: f1.l2_2<Any?>,
    scheduleEnabled: f1.l2_2<Any?>,
    @JvmField val showDatePicker: f1.y0<Any?>,
    previewItems: f1.l2_2<Any?>,
    errorMessage: f1.l2_2<Any?>,
    @JvmField val replyTo: app.nostr2.NostrEvent?,
    @JvmField val quotedEvent: app.nostr2.NostrEvent?,
    @JvmField val editorAddon: composeui.ProfileLookup,
    @JvmField val suppressPreview: Boolean,
    @JvmField val previewSource: data.AccountState?,
    @JvmField val profileRepository: data.ProfileRepository?,
    searchQuery: f1.l2_2<Any?>,
    searchResults: f1.l2_2<Any?>,
    @JvmField val account: model.MediaServer?,
    replyOptionState: f1.l2_2<Any?>,
    replyOptionEnabled: f1.l2_2<Any?>,
    @JvmField val onClear: Function0<*>?,
    pollEnabled: f1.l2_2<Any?>,
    pollKind: f1.l2_2<Any?>,
    pollOptions: f1.l2_2<Any?>,
    pollExpiry: f1.l2_2<Any?>,
    pollMinValue: f1.l2_2<Any?>,
    pollMaxValue: f1.l2_2<Any?>,
    @JvmField val measuredHeight: f1.c1_2,
    @JvmField val userPubkey: String?,
    @JvmField val isUploading: Boolean,
    @JvmField val scope: se.d_2,
    @JvmField val relayManager: app.relay.RelayPool,
    @JvmField val onPublished: Function0<*>,
    @JvmField val settings: widgets.EditorSettings?,
    @JvmField val onDismiss: Function0<*>?,
    @JvmField val draftStore: posting.UploadSession?,
    @JvmField val countdownProgress: f1.b1_2,
    @JvmField val pendingDate: f1.y0<Any?>,
    @JvmField val showTimePicker: f1.y0<Any?>,
) : be.f_2<Any?, Any?, Any?, Any?> {

    // The constructor takes these as f1.y0<Any?> and keeps them under the wider f1.l2_2<Any?> type. Every read
    // in render goes through .value plus a cast, so each state must hold the type that read
    // expects.
    @JvmField val scheduledAt: f1.l2_2<Any?> = scheduledAt
    @JvmField val galleryMode: f1.l2_2<Any?> = galleryMode
    @JvmField val textFieldValue: f1.l2_2<Any?> = textFieldValue
    @JvmField val mediaUrls: f1.l2_2<Any?> = mediaUrls
    @JvmField val uploadStatus: f1.l2_2<Any?> = uploadStatus
    @JvmField val mediaInfo: f1.l2_2<Any?> = mediaInfo
    @JvmField val isPublishing: f1.l2_2<Any?> = isPublishing
    @JvmField val pickerVisible: f1.l2_2<Any?> = pickerVisible
    @JvmField val toolPanelVisible: f1.l2_2<Any?> = toolPanelVisible
    @JvmField val scheduleEnabled: f1.l2_2<Any?> = scheduleEnabled
    @JvmField val previewItems: f1.l2_2<Any?> = previewItems
    @JvmField val errorMessage: f1.l2_2<Any?> = errorMessage
    @JvmField val searchQuery: f1.l2_2<Any?> = searchQuery
    @JvmField val searchResults: f1.l2_2<Any?> = searchResults
    @JvmField val replyOptionState: f1.l2_2<Any?> = replyOptionState
    @JvmField val replyOptionEnabled: f1.l2_2<Any?> = replyOptionEnabled
    // The six poll states are read together. PollEditorContent receives pollKind through
    // pollMaxValue, while the preview lambda receives only pollEnabled, pollOptions and
    // pollExpiry.
    @JvmField val pollEnabled: f1.l2_2<Any?> = pollEnabled
    @JvmField val pollKind: f1.l2_2<Any?> = pollKind
    @JvmField val pollOptions: f1.l2_2<Any?> = pollOptions
    @JvmField val pollExpiry: f1.l2_2<Any?> = pollExpiry
    @JvmField val pollMinValue: f1.l2_2<Any?> = pollMinValue
    @JvmField val pollMaxValue: f1.l2_2<Any?> = pollMaxValue

    // Builds the whole screen in a single pass and reads every state through .value casts.
    // Callbacks are kept in composer slots and rebuilt only when the values they capture change.
    // Each layout node is opened and later closed at the same nesting, so adding or removing an
    // early child shifts everything that follows.
    fun render(padding: g0.b1_2, composer: f1.p_2, changed: Int) {
        // The alignments are read once at the top and reused by the boxes, rows and columns below.
        // boxCenter positions the remove, undo and post-now content, and boxTopStart anchors
        // thumbnails and the selection mark.
        val boxCenter: r1.i_2 = r1.b_2.e
        val boxTopStart: r1.i_2 = r1.b_2.a
        val columnStart: r1.g_2 = r1.b_2.n
        val rowCenter: r1.h_2 = r1.b_2.l
        // Skip test on the changed bitmask. If bits 1 and 2 are clear, 4 or 2 is ORed in depending
        // on composer.f(padding). The result is masked with 0x13 and compared with 18. For
        // example, changed=0 with f false gives 2, and 2 and 19 = 2, so the screen renders.
        // changed=18 stays 18, and 18 and 19 = 18, so rendering is skipped when composer.C() is
        // true. Any value with bit 0 set, such as 19, never skips.
        if (((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.C()) {
            composer.Q()
            return
        }
        // Every child modifier chain starts from this base modifier rather than from
        // paddedModifier, so only the root column carries the padding.
        val modifier: r1.q_2 = r1.n_2.a
        val paddedModifier: r1.q_2 = androidx.compose.foundation.layout.a_2.m(modifier, padding)
        g0.s1_2.v
        val rootModifier: r1.q_2 = g0.b_2.h(g0.v1_2.a(paddedModifier, g0.m0_2.e(composer).e))
        val verticalTop: g0.c_2 = g0.i_2.c
        // Node setup sequence, repeated for every row, column and box below. It takes the measure
        // policy, a hash, the locals and the materialized modifier. The factory is passed to
        // composer.l only when composer.B() is true and j0 is called otherwise. The hash is
        // rewritten when B() is true or the stored M() differs, and the modifier is applied last.
        val rootMeasure: g0.r_2 = g0.q_2.a(verticalTop, columnStart, composer, 0)
        val rootHash = f1.d_2.I(composer)
        val rootLocals: f1.j1_2 = composer.y()
        val rootMaterialized: r1.q_2 = r1.a_2.c(composer, rootModifier)
        val rootFactory: q2.i_2 = wb.o_2.n(q2.k.S, composer)
        if (composer.B()) {
            composer.l(rootFactory)
        } else {
            composer.j0()
        }
        val rootSetHash: q2.h_2 = wb.o_2.m(composer, rootMeasure, composer, rootLocals)
        if (composer.B() || composer.M() != rootHash) {
            wb.o_2.r(rootHash, composer, rootHash, rootSetHash)
        }
        f1.d_2.Y(q2.j_2.b(), composer, rootMaterialized)
        // The branch below depends on this cast. A null or non-Boolean value in galleryMode fails
        // here before any child is emitted.
        val inGalleryMode = galleryMode.value as Boolean
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val rowScope = g0.j1_2.a
        // Sentinel that every cached slot is compared against with ===. A slot equal to it has
        // never been filled, so a callback is created on first composition even when no key has
        // changed.
        val empty = f1.l_2.a
        if (inGalleryMode) {
            composer.W(1824040158)
            // The column fills the width with 16 horizontal units. The gallery column hands
            // di.b(composer) to di.c, while the full editor hands scrollState at the same place.
            val fillWidth: r1.q_2 = g0.s_2.b(modifier, 1.0f)
            val horizontalPadding = 16f
            val columnModifier: r1.q_2 = di.c(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.p(fillWidth, horizontalPadding,
                    0.0f, 2), 0.0f, horizontalPadding, 0.0f, 0.0f, 13), di.b(composer))
            val columnMeasure: g0.r_2 = g0.q_2.a(verticalTop, columnStart, composer, 0)
            val columnHash = f1.d_2.I(composer)
            val columnLocals: f1.j1_2 = composer.y()
            val columnMaterialized: r1.q_2 = r1.a_2.c(composer, columnModifier)
            val columnFactory: q2.i_2 = q2.j_2.a()
            composer.a0()
            if (composer.B()) {
                composer.l(columnFactory)
            } else {
                composer.j0()
            }
            val columnSetHash: q2.h_2 = wb.o_2.m(composer, columnMeasure, composer, columnLocals)
            if (composer.B() || composer.M() != columnHash) {
                wb.o_2.r(columnHash, composer, columnHash, columnSetHash)
            }
            f1.d_2.Y(q2.j_2.b(), composer, columnMaterialized)
            // Only the key set of mediaInfo reaches the grid, not the map values. The countdown
            // value passed here is the same one that disables text input and media picking
            // elsewhere.
            val urls = mediaUrls.value as List<Any?>
            val status = uploadStatus.value as String?
            val countdown = ca.id_2.p(countdownSeconds)
            val infoKeys = (mediaInfo.value as Map<Any?, Any?>).keys
            composer.W(-303955917)
            // Slot caching pattern. ViewModelCallback is rebuilt only when composer.h(viewModel)
            // returns true or the slot is still the sentinel. Otherwise the stored instance is
            // reused, so the grid receives the same callback object across renders. The trailing
            // tag, 0 here and 1 below, selects which of its actions runs.
            val primaryChanged = composer.h(viewModel)
            var primarySlot = composer.M()
            if (primaryChanged || primarySlot === empty) {
                primarySlot = ViewModelCallback(viewModel, 0)
                composer.g0(primarySlot)
            }
            val onMediaPrimary = primarySlot as be.c_2<Any?, Any?>
            // This slot has no change key. The callback capturing selectedMedia is created once,
            // and a later render with a different selectedMedia object keeps the first one.
            var selectionSlot = qb.h_2.g(-303953719, composer)
            if (selectionSlot === empty) {
                selectionSlot = wb.e6_2(13, selectedMedia)
                composer.g0(selectionSlot)
            }
            val onToggleSelection = selectionSlot as be.c_2<Any?, Any?>
            composer.s()
            composer.W(-303951565)
            val launcherChanged = composer.h(mediaPickerLauncher)
            var pickSlot = composer.M()
            if (launcherChanged || pickSlot === empty) {
                // The launcher callback uses tag 3 here and tag 4 in the full editor toolbar. It
                // is rebuilt only when the launcher object changes.
                pickSlot = qb.m1_2(mediaPickerLauncher, 3)
                composer.g0(pickSlot)
            }
            val onPickMedia = pickSlot as be.a_2<Any?>
            composer.s()
            composer.W(-303943340)
            val secondaryChanged = composer.h(viewModel)
            var secondarySlot = composer.M()
            if (secondaryChanged || secondarySlot === empty) {
                secondarySlot = ViewModelCallback(viewModel, 1)
                composer.g0(secondarySlot)
            }
            val onMediaSecondary = secondarySlot as be.c_2<Any?, Any?>
            composer.s()
            ca.id_2.q(urls, status, countdown, infoKeys, onMediaPrimary, onToggleSelection, onPickMedia, onMediaSecondary, composer)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
            // The mention result is cached against the current text value. ca.h3_2.b runs again
            // only when that value changes and may return null, in which case no suggestion list
            // is shown.
            val mentionKey: f3.b0_2 = ca.id_2.h(textFieldValue)
            composer.W(-303936150)
            val mentionKeyChanged = composer.f(mentionKey)
            var mentionSlot = composer.M()
            if (mentionKeyChanged || mentionSlot === empty) {
                mentionSlot = ca.h3_2.b(ca.id_2.h(textFieldValue))
                composer.g0(mentionSlot)
            }
            val mention = mentionSlot as wb.m3_2?
            composer.s()
            composer.W(-303933291)
            // In gallery mode suggestions depend only on the mention. The full editor also
            // requires searchQuery to be null.
            if (mention != null) {
                val mentionText = mention.b
                composer.W(-303925930)
                // The selection callback captures the mention, viewModel and textFieldValue, and
                // is rebuilt when any of them changes. Tag 0 here and tag 1 in the full editor
                // pick the variant.
                val mentionChanged = composer.f(textFieldValue) or composer.f(mention) or composer.h(viewModel)
                var mentionPickSlot = composer.M()
                if (mentionChanged || mentionPickSlot === empty) {
                    mentionPickSlot = MentionSelectCallback(mention, viewModel, textFieldValue, 0)
                    composer.g0(mentionPickSlot)
                }
                val onMentionPicked = mentionPickSlot as be.c_2<Any?, Any?>
                composer.s()
                ca.h3_2.a(mentionText, profiles, onMentionPicked, null, composer, 0)
            }
            composer.s()
            composer.W(-303912474)
            // The wb.j4_2 built from profiles is kept until profiles changes, then handed to the
            // text field call below together with the label singleton.
            val profilesChanged = composer.f(profiles)
            var transformationSlot = composer.M()
            if (profilesChanged || transformationSlot === empty) {
                transformationSlot = wb.j4_2(profiles)
                composer.g0(transformationSlot)
            }
            val mentionTransformation = transformationSlot as wb.j4_2
            composer.s()
            val fieldValue: f3.b0_2 = ca.id_2.h(textFieldValue)
            // Text can be edited only when not publishing and when no countdown is running. For
            // example, isPublishing false with countdown 5 gives false, and false with null gives
            // true.
            val textEnabled = !(isPublishing.value as Boolean) && ca.id_2.p(countdownSeconds) == null
            val fieldModifier: r1.q_2 = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.f(modifier), 100f,
                    0.0f, 2)
            composer.W(-303904830)
            // TextChangeCallback routes edits through viewModel and textFieldValue. It is rebuilt
            // when either changes, so the field never writes to a stale state holder.
            val textChanged = composer.f(textFieldValue) or composer.h(viewModel)
            var textChangeSlot = composer.M()
            if (textChanged || textChangeSlot === empty) {
                textChangeSlot = TextChangeCallback(viewModel, textFieldValue)
                composer.g0(textChangeSlot)
            }
            val onTextChange = textChangeSlot as be.c_2<Any?, Any?>
            composer.s()
            b1.la_2.a(fieldValue, onTextChange, fieldModifier, textEnabled, null, null, PostEditorSingletons.textFieldLabel, null, false, mentionTransformation, null, null, false, 8, 0, null, null, composer,
                    12583296, 100663296, 8109936)
            val toolbarSpacing = 4f
            val toolbarModifier: r1.q_2 = wb.o_2.o(modifier, toolbarSpacing, composer, modifier)
            // Toolbar row with vertical centering from rowCenter. Its buttons appear in order:
            // picker, tool panel, schedule, then a weighted spacer.
            val toolbarMeasure: g0.h1_2 = g0.g1_2.b(g0.i_2.a, rowCenter, composer, 48)
            val toolbarHash = f1.d_2.I(composer)
            val toolbarLocals: f1.j1_2 = composer.y()
            val toolbarMaterialized: r1.q_2 = r1.a_2.c(composer, toolbarModifier)
            val toolbarFactory: q2.i_2 = q2.j_2.a()
            composer.a0()
            if (composer.B()) {
                composer.l(toolbarFactory)
            } else {
                composer.j0()
            }
            val toolbarSetHash: q2.h_2 = qb.h_2.q(composer, toolbarMeasure, composer, toolbarLocals)
            if (composer.B() || composer.M() != toolbarHash) {
                wb.o_2.r(toolbarHash, composer, toolbarHash, toolbarSetHash)
            }
            f1.d_2.Y(q2.j_2.b(), composer, toolbarMaterialized)
            composer.W(-422245486)
            // ContextAction toggles between states using viewModel, context and pickerVisible. The
            // icon content reads pickerVisible through wb.uc_2 with tag 2, while the full editor
            // uses tag 7 for the same button.
            val pickerChanged = composer.f(pickerVisible) or composer.h(viewModel) or composer.h(context)
            var pickerSlot = composer.M()
            if (pickerChanged || pickerSlot === empty) {
                pickerSlot = ContextAction(viewModel, context, pickerVisible, 0)
                composer.g0(pickerSlot)
            }
            val onTogglePicker = pickerSlot as be.a_2<Any?>
            composer.s()
            b1.b8_2.j(onTogglePicker, null, false, null, n1.g_2.b(-1207416798, wb.uc_2(pickerVisible, 2), composer), composer, 196608, 30)
            composer.W(-422222046)
            // client may be null and is still captured. The callback is rebuilt when client,
            // toolPanelVisible, viewModel or context changes.
            val panelChanged = composer.h(client) or composer.f(toolPanelVisible) or composer.h(viewModel) or composer.h(context)
            var panelSlot = composer.M()
            if (panelChanged || panelSlot === empty) {
                panelSlot = ClientAction(client, viewModel, context, toolPanelVisible, 0)
                composer.g0(panelSlot)
            }
            val onTogglePanel = panelSlot as be.a_2<Any?>
            composer.s()
            b1.b8_2.j(onTogglePanel, null, false, null, n1.g_2.b(-1982603239, wb.uc_2(toolPanelVisible, 3), composer), composer, 196608, 30)
            composer.W(-422194544)
            val scheduleChanged = composer.f(scheduleEnabled) or composer.h(viewModel)
            var scheduleSlot = composer.M()
            if (scheduleChanged || scheduleSlot === empty) {
                // ScheduleAction is shared by several buttons and dialogs. Tags 2 and 3 capture
                // scheduleEnabled and showDatePicker for the toolbar, and tags 0 and 1 capture a
                // dialog flag with scheduledAt for dismissal.
                scheduleSlot = ScheduleAction(viewModel, scheduleEnabled, showDatePicker, 2)
                composer.g0(scheduleSlot)
            }
            val onToggleSchedule = scheduleSlot as be.a_2<Any?>
            composer.s()
            b1.b8_2.j(onToggleSchedule, null, false, null, n1.g_2.b(1577947738, wb.uc_2(scheduleEnabled, 4), composer), composer, 196608, 30)
            // The weight(1.0f) spacer takes the rest of the row, so the buttons before it stay at
            // the start. The full editor puts its clear button after this spacer, which places it
            // at the end.
            g0.b_2.b(composer, with(rowScope) { modifier.weight(1.0f) })
            // Closes the toolbar row, matching the open sequence above. Every node opened in this
            // file is followed by exactly one composer.r() at the same depth.
            composer.r()
            // The gallery uses the pickerPanel singleton, and the full editor uses pickerPanelFull
            // at the same spot. Both pass the same enter and exit argument chains.
            androidx.compose.animation.a_2.d(ca.id_2.g(pickerVisible), null, x.a0_2.c(null, 15).a(x.a0_2.d(null, 3)),
                    x.a0_2.h(null, 15).a(x.a0_2.e(null, 3)), null, PostEditorSingletons.pickerPanel, composer, 1600518, 18)
            // The Boolean first argument requires both the scheduleEnabled check and a non-null
            // scheduledAt. Enabling scheduling without a chosen time therefore shows no schedule
            // row.
            androidx.compose.animation.a_2.d(ca.id_2.k(scheduleEnabled) && (scheduledAt.value as Long?) != null, null,
                    x.a0_2.c(null, 15).a(x.a0_2.d(null, 3)), x.a0_2.h(null, 15).a(x.a0_2.e(null, 3)), null,
                    n1.g_2.b(-633498064, ScheduleRowContent(viewModel, showDatePicker, scheduledAt, 0), composer), composer, 1600518, 18)
            // The preview item list is passed whole to ItemListContent. Its Boolean argument is
            // true only for a non-empty list, and a null value fails the cast.
            androidx.compose.animation.a_2.d(!(previewItems.value as List<*>).isEmpty(), null,
                    x.a0_2.c(null, 15).a(x.a0_2.d(null, 3)), x.a0_2.h(null, 15).a(x.a0_2.e(null, 3)), null,
                    n1.g_2.b(-1089330639, ItemListContent(previewItems, 2), composer), composer, 1600518, 18)
            // The error text uses color a() and text style c() from the composition locals. A
            // spacer of toolbarSpacing height separates it from the content above.
            val error = errorMessage.value as String?
            composer.W(-303586160)
            if (error != null) {
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, toolbarSpacing))
                b1.ue_2.b(error, null, (composer.k(b1.z2_2.a) as b1.x2_2).a(), 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, (composer.k(b1.yf.a) as b1.xf).c(), composer, 0, 0, 65530)
            }
            composer.s()
            composer.r()
            composer.s()
        } else {
            composer.W(1837465390)
            val fillWidth: r1.q_2 = g0.s_2.b(modifier, 1.0f)
            val horizontalPadding = 16f
            // This column receives scrollState in place of the gallery's di.b(composer). Its
            // children are laid out top to bottom from verticalTop and columnStart.
            val columnModifier: r1.q_2 = di.c(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.p(fillWidth, horizontalPadding,
                    0.0f, 2), 0.0f, horizontalPadding, 0.0f, 0.0f, 13), scrollState)
            val columnMeasure: g0.r_2 = g0.q_2.a(verticalTop, columnStart, composer, 0)
            val columnHash = f1.d_2.I(composer)
            val columnLocals: f1.j1_2 = composer.y()
            val columnMaterialized: r1.q_2 = r1.a_2.c(composer, columnModifier)
            val columnFactory: q2.i_2 = q2.j_2.a()
            composer.a0()
            if (composer.B()) {
                composer.l(columnFactory)
            } else {
                composer.j0()
            }
            val columnSetHash: q2.h_2 = wb.o_2.m(composer, columnMeasure, composer, columnLocals)
            if (composer.B() || composer.M() != columnHash) {
                wb.o_2.r(columnHash, composer, columnHash, columnSetHash)
            }
            f1.d_2.Y(q2.j_2.b(), composer, columnMaterialized)
            composer.W(-303557994)
            // The nullable repository is read once into profileLookup and reused by the reply
            // card, the quote card and the preview lambda.
            val profileLookup = profileRepository
            if (replyTo != null) {
                val replyProfile: app.nostr2.ProfileData?
                if (profileLookup != null) {
                    // A missing repository or a missing profile both leave replyProfile null,
                    // which sends the name to the hex fallback.
                    replyProfile = profileLookup.get(replyTo.pubkey)
                } else {
                    replyProfile = null
                }
                var replyName: String? = replyProfile?.displayName()
                if (replyName == null) {
                    // Fall back to a shortened hex id when no profile name is known
                    val hex = app.nostr.KeyEncoding.encodePubkey(replyTo.pubkey)
                    replyName = a5.i_2.D(je.p_2.k0(12, hex), "...", je.p_2.l0(4, hex))
                }
                composer.W(-421925259)
                // The expanded flag is created once with false and never rebuilt, so it survives
                // later renders. wb.ec_2 flips it and is likewise cached only on first
                // composition.
                var expandedSlot = composer.M()
                if (expandedSlot === empty) {
                    expandedSlot = f1.d_2.R(false)
                    composer.g0(expandedSlot)
                }
                val replyExpanded = expandedSlot as f1.y0<Any?>
                composer.s()
                val replyShape: n0.d_2 = n0.e_2.b(8f)
                val replyColor = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).h(), 0.5f)
                val replyModifier: r1.q_2 = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.f(modifier),
                        0.0f, 0.0f, 0.0f, 12f, 7)
                composer.W(-421911723)
                var toggleSlot = composer.M()
                if (toggleSlot === empty) {
                    toggleSlot = wb.ec_2(15, replyExpanded)
                    composer.g0(toggleSlot)
                }
                val onToggleReply = toggleSlot as be.a_2<Any?>
                composer.s()
                // onToggleReply is attached to replyModifier through
                // androidx.compose.foundation.a_2.f. The card content receives the event, its
                // profile, the resolved name and the expanded flag.
                b1.fd_2.a(androidx.compose.foundation.a_2.f(7, onToggleReply, null, replyModifier, false), replyShape, replyColor, 0L, 0.0f, 0.0f, null,
                        n1.g_2.b(2028005258, wb.e0_2(replyTo, replyProfile, replyName, replyExpanded), composer), composer, 12582912, 120)
            }
            composer.s()
            composer.W(-303441011)
            if (quotedEvent != null) {
                // The quoted name follows the same lookup and fallback as the reply name, using
                // chained safe calls. The quote card has no expand state.
                var quotedName: String? = profileLookup?.get(quotedEvent.pubkey)?.displayName()
                if (quotedName == null) {
                    val hex = app.nostr.KeyEncoding.encodePubkey(quotedEvent.pubkey)
                    quotedName = a5.i_2.D(je.p_2.k0(12, hex), "...", je.p_2.l0(4, hex))
                }
                val quoteCorner = 8f
                val quoteShape: n0.d_2 = n0.e_2.b(quoteCorner)
                val localColors: f1.m2_2 = b1.z2_2.a
                val quoteColor = (composer.k(localColors) as b1.x2_2).h()
                // The quote card wraps its modifier in wh.a with width 1f, a color from d() at
                // 0.5, and the same 8f corner as the card shape.
                b1.fd_2.a(wh.a(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.f(modifier),
                        0.0f, 0.0f, 0.0f, 12f, 7), 1f, y1.v_2.c((composer.k(localColors) as b1.x2_2).d(), 0.5f), n0.e_2.b(quoteCorner)), quoteShape, quoteColor,
                        0L, 0.0f, 0.0f, null, n1.g_2.b(-60861247, uc.j0_2(quotedName, 11, quotedEvent), composer), composer, 12582912, 120)
            }
            composer.s()
            // The search panel's Boolean argument needs a non-null query and a non-empty result
            // list, so a query with no results shows nothing.
            val query = searchQuery.value as String?
            androidx.compose.animation.a_2.d(query != null && !ca.id_2.f(searchResults).isEmpty(), null,
                    x.a0_2.d(null, 3).a(x.a0_2.i(3, null)), x.a0_2.e(null, 3).a(x.a0_2.j(3, null)), null,
                    n1.g_2.b(-649926910, wb.g4_2(searchResults, 5, viewModel), composer), composer, 1600518, 18)
            val mentionKey: f3.b0_2 = ca.id_2.h(textFieldValue)
            composer.W(-303343030)
            val mentionKeyChanged = composer.f(mentionKey)
            var mentionSlot = composer.M()
            if (mentionKeyChanged || mentionSlot === empty) {
                mentionSlot = ca.h3_2.b(ca.id_2.h(textFieldValue))
                composer.g0(mentionSlot)
            }
            val mention = mentionSlot as wb.m3_2?
            composer.s()
            composer.W(-303340168)
            // Mention suggestions are skipped while searchQuery is non-null. Together with the
            // search condition above, the two lists never show at the same time.
            if (mention != null && (searchQuery.value as String?) == null) {
                val mentionText = mention.b
                composer.W(-303332497)
                val mentionChanged = composer.f(textFieldValue) or composer.f(mention) or composer.h(viewModel)
                var mentionPickSlot = composer.M()
                if (mentionChanged || mentionPickSlot === empty) {
                    mentionPickSlot = MentionSelectCallback(mention, viewModel, textFieldValue, 1)
                    composer.g0(mentionPickSlot)
                }
                val onMentionPicked = mentionPickSlot as be.c_2<Any?, Any?>
                composer.s()
                ca.h3_2.a(mentionText, profiles, onMentionPicked, null, composer, 0)
            }
            // textState is seeded once from the text value read at first composition. Later
            // changes reach it only through the effects below.
            var textStateSlot = qb.h_2.g(-303319715, composer)
            if (textStateSlot === empty) {
                textStateSlot = q0.g_2(ca.id_2.h(textFieldValue).a.a, 2)
                composer.g0(textStateSlot)
            }
            val textState = textStateSlot as q0.g_2
            val interactionSlot = qb.h_2.g(-303316965, composer)
            // The interaction source is taken from the slot when present and otherwise built by
            // y9.m1_2.a(composer). It is then passed to the decorator.
            val interactionSource = (if (interactionSlot === empty) y9.m1_2.a(composer) else interactionSlot) as f0.l_2
            composer.s()
            val textEnabled: Boolean
            if (!(isPublishing.value as Boolean) && ca.id_2.p(countdownSeconds) == null) {
                textEnabled = true
            } else {
                textEnabled = false
            }
            val effectKey: f3.b0_2 = ca.id_2.h(textFieldValue)
            composer.W(-303307838)
            val valueChanged = composer.f(textFieldValue)
            var pushSlot = composer.M()
            if (valueChanged || pushSlot === empty) {
                // This lambda captures textState and textFieldValue. It is rebuilt only when
                // textFieldValue changes and is run by f1.d_2.f keyed on the current text value.
                pushSlot = ac.c_2(textState, textFieldValue, null, 27)
                composer.g0(pushSlot)
            }
            val pushToTextState = pushSlot as be.e_2<Any?, Any?, Any?>
            composer.s()
            f1.d_2.f(pushToTextState, composer, effectKey)
            composer.W(-303293013)
            val stateChanged = composer.f(textFieldValue) or composer.h(viewModel)
            var pullSlot = composer.M()
            if (stateChanged || pullSlot === empty) {
                // The second lambda also captures viewModel and is keyed on textState itself. It
                // restarts only if textState is recreated, while the first restarts on every text
                // change.
                pullSlot = vb.z3_2(textState, viewModel, textFieldValue, null, 6)
                composer.g0(pullSlot)
            }
            val pullFromTextState = pullSlot as be.e_2<Any?, Any?, Any?>
            composer.s()
            f1.d_2.f(pullFromTextState, composer, textState)
            val localColors: f1.m2_2 = b1.z2_2.a
            val cursorBrush = y1.u0_2((composer.k(localColors) as b1.x2_2).f())
            val editorSize: r1.q_2 = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.f(modifier), 160f)
            val receiveListener = x8.i_2(viewModel, context, account)
            // ReceiveContentElement makes the editor accept received content, which is handed to a
            // listener holding viewModel, context and account. The editor size is set before it in
            // the chain.
            val editorModifier: r1.q_2 = editorSize.r(ReceiveContentElement(receiveListener))
            val keyboardOptions = o0.g1_2(0, 0, 126)
            val inputTransformation: uc.t = wb.o7_2.b()
            val lineLimits = q0.d_2(0, 3)
            val textStyle: z2.k0_2 = z2.k0_2.a((composer.k(b1.yf.a) as b1.xf).a(), (composer.k(localColors) as b1.x2_2).b(), 0L, null, null, null, 0L, 0L,
                    null, 16777214)
            val decorator = e.j_2(textState, textEnabled, interactionSource)
            // editorAddon and the decorator built from textState, textEnabled and
            // interactionSource are passed into the same call as the text state.
            o0.v_2.c(textState, editorModifier, textEnabled, inputTransformation, textStyle, keyboardOptions, lineLimits, cursorBrush, editorAddon, decorator, null, composer, 102236166, 18056)
            val toolbarSpacing = 4f
            val toolbarModifier: r1.q_2 = wb.o_2.o(modifier, toolbarSpacing, composer, modifier)
            val toolbarMeasure: g0.h1_2 = g0.g1_2.b(g0.i_2.a, rowCenter, composer, 48)
            val toolbarHash = f1.d_2.I(composer)
            val toolbarLocals: f1.j1_2 = composer.y()
            val toolbarMaterialized: r1.q_2 = r1.a_2.c(composer, toolbarModifier)
            val toolbarFactory: q2.i_2 = q2.j_2.a()
            composer.a0()
            if (composer.B()) {
                composer.l(toolbarFactory)
            } else {
                composer.j0()
            }
            val toolbarSetHash: q2.h_2 = qb.h_2.q(composer, toolbarMeasure, composer, toolbarLocals)
            if (composer.B() || composer.M() != toolbarHash) {
                wb.o_2.r(toolbarHash, composer, toolbarHash, toolbarSetHash)
            }
            f1.d_2.Y(q2.j_2.b(), composer, toolbarMaterialized)
            composer.W(-421555806)
            val launcherChanged = composer.h(mediaPickerLauncher)
            var pickSlot = composer.M()
            if (launcherChanged || pickSlot === empty) {
                pickSlot = qb.m1_2(mediaPickerLauncher, 4)
                composer.g0(pickSlot)
            }
            val onPickMedia = pickSlot as be.a_2<Any?>
            composer.s()
            // Media picking is enabled only when no upload status is set and no countdown is
            // running. For example, status "uploading" disables the button even with no countdown.
            b1.b8_2.j(onPickMedia, null, (uploadStatus.value as String?) == null && ca.id_2.p(countdownSeconds) == null, null, PostEditorSingletons.mediaButtonIcon, composer, 196608, 26)
            composer.W(-421539054)
            val pickerChanged = composer.f(pickerVisible) or composer.h(viewModel) or composer.h(context)
            var pickerSlot = composer.M()
            if (pickerChanged || pickerSlot === empty) {
                pickerSlot = ContextAction(viewModel, context, pickerVisible, 1)
                composer.g0(pickerSlot)
            }
            val onTogglePicker = pickerSlot as be.a_2<Any?>
            composer.s()
            b1.b8_2.j(onTogglePicker, null, false, null, n1.g_2.b(-981399966, wb.uc_2(pickerVisible, 7), composer), composer, 196608, 30)
            composer.W(-421515614)
            val panelChanged = composer.h(client) or composer.f(toolPanelVisible) or composer.h(viewModel) or composer.h(context)
            var panelSlot = composer.M()
            if (panelChanged || panelSlot === empty) {
                panelSlot = ClientAction(client, viewModel, context, toolPanelVisible, 1)
                composer.g0(panelSlot)
            }
            val onTogglePanel = panelSlot as be.a_2<Any?>
            composer.s()
            b1.b8_2.j(onTogglePanel, null, false, null, n1.g_2.b(1096045795, wb.uc_2(toolPanelVisible, 8), composer), composer, 196608, 30)
            composer.W(-421488403)
            val pollChanged = composer.h(viewModel)
            var pollSlot = composer.M()
            if (pollChanged || pollSlot === empty) {
                // ViewModelAction tag 4 is used for the poll button. The same class with tags 2
                // and 3 serves undo and post-now in the countdown row.
                pollSlot = ViewModelAction(viewModel, 4)
                composer.g0(pollSlot)
            }
            val onTogglePoll = pollSlot as be.a_2<Any?>
            composer.s()
            b1.b8_2.j(onTogglePoll, null, false, null, n1.g_2.b(-1121475740, wb.uc_2(pollEnabled, 9), composer), composer, 196608, 30)
            composer.W(-421466838)
            // The reply option button needs all of these: a reply, no quote, not gallery mode, no
            // poll and no schedule. For example, replying with a poll enabled hides the button.
            if (replyTo != null && quotedEvent == null && !(galleryMode.value as Boolean) && !ca.id_2.i(pollEnabled) && !ca.id_2.k(scheduleEnabled)) {
                composer.W(-421462889)
                val optionChanged = composer.f(replyOptionState) or composer.f(replyOptionEnabled) or composer.h(viewModel) or composer.h(context)
                var optionSlot = composer.M()
                if (optionChanged || optionSlot === empty) {
                    // qb.t captures both reply option states plus viewModel and context, and is
                    // rebuilt when any of the four changes.
                    optionSlot = qb.t(viewModel, context, replyOptionState, replyOptionEnabled, 12)
                    composer.g0(optionSlot)
                }
                val onToggleReplyOption = optionSlot as be.a_2<Any?>
                composer.s()
                b1.b8_2.j(onToggleReplyOption, null, false, null, n1.g_2.b(-861634938, wb.uc_2(replyOptionEnabled, 10), composer), composer, 196608, 30)
            }
            composer.s()
            composer.W(-421431568)
            val scheduleChanged = composer.f(scheduleEnabled) or composer.h(viewModel)
            var scheduleSlot = composer.M()
            if (scheduleChanged || scheduleSlot === empty) {
                scheduleSlot = ScheduleAction(viewModel, scheduleEnabled, showDatePicker, 3)
                composer.g0(scheduleSlot)
            }
            val onToggleSchedule = scheduleSlot as be.a_2<Any?>
            composer.s()
            b1.b8_2.j(onToggleSchedule, null, false, null, n1.g_2.b(955970021, wb.uc_2(scheduleEnabled, 6), composer), composer, 196608, 30)
            g0.b_2.b(composer, with(rowScope) { modifier.weight(1.0f) })
            composer.W(-421405961)
            // The clear button appears only when je.p_2.M returns false for the current text.
            // hasContent below applies the same test.
            if (!je.p_2.M(ca.id_2.h(textFieldValue).a.a)) {
                val clearIcon: n1.b_2 = PostEditorSingletons.clearButtonIcon
                // This lambda is not cached and is recreated on each render. With onClear null the
                // safe call makes the tap do nothing.
                b1.b8_2.o({ onClear?.invoke() }, null, false, null, null, null, clearIcon, composer, 805306368, 510)
            }
            composer.s()
            composer.r()
            androidx.compose.animation.a_2.d((uploadStatus.value as String?) != null, null,
                    x.a0_2.c(null, 15).a(x.a0_2.d(null, 3)), x.a0_2.h(null, 15).a(x.a0_2.e(null, 3)), null, PostEditorSingletons.uploadIndicator, composer,
                    1600518, 18)
            // Only URLs for which viewModel.isInDraft returns true become thumbnails. For example,
            // [a, b, c] with only b in the draft yields one thumbnail. A non-String element fails
            // the cast.
            val allUrls = mediaUrls.value as List<*>
            val shownUrls = ArrayList<Any?>()
            for (url in allUrls) {
                if (viewModel.isInDraft(url as String)) {
                    shownUrls.add(url)
                }
            }
            composer.W(-302944453)
            if (!shownUrls.isEmpty()) {
                val thumbCorner = 10f
                // thumbCorner serves as both the row spacing and the thumbnail corner radius, so
                // changing it changes both.
                val thumbSpacing: g0.f_2 = g0.i_2.i(thumbCorner)
                val thumbRowModifier: r1.q_2 = androidx.compose.foundation.layout.a_2.p(di.a(androidx.compose.foundation.layout.d_2.f(modifier),
                        di.b(composer)), 0.0f, 6f, 1)
                val thumbRowMeasure: g0.h1_2 = g0.g1_2.b(thumbSpacing, r1.b_2.k, composer, 6)
                val thumbRowHash = f1.d_2.I(composer)
                val thumbRowLocals: f1.j1_2 = composer.y()
                val thumbRowMaterialized: r1.q_2 = r1.a_2.c(composer, thumbRowModifier)
                val thumbRowFactory: q2.i_2 = wb.o_2.n(q2.k.S, composer)
                if (composer.B()) {
                    composer.l(thumbRowFactory)
                } else {
                    composer.j0()
                }
                val thumbRowSetHash: q2.h_2 = qb.h_2.q(composer, thumbRowMeasure, composer, thumbRowLocals)
                if (composer.B() || composer.M() != thumbRowHash) {
                    wb.o_2.r(thumbRowHash, composer, thumbRowHash, thumbRowSetHash)
                }
                f1.d_2.Y(q2.j_2.b(), composer, thumbRowMaterialized)
                composer.W(-421304269)
                val count = shownUrls.size
                var index = 0
                // The loop runs over the filtered snapshot's size, with index advanced before the
                // body. The row does not change if mediaUrls changes mid-render.
                while (index < count) {
                    val item = shownUrls[index]
                    index++
                    val url = item as String
                    // Each thumbnail is a box sized 88 holding the image, the mark at top start
                    // and the remove button at the r1.b_2.c alignment.
                    val thumbModifier: r1.q_2 = androidx.compose.foundation.layout.d_2.p(modifier, 88f)
                    val thumbMeasure: o2.h0_2 = g0.n_2.e(boxTopStart, false)
                    val thumbHash = f1.d_2.I(composer)
                    val thumbLocals: f1.j1_2 = composer.y()
                    val thumbMaterialized: r1.q_2 = r1.a_2.c(composer, thumbModifier)
                    val thumbFactory: q2.i_2 = wb.o_2.n(q2.k.S, composer)
                    if (composer.B()) {
                        composer.l(thumbFactory)
                    } else {
                        composer.j0()
                    }
                    val thumbSetHash: q2.h_2 = qb.h_2.r(composer, thumbMeasure, composer, thumbLocals)
                    if (composer.B() || composer.M() != thumbHash) {
                        wb.o_2.r(thumbHash, composer, thumbHash, thumbSetHash)
                    }
                    f1.d_2.Y(q2.j_2.b(), composer, thumbMaterialized)
                    x7.m_2.a(url, null,
                            androidx.compose.foundation.a_2.c(ba.sg.a(androidx.compose.foundation.layout.d_2.d(modifier),
                            n0.e_2.b(thumbCorner)), (composer.k(b1.z2_2.a) as b1.x2_2).h()), null, o2.i_2.a, composer, 1572912, 1976)
                    // The mark shows whether mediaInfo has an entry for this URL.
                    val marked = (mediaInfo.value as Map<Any?, Any?>).containsKey(url)
                    composer.W(1300363687)
                    // The mark callback is keyed on the URL only. It captures selectedMedia, so a
                    // new selectedMedia object with the same URL keeps the old callback.
                    val urlChanged = composer.f(url)
                    var markSlot = composer.M()
                    if (urlChanged || markSlot === empty) {
                        markSlot = wb.q3_2(2, selectedMedia, url)
                        composer.g0(markSlot)
                    }
                    val onMark = markSlot as be.a_2<Any?>
                    composer.s()
                    ca.id_2.e(marked, onMark, boxScope.a(modifier, boxTopStart), composer)
                    val removeShapeModifier: r1.q_2 = ba.sg.a(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier,
                            r1.b_2.c), 3f), 20f), n0.e_2.e())
                    y1.v_2.h
                    val removeBackground: r1.q_2 = androidx.compose.foundation.a_2.c(removeShapeModifier, y1.m0_2.q())
                    composer.W(1300397458)
                    // wb.sa_2 captures viewModel and the URL, and is rebuilt when either changes.
                    // Its box is sized 20 and padded by 3 on top of a background from y1.m0_2.q().
                    val removeChanged = composer.h(viewModel) or composer.f(url)
                    var removeSlot = composer.M()
                    if (removeChanged || removeSlot === empty) {
                        removeSlot = wb.sa_2(viewModel, 7, url)
                        composer.g0(removeSlot)
                    }
                    val onRemove = removeSlot as be.a_2<Any?>
                    composer.s()
                    val removeModifier: r1.q_2 = androidx.compose.foundation.a_2.f(7, onRemove, null, removeBackground, false)
                    val removeMeasure: o2.h0_2 = g0.n_2.e(boxCenter, false)
                    val removeHash = f1.d_2.I(composer)
                    val removeLocals: f1.j1_2 = composer.y()
                    val removeMaterialized: r1.q_2 = r1.a_2.c(composer, removeModifier)
                    val removeFactory: q2.i_2 = q2.j_2.a()
                    composer.a0()
                    if (composer.B()) {
                        composer.l(removeFactory)
                    } else {
                        composer.j0()
                    }
                    val removeSetHash: q2.h_2 = qb.h_2.r(composer, removeMeasure, composer, removeLocals)
                    if (composer.B() || composer.M() != removeHash) {
                        wb.o_2.r(removeHash, composer, removeHash, removeSetHash)
                    }
                    f1.d_2.Y(q2.j_2.b(), composer, removeMaterialized)
                    val closeIcon: e2.f_2 = ca.pf.a()
                    // The close icon takes its content description from cd_remove_image and is
                    // drawn at size 12 with tint y1.m0_2.p().
                    val removeLabel = ca.z1_2.a(R.string.cd_remove_image, composer)
                    val iconTint = y1.m0_2.p()
                    b1.p7_2.b(closeIcon, removeLabel, androidx.compose.foundation.layout.d_2.p(modifier, 12f), iconTint, composer, 3456, 0)
                    composer.r()
                    composer.r()
                }
                composer.s()
                composer.r()
            }
            composer.s()
            androidx.compose.animation.a_2.d(!(previewItems.value as List<*>).isEmpty(), null,
                    x.a0_2.c(null, 15).a(x.a0_2.d(null, 3)), x.a0_2.h(null, 15).a(x.a0_2.e(null, 3)), null,
                    n1.g_2.b(-2129072518, ItemListContent(previewItems, 4), composer), composer, 1600518, 18)
            // Poll fields show only when the pollEnabled check is true. PollEditorContent captures
            // viewModel and the five poll states.
            androidx.compose.animation.a_2.d(ca.id_2.i(pollEnabled), null, x.a0_2.c(null, 15).a(x.a0_2.d(null, 3)),
                    x.a0_2.h(null, 15).a(x.a0_2.e(null, 3)), null,
                    n1.g_2.b(905086651, PollEditorContent(viewModel, pollKind, pollOptions, pollExpiry, pollMinValue, pollMaxValue, 0), composer), composer, 1600518, 18)
            androidx.compose.animation.a_2.d(ca.id_2.g(pickerVisible), null, x.a0_2.c(null, 15).a(x.a0_2.d(null, 3)),
                    x.a0_2.h(null, 15).a(x.a0_2.e(null, 3)), null, PostEditorSingletons.pickerPanelFull, composer, 1600518, 18)
            androidx.compose.animation.a_2.d(ca.id_2.k(scheduleEnabled) && (scheduledAt.value as Long?) != null, null,
                    x.a0_2.c(null, 15).a(x.a0_2.d(null, 3)), x.a0_2.h(null, 15).a(x.a0_2.e(null, 3)), null,
                    n1.g_2.b(-1616529603, ScheduleRowContent(viewModel, showDatePicker, scheduledAt, 1), composer), composer, 1600518, 18)
            composer.W(-302407066)
            var positionedSlot = composer.M()
            if (positionedSlot === empty) {
                // wb.h8_2 captures measuredHeight once and is never rebuilt. It is attached
                // through androidx.compose.ui.layout.a_2.d to an otherwise empty spacer below the
                // sections.
                positionedSlot = wb.h8_2(measuredHeight, 2)
                composer.g0(positionedSlot)
            }
            val onPositioned = positionedSlot as be.c_2<Any?, Any?>
            composer.s()
            g0.b_2.b(composer, androidx.compose.ui.layout.a_2.d(modifier, onPositioned))
            val source = previewSource
            // The preview needs text or, in a poll, at least one non-blank option
            val showPreview: Boolean
            // suppressPreview true forces false regardless of content. Otherwise the options are
            // scanned only when the text fails. For example, with options A and B, where M(A) is
            // true and M(B) is false, hasContent becomes true at B and the loop stops. A null
            // previewSource still yields false.
            if (!suppressPreview) {
                var hasContent = !je.p_2.M(ca.id_2.h(textFieldValue).a.a)
                if (!hasContent && ca.id_2.i(pollEnabled)) {
                    val options = ca.id_2.j(pollOptions)
                    for (option in options) {
                        if (!je.p_2.M(option as String)) {
                            hasContent = true
                            break
                        }
                    }
                }
                showPreview = hasContent && source != null
            } else {
                showPreview = false
            }
            // Unlike the other sections, this call passes null enter and exit arguments. Its
            // content receives the user key, profiles, source, lookup, text and three poll states.
            androidx.compose.animation.a_2.d(showPreview, null, null, null, null,
                    n1.g_2.b(1417629566, wb.c4_2(userPubkey, profiles, source, profileLookup, textFieldValue, pollEnabled, pollOptions, pollExpiry), composer), composer, 1572870, 30)
            val error = errorMessage.value as String?
            composer.W(-302224080)
            if (error != null) {
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, toolbarSpacing))
                val errorColor = (composer.k(b1.z2_2.a) as b1.x2_2).a()
                val errorStyle: z2.k0_2 = (composer.k(b1.yf.a) as b1.xf).c()
                b1.ue_2.b(error, null, errorColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 65530)
            }
            composer.s()
            composer.r()
            composer.s()
        }
        // The bottom column sits below the branch for both modes. It takes 16 horizontal then 12
        // vertical padding helpers from modifier, not from the scrolled column.
        val bottomHorizontal: r1.q_2 = androidx.compose.foundation.layout.a_2.p(modifier, 16f, 0.0f, 2)
        val bottomSpacing = 12f
        val bottomModifier: r1.q_2 = androidx.compose.foundation.layout.a_2.p(bottomHorizontal, 0.0f, bottomSpacing, 1)
        val bottomMeasure: g0.r_2 = g0.q_2.a(g0.i_2.c, columnStart, composer, 0)
        val bottomHash = f1.d_2.I(composer)
        val bottomLocals: f1.j1_2 = composer.y()
        val bottomMaterialized: r1.q_2 = r1.a_2.c(composer, bottomModifier)
        val bottomFactory: q2.i_2 = wb.o_2.n(q2.k.S, composer)
        if (composer.B()) {
            composer.l(bottomFactory)
        } else {
            composer.j0()
        }
        val bottomSetHash: q2.h_2 = wb.o_2.m(composer, bottomMeasure, composer, bottomLocals)
        if (composer.B() || composer.M() != bottomHash) {
            wb.o_2.r(bottomHash, composer, bottomHash, bottomSetHash)
        }
        f1.d_2.Y(q2.j_2.b(), composer, bottomMaterialized)
        // A non-null countdown shows undo and post-now. Otherwise the publish button is shown, so
        // the two never appear together.
        if (ca.id_2.p(countdownSeconds) != null) {
            composer.W(-778380757)
            val countdownModifier: r1.q_2 = androidx.compose.foundation.layout.d_2.f(modifier)
            // The row spaces its children by bottomSpacing (12) and centers them vertically.
            val countdownMeasure: g0.h1_2 = g0.g1_2.b(g0.i_2.i(bottomSpacing), rowCenter, composer, 54)
            val countdownHash = f1.d_2.I(composer)
            val countdownLocals: f1.j1_2 = composer.y()
            val countdownMaterialized: r1.q_2 = r1.a_2.c(composer, countdownModifier)
            val countdownFactory: q2.i_2 = q2.j_2.a()
            composer.a0()
            if (composer.B()) {
                composer.l(countdownFactory)
            } else {
                composer.j0()
            }
            val countdownSetHash: q2.h_2 = qb.h_2.q(composer, countdownMeasure, composer, countdownLocals)
            if (composer.B() || composer.M() != countdownHash) {
                wb.o_2.r(countdownHash, composer, countdownHash, countdownSetHash)
            }
            f1.d_2.Y(q2.j_2.b(), composer, countdownMaterialized)
            val buttonSize = 44f
            // The undo button is a 44 box with a fixed color literal and the n0.e_2.e() shape. Its
            // click runs ViewModelAction tag 2, cached on viewModel.
            val undoBackground: r1.q_2 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.p(modifier, buttonSize),
                    y1.m0_2.d(4293212469L), n0.e_2.e())
            composer.W(-420559472)
            val undoChanged = composer.h(viewModel)
            var undoSlot = composer.M()
            if (undoChanged || undoSlot === empty) {
                undoSlot = ViewModelAction(viewModel, 2)
                composer.g0(undoSlot)
            }
            val onUndo = undoSlot as be.a_2<Any?>
            composer.s()
            val undoModifier: r1.q_2 = androidx.compose.foundation.a_2.f(7, onUndo, null, undoBackground, false)
            val undoMeasure: o2.h0_2 = g0.n_2.e(boxCenter, false)
            val undoHash = f1.d_2.I(composer)
            val undoLocals: f1.j1_2 = composer.y()
            val undoMaterialized: r1.q_2 = r1.a_2.c(composer, undoModifier)
            val undoFactory: q2.i_2 = q2.j_2.a()
            composer.a0()
            if (composer.B()) {
                composer.l(undoFactory)
            } else {
                composer.j0()
            }
            val undoSetHash: q2.h_2 = qb.h_2.r(composer, undoMeasure, composer, undoLocals)
            if (composer.B() || composer.M() != undoHash) {
                wb.o_2.r(undoHash, composer, undoHash, undoSetHash)
            }
            f1.d_2.Y(q2.j_2.b(), composer, undoMaterialized)
            val undoIcon: e2.f_2 = ca.pf.a()
            val undoLabel = ca.z1_2.a(R.string.btn_undo, composer)
            y1.v_2.h
            val undoTint = y1.m0_2.q()
            b1.p7_2.b(undoIcon, undoLabel, androidx.compose.foundation.layout.d_2.p(modifier, 20f), undoTint, composer, 3456, 0)
            composer.r()
            // The post-now box takes the remaining row width through weight(1.0f) at height 44.
            // Its click runs ViewModelAction tag 3.
            val postNowShape: r1.q_2 = ba.sg.a(androidx.compose.foundation.layout.d_2.g(with(rowScope) { modifier.weight(1.0f) }, buttonSize), n0.e_2.e())
            composer.W(-420535347)
            val postNowChanged = composer.h(viewModel)
            var postNowSlot = composer.M()
            if (postNowChanged || postNowSlot === empty) {
                postNowSlot = ViewModelAction(viewModel, 3)
                composer.g0(postNowSlot)
            }
            val onPostNow = postNowSlot as be.a_2<Any?>
            composer.s()
            val postNowModifier: r1.q_2 = androidx.compose.foundation.a_2.f(7, onPostNow, null, postNowShape, false)
            val postNowMeasure: o2.h0_2 = g0.n_2.e(boxTopStart, false)
            val postNowHash = f1.d_2.I(composer)
            val postNowLocals: f1.j1_2 = composer.y()
            val postNowMaterialized: r1.q_2 = r1.a_2.c(composer, postNowModifier)
            val postNowFactory: q2.i_2 = q2.j_2.a()
            composer.a0()
            if (composer.B()) {
                composer.l(postNowFactory)
            } else {
                composer.j0()
            }
            val postNowSetHash: q2.h_2 = qb.h_2.r(composer, postNowMeasure, composer, postNowLocals)
            if (composer.B() || composer.M() != postNowHash) {
                wb.o_2.r(postNowHash, composer, postNowHash, postNowSetHash)
            }
            f1.d_2.Y(q2.j_2.b(), composer, postNowMaterialized)
            val fillBox: r1.q_2 = androidx.compose.foundation.layout.d_2.d(modifier)
            val localColors: f1.m2_2 = b1.z2_2.a
            // The first box fills the area with color f() at 0.25. The fill after it is sized by
            // ca.id_2.o(countdownProgress) in full color f().
            g0.n_2.a(androidx.compose.foundation.a_2.c(fillBox, y1.v_2.c((composer.k(localColors) as b1.x2_2).f(), 0.25f)), composer, 0)
            // Progress fill that tracks the remaining countdown
            g0.n_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier),
                    ca.id_2.o(countdownProgress)), (composer.k(localColors) as b1.x2_2).f()), composer, 0)
            val formatArgs = arrayOfNulls<Any>(1)
            // The branch condition tested this same call for non-null. The !! throws
            // NullPointerException if it returns null on this second read.
            formatArgs[0] = ca.id_2.p(countdownSeconds)!!
            val postNowLabel = ca.z1_2.b(R.string.compose_post_now, formatArgs, composer)
            val labelStyle: z2.k0_2 = (composer.k(b1.yf.a) as b1.xf).e()
            e3.k.b
            val labelWeight: e3.k = aa.t7_2.b()
            val labelColor = y1.m0_2.q()
            // The label is formatted from compose_post_now with the countdown value, centered with
            // boxCenter, and drawn in y1.m0_2.q() with weight aa.t7_2.b().
            b1.ue_2.b(postNowLabel, boxScope.a(modifier, boxCenter), labelColor, 0L, null, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196992, 0, 65496)
            composer.r()
            composer.r()
            composer.s()
        } else {
            composer.W(-776198915)
            val publishing = isPublishing.value as Boolean
            val uploading = isUploading
            // The button is disabled while publishing or uploading. For example, publishing false
            // with isUploading true gives false.
            val publishEnabled = !publishing && !uploading
            val publishModifier: r1.q_2 = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.f(modifier), 44f)
            val publishPadding: g0.c1_2 = androidx.compose.foundation.layout.a_2.a(0f)
            composer.W(-302132206)
            // PublishAction is rebuilt when any of its twelve captured inputs changes. The
            // constructor takes onPublished last, while the checks list it sixth.
            val publishChanged = composer.h(viewModel) or composer.h(scope) or composer.h(relayManager) or composer.f(replyTo) or
                    composer.f(quotedEvent) or composer.f(onPublished) or composer.h(settings) or composer.h(account) or
                    composer.f(onDismiss) or composer.h(draftStore) or composer.h(client) or composer.h(profiles)
            var publishSlot = composer.M()
            if (publishChanged || publishSlot === empty) {
                publishSlot = PublishAction(viewModel, scope, relayManager, replyTo, quotedEvent, settings, account, onDismiss, draftStore, client, profiles, onPublished)
                composer.g0(publishSlot)
            }
            val onPublish = publishSlot as be.a_2<Any?>
            composer.s()
            // The label content reads uploading, isPublishing and scheduleEnabled through
            // PublishButtonLabel with tag 1. The button height is 44 and its padding is zero.
            b1.b8_2.d(onPublish, publishModifier, publishEnabled, null, null, null, null, publishPadding, n1.g_2.b(-1423044070, PublishButtonLabel(uploading, isPublishing, scheduleEnabled, 1), composer), composer,
                    817889328, 376)
            composer.s()
        }
        // The first call closes the bottom column and the second closes the root column. The
        // dialogs below sit outside both.
        composer.r()
        composer.r()
        composer.W(-91683612)
        // The date dialog is emitted only while the check on showDatePicker is true. scheduledAt
        // is held in seconds and the picker state takes milliseconds.
        val datePickerOpen = ca.id_2.l(showDatePicker)
        if (datePickerOpen) {
            val scheduled = scheduledAt.value as Long?
            // Without a scheduled time, the picker starts one hour from now
            val datePickerState: b1.t5_2 = b1.s5_2.o((if (scheduled != null) scheduled else System.currentTimeMillis() / 1000 + 3600)
                    * 1000, composer)
            composer.W(-91675838)
            val dateChanged = composer.f(scheduledAt) or composer.h(viewModel)
            var dateDismissSlot = composer.M()
            if (dateChanged || dateDismissSlot === empty) {
                // ScheduleAction tag 0 captures showDatePicker and scheduledAt for dismissal, and
                // is rebuilt when scheduledAt or viewModel changes.
                dateDismissSlot = ScheduleAction(viewModel, showDatePicker, scheduledAt, 0)
                composer.g0(dateDismissSlot)
            }
            val onDismissDate = dateDismissSlot as be.a_2<Any?>
            composer.s()
            // The first content lambda receives the date state, pendingDate and both picker flags.
            // DateConfirmButton captures scheduledAt, viewModel and showDatePicker.
            b1.b4_2.a(onDismissDate,
                    n1.g_2.b(2078491655, wb.e0_2(datePickerState, pendingDate, showDatePicker, showTimePicker, 7), composer),
                    null, n1.g_2.b(-643774327, DateConfirmButton(scheduledAt, viewModel, showDatePicker, 1), composer), null, 0.0f, null, null,
                    n1.g_2.b(-2025719970, wb.o4_2(datePickerState, 3), composer), composer, 100666416)
        }
        composer.s()
        if (ca.id_2.n(showTimePicker)) {
            // Calendar.getInstance uses the default time zone and the current time, so without a
            // schedule the picker opens at the current hour and minute. For example, a stored 3600
            // seconds in UTC gives 01:00.
            val calendar = Calendar.getInstance()
            val scheduled = scheduledAt.value as Long?
            if (scheduled != null) {
                calendar.timeInMillis = scheduled * 1000
            }
            val timePickerState: b1.uf = b1.rf_2.t(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), composer)
            composer.W(-91631102)
            val timeChanged = composer.f(scheduledAt) or composer.h(viewModel)
            var timeDismissSlot = composer.M()
            if (timeChanged || timeDismissSlot === empty) {
                // ScheduleAction tag 1 captures showTimePicker and scheduledAt. It mirrors the
                // date dialog's tag 0 dismissal.
                timeDismissSlot = ScheduleAction(viewModel, showTimePicker, scheduledAt, 1)
                composer.g0(timeDismissSlot)
            }
            val onDismissTime = timeDismissSlot as be.a_2<Any?>
            composer.s()
            // The time state goes both to the wb.e0_2 lambda with tag 8 and to the ed.h0_2
            // content. The tag 9 lambda captures scheduledAt, viewModel, showTimePicker and
            // pendingDate, and timePickerTitle is the title.
            b1.b8_2.a(onDismissTime,
                    n1.g_2.b(229342244,
                    wb.e0_2(timePickerState, viewModel, pendingDate, showTimePicker, 8),
                    composer), null,
                    n1.g_2.b(-1610213662, wb.e0_2(scheduledAt, viewModel, showTimePicker, pendingDate, 9), composer),
                    PostEditorSingletons.timePickerTitle, n1.g_2.b(-74580225, ed.h0_2(timePickerState, 9), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592,
                    16276)
        }
    }

    // Entry point with untyped arguments. padding and composer are cast, and changed is cast to
    // Number and narrowed with toInt. Each value of the wrong type fails its cast, and the call
    // returns md.z_2.a.
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        render(padding as g0.b1_2, composer as f1.p_2, (changed as Number).toInt())
        return md.z_2.a
    }

    companion object {
        @JvmStatic
        fun readBoolean(state: f1.y0<Any?>): Boolean {
            return state.value as Boolean
        }
    }
}
