/*
 * Draws four composables for the post editor: an alt-text chip, the full post composer screen, a
 * media carousel and a follow-user row. It also holds small helpers that unwrap State values, and
 * two wrappers that call the chip and the carousel with a fixed changed mask. Every composable
 * follows the same protocol with the Composer: open a restart group, turn each argument's change
 * check into bits of a dirty mask, and skip the body when every argument reports unchanged and the
 * composer is skipping. Otherwise the body emits layout nodes in a fixed order and finally
 * attaches a restart block built from the same arguments. postComposerScreen is the hub: it
 * collects view-model flows into State objects, remembers local UI state, launches keyed effects
 * and passes all of it into the Scaffold's top bar and content lambdas. Group keys and the order
 * of remembered slots must stay identical between compositions, because each rememberedValue call
 * reads the next slot of the current group.
 */
package app.ui

import android.content.Context
import joins.compose.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import composeui.CarouselRestart
import composeui.ComposerOutlines
import composeui.LabelContent
import composeui.ProfileLookup
import composeui.StateCallback
import composeui.TopBarContent
import coroutines.CoroutineScope
import data.AccountState
import app.repo.EventRepository
import data.FollowEntry
import data.ProfileRepository
import data.ProfileResolver
import de.rtard.wisp.R
import editorui.AltTextChipRestart
import editorui.EditorContent
import editorui.EditorScreenRestart
import editorui.EditorSingletons
import editorui.ScrollEffect
import editorui.UserRowRestart
import effects.SuspendEffect
import font.FontWeights
import graphics.Colors
import graphics.Shapes
import input.EditorFieldValue
import lambdas.ComposableLambdas
import launchercompose.LauncherRemembering
import contract.ContentPickerContract
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import layout.EmptyInsets
import layout.InsetsHolder
import layout.InsetsHolders
import layout.RowLayouts
import layout.Spacers
import app.events.ColorScheme
import material.ColorSchemes
import material.IconButtons
import material.ProgressIndicators
import material.Scaffolds
import material.Surfaces
import material.Texts
import material.Typographies
import material.Typography
import media.PageCount
import mediaui.GroupOutlines
import mediaui.PagerPage
import model.MediaServer
import model.NoteEvent
import pager.PagerStates
import posting.PostCallback
import posting.PostComposerViewModel
import posting.ProgressEffect
import posting.SemanticsLambda
import posting.SessionActive
import posting.SessionConnecting
import posting.SessionIdle
import posting.SessionState
import posting.UploadSession
import app.relay.RelayPool
import runtime.Composer
import runtime.CoroutineScopeHolder
import runtime.EqualityPolicy
import runtime.MutableFloatState
import runtime.MutableIntState
import app.multi.MutableState
import runtime.RuntimeFunctions
import runtime.SlotMarkers
import app.multi.State
import semantics.Semantics
import shape.RoundedShapes
import uimodifier.Alignments
import uimodifier.ComposedModifiers
import uimodifier.Modifier
import uimodifier.ModifierCompanion
import uinode.NodeOps
import uiplatform.PlatformLocals
import unit.Density
import widgets.ClipModifiers
import widgets.EditorSettings
import widgets.Pagers
import widgets.Scopes
import java.util.WeakHashMap
import f1.*

object ProfileComponents {
    /** Alt text chip; its label and colours show whether alt text is already saved. */
    @JvmStatic
    fun altTextChip(changed: Int, onClick: Function0<*>?, composer: Composer, modifier: Modifier?, saved: Boolean) {
        // The numeric key identifies this group in the slot table and must stay stable; every
        // start call below is matched by an end before endRestartGroup is reached.
        composer.startRestartGroup(1738934677)
        // Each argument takes three bits: saved uses bits 1-2 (2 unchanged, 4 changed), onClick
        // bits 4-5 (16/32) and modifier bits 7-8 (128/256). Masking with 0x93 keeps bits 0, 1, 4
        // and 7, so the result is 146 (2+16+128) only when all three report unchanged and bit 0 of
        // changed is clear. Example: saved flips, its term is 4, bit 1 is missing, the masked
        // value is 144 and the body runs.
        if ((((if (composer.changed(saved)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)) and 0x93) == 146 && composer.skipping
        ) {
            // Skipping leaves the previously emitted node and slots untouched; nothing in the else
            // branch runs, but the restart block below is still reattached.
            composer.skipToGroupEnd()
        } else {
            // Read first because the localized description also feeds the remembered semantics
            // block further down.
            val cdAddAlt = Strings.stringResource(R.string.cd_add_alt_text, composer)
            // Reused as the corner radius of the clip shape and as the first of the two sizes (6f
            // and 3f) applied around the clickable.
            val chipInset = 6f
            val clipped = ClipModifiers.clip(modifier, RoundedShapes.rounded(chipInset))
            composer.startReplaceGroup(-1577933154)
            // Saved chips take the theme's primary colour and unsaved ones black at 60 percent
            // alpha; the replace group wraps this branch because only the saved path reads a
            // composition local.
            val bgColor = if (saved) (composer.consume(ColorSchemes.local) as ColorScheme).primary
            else Colors.withAlpha(Colors.black, 0.6f)
            composer.end(false)
            val boxModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.f(
                    7, onClick, null,
                    androidx.compose.foundation.a_2.b(clipped, bgColor, Shapes.rectangle), false
                ),
                chipInset, 3f
            )
            composer.startReplaceGroup(-1577926675)
            // The semantics block is rebuilt only when the localized description changes or on
            // first composition, while the slot still holds the empty marker; otherwise the stored
            // instance is reused, so the modifier chain receives the same object.
            val labelChanged = composer.changed(cdAddAlt)
            var semanticsProvider = composer.rememberedValue()
            if (labelChanged || semanticsProvider === SlotMarkers.empty) {
                semanticsProvider = SemanticsLambda(cdAddAlt, 20)
                composer.updateRememberedValue(semanticsProvider)
            }
            val semanticsProperties = semanticsProvider as Function1<*, *>
            composer.end(false)
            val clickableModifier = Semantics.semantics(boxModifier, false, semanticsProperties)
            // The chip's label sits in a box whose measure policy aligns its child to the
            // top-start corner.
            val alignmentMeasurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
            // Key hash, local map and materialized modifier are captured before the node starts,
            // so they describe this position in the tree.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val composedModifier = ComposedModifiers.materialize(composer, clickableModifier)
            val factory = NodeOps.nodeFactory
            // Emit the Box layout node
            composer.startReusableNode()
            // On first composition the node is created from the factory; on later passes the node
            // already at this position is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Properties are set in a fixed order (measure policy, locals, key hash, modifier),
            // and the same order repeats for every node in this object.
            RuntimeFunctions.setNodeProperty(NodeOps.setMeasurePolicy, composer, alignmentMeasurePolicy)
            RuntimeFunctions.setNodeProperty(NodeOps.setCompositionLocals, composer, localMap)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // The key hash is written only on insertion or when the stored hash differs, so an
            // unchanged node is not updated on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeFunctions.setNodeProperty(NodeOps.setModifier, composer, composedModifier)
            val labelGroupKey: Int
            val labelRes: Int
            // Each label branch has its own group key, so flipping saved swaps the string-resource
            // group instead of reusing the other branch's slots. saved=true selects alt_chip_saved
            // and false selects alt_chip_add.
            if (saved) {
                labelGroupKey = 838330228
                labelRes = R.string.alt_chip_saved
            } else {
                labelGroupKey = 838331666
                labelRes = R.string.alt_chip_add
            }
            val label = ComposerOutlines.groupStringResource(composer, labelGroupKey, labelRes, composer, false)
            // The label uses the theme's labelSmall text style, read from the typography
            // composition local.
            val labelStyle = (composer.consume(Typographies.local) as Typography).labelSmall
            composer.startReplaceGroup(838335404)
            // White sits on the dark translucent background and onPrimary on the primary
            // background, so the label keeps contrast with the chip colour picked above.
            val textColor = if (saved) (composer.consume(ColorSchemes.local) as ColorScheme).onPrimary else Colors.white
            composer.end(false)
            Texts.text(
                label, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                composer, 0, 0, 65530
            )
            // end(true) closes the box node opened by startReusableNode.
            composer.end(true)
        }
        // When endRestartGroup returns a scope, its block is set to rerun the chip with the same
        // saved, onClick, modifier and changed values.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = AltTextChipRestart(saved, onClick, modifier, changed)
        }
    }

    /** Post composer screen: collects the view model state, hosts the alt text dialog and the media picker. */
    @JvmStatic
    fun postComposerScreen(
        viewModel: PostComposerViewModel,
        relayPool: RelayPool,
        replyTo: NoteEvent?,
        quoted: NoteEvent?,
        onBack: Function0<*>,
        onDone: Function0<*>?,
        settings: EditorSettings?,
        account: AccountState?,
        profileRepository: ProfileRepository?,
        userPubkey: String?,
        mediaServer: MediaServer?,
        onSaved: Function0<*>?,
        uploadSession: UploadSession?,
        eventRepository: EventRepository?,
        profileOverrides: Map<*, *>?,
        composer: Composer,
        changed: Int
    ) {
        // Structural equality policy shared by every mutableStateOf below, so writing a value
        // equal to the current one does not count as a change.
        val policy = EqualityPolicy.structural
        composer.startRestartGroup(196487113)
        // Dirty bits for the first ten arguments, three per argument from bit 1: viewModel 2/4,
        // relayPool 16/32, replyTo 128/256, quoted 1024/2048, and so on up to userPubkey at
        // 268435456/536870912. changedInstance compares references, while changed compares by
        // equality.
        val dirtyBase = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
            (if (composer.changedInstance(relayPool)) 32 else 16) or (if (composer.changed(replyTo)) 256 else 128)
        val dirtyWithQuote = dirtyBase or (if (composer.changed(quoted)) 2048 else 1024)
        val dirty = dirtyWithQuote or (if (composer.changedInstance(onBack)) 16384 else 8192) or
            (if (composer.changedInstance(onDone)) 131072 else 65536) or
            (if (composer.changedInstance(settings)) 1048576 else 524288) or
            (if (composer.changedInstance(account)) 8388608 else 4194304) or
            (if (composer.changedInstance(profileRepository)) 67108864 else 33554432) or
            (if (composer.changed(userPubkey)) 536870912 else 268435456)
        // A second mask holds the other five arguments starting again at bit 1, because fifteen
        // three-bit slots do not fit in one Int: mediaServer 2/4, onSaved 16/32, uploadSession
        // 128/256, eventRepository 1024/2048, profileOverrides 8192/16384.
        val dirty2 = (if (composer.changed(mediaServer)) 4 else 2) or (if (composer.changedInstance(onSaved)) 32 else 16) or
            (if (composer.changedInstance(uploadSession)) 256 else 128) or
            (if (composer.changedInstance(eventRepository)) 2048 else 1024) or
            (if (composer.changedInstance(profileOverrides)) 16384 else 8192)
        // 0x12492493 keeps bit 0 plus the unchanged bit of each of the ten slots (bits 1, 4, …
        // 28), and 306783378 is that pattern without bit 0; 0x2493 and 9362 do the same for the
        // five slots of dirty2. Any single changed argument clears its unchanged bit and forces
        // the body to run.
        if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // When the first slot still holds the empty marker, a holder comes from
            // Scopes.rememberScopeHolder; otherwise the stored value is cast to
            // CoroutineScopeHolder. Either way the screen's scope is taken from that holder.
            val remembered = composer.rememberedValue()
            val empty = SlotMarkers.empty
            val coroutineScope: CoroutineScope = ((if (remembered === empty) Scopes.rememberScopeHolder(
                RuntimeFunctions.createCompositionScope(composer), composer
            ) else remembered) as CoroutineScopeHolder).scope
            // Each collectAsState call turns one view-model flow into a State. Their number and
            // order must not change between compositions, since each occupies slots in sequence.
            val textState = RuntimeFunctions.collectAsState(viewModel.text, composer, 0)
            val publishingState = RuntimeFunctions.collectAsState(viewModel.publishing, composer, 0)
            val publishErrorState = RuntimeFunctions.collectAsState(viewModel.publishError, composer, 0)
            val mentionResultsState = RuntimeFunctions.collectAsState(viewModel.galleryMedia, composer, 0)
            val mentionQueryState = RuntimeFunctions.collectAsState(viewModel.uploadStatus, composer, 0)
            val cursorRowState = RuntimeFunctions.collectAsState(viewModel.countdownRemaining, composer, 0)
            val sendDelayState = RuntimeFunctions.collectAsState(viewModel.sendDelay, composer, 0)
            val sendStartedAtState: State<*> = RuntimeFunctions.collectAsState(viewModel.sendStartedAt, composer, 0)
            val hashtagResultsState = RuntimeFunctions.collectAsState(viewModel.mentionResults, composer, 0)
            val hashtagQueryState = RuntimeFunctions.collectAsState(viewModel.mentionQuery, composer, 0)
            val emojiResultsState = RuntimeFunctions.collectAsState(viewModel.nsfw, composer, 0)
            val emojiQueryState = RuntimeFunctions.collectAsState(viewModel.emojiResults, composer, 0)
            val attachmentsState = RuntimeFunctions.collectAsState(viewModel.powNoteEnabled, composer, 0)
            val contentWarningState = RuntimeFunctions.collectAsState(viewModel.galleryMode, composer, 0)
            val altTextsState = RuntimeFunctions.collectAsState(viewModel.altTexts, composer, 0)
            composer.startReplaceGroup(-1894148031)
            // altTextTarget holds the key into the altTexts map for the media item being
            // described, or null when no dialog is open; it starts as null.
            var altTarget = composer.rememberedValue()
            if (altTarget === empty) {
                altTarget = RuntimeFunctions.mutableStateOf(null, policy)
                composer.updateRememberedValue(altTarget)
            }
            val altTextTarget = altTarget as MutableState<Any?>
            composer.end(false)
            // Alt text dialog for the media item currently being described
            val editingAltFor = altTextTarget.value as String?
            composer.startReplaceGroup(-1894145783)
            // A non-null target opens the dialog; the surrounding replace group lets the dialog's
            // slots appear and disappear as the target toggles.
            if (editingAltFor != null) {
                // The dialog is prefilled with the text already stored under that key, or with
                // nothing when the map has no entry for it.
                val existingAlt = (altTextsState.value as Map<*, *>).get(editingAltFor) as String?
                val currentAlt = existingAlt ?: ""
                composer.startReplaceGroup(-93779901)
                // The save callback captures the view model and the target key, so it is rebuilt
                // when either changes. The dismiss callback below captures only altTextTarget and
                // is built once, when its slot reads as the empty marker.
                val saveChanged = composer.changedInstance(viewModel) or composer.changed(editingAltFor)
                var saveCallback = composer.rememberedValue()
                if (saveChanged || saveCallback === empty) {
                    saveCallback = PostCallback(viewModel, editingAltFor, altTextTarget, 10)
                    composer.updateRememberedValue(saveCallback)
                }
                val onSaveAlt = saveCallback as Function1<*, *>
                var dismissCallback = GroupOutlines.nextGroupRemembered(-93775667, composer, false)
                if (dismissCallback === empty) {
                    dismissCallback = StateCallback(14, altTextTarget)
                    composer.updateRememberedValue(dismissCallback)
                }
                val onDismissAlt = dismissCallback as Function0<*>
                composer.end(false)
                AltTextDialog.altTextDialog(editingAltFor, currentAlt, onSaveAlt, onDismissAlt, composer, 3072)
            }
            composer.end(false)
            val scrollTargetState = RuntimeFunctions.collectAsState(viewModel.pollEnabled, composer, 0)
            val scrollOffsetState = RuntimeFunctions.collectAsState(viewModel.pollOptions, composer, 0)
            val pollEnabledState = RuntimeFunctions.collectAsState(viewModel.pollMultipleChoice, composer, 0)
            val pollOptionsState = RuntimeFunctions.collectAsState(viewModel.isZapPoll, composer, 0)
            val pollDurationState = RuntimeFunctions.collectAsState(viewModel.pollMinAmount, composer, 0)
            val pollMultipleState = RuntimeFunctions.collectAsState(viewModel.pollMaxAmount, composer, 0)
            RuntimeFunctions.collectAsState(viewModel.scheduledAt, composer, 0)
            val uploadErrorState = RuntimeFunctions.collectAsState(viewModel.scheduleEnabled, composer, 0)
            val recentEmojisState = RuntimeFunctions.collectAsState(viewModel.scheduledAt, composer, 0)
            val gifResultsState = RuntimeFunctions.collectAsState(viewModel.privateReply, composer, 0)
            val gifQueryState = RuntimeFunctions.collectAsState(viewModel.privateReplyLocked, composer, 0)
            composer.startReplaceGroup(-1894111925)
            // 0x380 isolates replyTo's slot (bits 7-9), and equality with 256 means replyTo was
            // reported changed. The load block is therefore recreated for a new reply target or a
            // new view-model instance.
            val loadChanged = ((dirty and 0x380) == 256) or composer.changedInstance(viewModel)
            var loadEffect = composer.rememberedValue()
            if (loadChanged || loadEffect === empty) {
                loadEffect = SuspendEffect(viewModel, replyTo, null, 26)
                composer.updateRememberedValue(loadEffect)
            }
            val loadBlock = loadEffect as Function2<*, *, *>
            composer.end(false)
            // The load block is launched with replyTo passed as its key.
            RuntimeFunctions.launchedEffect(loadBlock, composer, replyTo)
            // Without an upload session there is no flow to collect, and the status falls back to
            // idle below.
            val sessionFlow = if (uploadSession != null) {
                uploadSession.state
            } else {
                null
            }
            composer.startReplaceGroup(-1894108985)
            // This collectAsState call sits in its own replace group because it runs only when a
            // session exists. Toggling uploadSession between null and non-null swaps that group
            // instead of shifting later slots.
            val sessionState: State<*>? = if (sessionFlow == null) {
                null
            } else {
                RuntimeFunctions.collectAsState(sessionFlow, composer, 0)
            }
            composer.end(false)
            // Example: no session gives SessionIdle and busy=false, while a session in
            // SessionConnecting or SessionActive gives busy=true, which EditorContent receives.
            val status: SessionState = (sessionState?.value as SessionState?) ?: SessionIdle.INSTANCE
            val busy = status is SessionConnecting || status is SessionActive
            val context = composer.consume(LocalContext) as Context
            composer.startReplaceGroup(-1894102631)
            // Three UI-local states share one replace group: showOptions and showPreview start as
            // false and pendingSelection starts as null. Each is created once and kept across
            // recompositions.
            var optionsFlag = composer.rememberedValue()
            if (optionsFlag === empty) {
                optionsFlag = RuntimeFunctions.mutableStateOf(false, policy)
                composer.updateRememberedValue(optionsFlag)
            }
            val showOptions = optionsFlag as MutableState<Any?>
            var previewFlag = GroupOutlines.nextGroupRemembered(-1894100679, composer, false)
            if (previewFlag === empty) {
                previewFlag = RuntimeFunctions.mutableStateOf(false, policy)
                composer.updateRememberedValue(previewFlag)
            }
            val showPreview = previewFlag as MutableState<Any?>
            var selection = GroupOutlines.nextGroupRemembered(-1894098625, composer, false)
            if (selection === empty) {
                selection = RuntimeFunctions.mutableStateOf(null, policy)
                composer.updateRememberedValue(selection)
            }
            val pendingSelection = selection as MutableState<Any?>
            composer.end(false)
            val viewMap: WeakHashMap<*, *> = InsetsHolder.viewMap
            val imeInsets = InsetsHolders.current(composer).ime
            val density = composer.consume(PlatformLocals.localDensity) as Density
            // The keyboard counts as visible while the IME occupies space at the bottom
            val keyboardVisible = imeInsets.insets().bottom > 0
            composer.startReplaceGroup(-1894092581)
            // sendProgress starts at 0 and is a float state, so the progress effect can update it
            // as a primitive.
            var progress = composer.rememberedValue()
            if (progress === empty) {
                progress = RuntimeFunctions.mutableFloatStateOf(0.0f)
                composer.updateRememberedValue(progress)
            }
            val sendProgress = progress as MutableFloatState
            composer.end(false)
            // startedAt is read here to serve as the key passed with the progress block below.
            val startedAt = sendStartedAtState.value as Long?
            composer.startReplaceGroup(-1894089745)
            // Both State objects themselves are passed to changed, so the progress block is
            // rebuilt when a State instance changes, not when its value changes.
            val progressChanged = composer.changed(sendStartedAtState) or composer.changed(sendDelayState)
            var progressEffect = composer.rememberedValue()
            if (progressChanged || progressEffect === empty) {
                progressEffect = ProgressEffect(sendStartedAtState, sendProgress, sendDelayState, null, 1)
                composer.updateRememberedValue(progressEffect)
            }
            val progressBlock = progressEffect as Function2<*, *, *>
            composer.end(false)
            RuntimeFunctions.launchedEffect(progressBlock, composer, startedAt)
            // Remembered editor scroll state, shared by ScrollEffect and the EditorContent lambda.
            val scrollPosition = ScrollStates.rememberEditorScroll(composer)
            composer.startReplaceGroup(-1894071048)
            // lastScroll starts at 0 and is handed to both ScrollEffect and EditorContent.
            var scrollMemo = composer.rememberedValue()
            if (scrollMemo === empty) {
                scrollMemo = RuntimeFunctions.mutableIntStateOf(0)
                composer.updateRememberedValue(scrollMemo)
            }
            val lastScroll = scrollMemo as MutableIntState
            composer.end(false)
            val cursorRow = cursorRowState.value as Int?
            composer.startReplaceGroup(-1894068164)
            // The scroll block is rebuilt when keyboard visibility flips, or when any captured
            // State object or the scroll state instance changes.
            val scrollChanged = composer.changed(keyboardVisible) or composer.changed(cursorRowState) or
                composer.changed(textState) or composer.changed(scrollTargetState) or
                composer.changed(scrollOffsetState) or composer.changed(scrollPosition)
            var scrollEffect = composer.rememberedValue()
            if (scrollChanged || scrollEffect === empty) {
                scrollEffect = ScrollEffect(
                    keyboardVisible, scrollPosition, cursorRowState, textState, scrollTargetState,
                    scrollOffsetState, lastScroll, null
                )
                composer.updateRememberedValue(scrollEffect)
            }
            val scrollBlock = scrollEffect as Function2<*, *, *>
            composer.end(false)
            // keyboardVisible and cursorRow are passed as the two keys, for example a cursorRow
            // moving from 3 to 4 alongside the unchanged keyboard flag.
            RuntimeFunctions.launchedEffectTwoKeys(keyboardVisible, cursorRow, scrollBlock, composer)
            // The contract is not remembered: a fresh ContentPickerContract instance is passed to
            // rememberLauncher on every composition.
            val pickContract = ContentPickerContract()
            composer.startReplaceGroup(-1894055422)
            // (dirty2 and 0xe) == 4 means mediaServer was reported changed. The pick callback
            // captures viewModel, context and mediaServer and is rebuilt when any of them changes.
            val pickChanged = composer.changedInstance(viewModel) or composer.changedInstance(context) or
                ((dirty2 and 0xe) == 4)
            var pickCallback = composer.rememberedValue()
            if (pickChanged || pickCallback === empty) {
                pickCallback = PostCallback(viewModel, context, mediaServer, 11)
                composer.updateRememberedValue(pickCallback)
            }
            val onPicked = pickCallback as Function1<*, *>
            composer.end(false)
            // pickerLauncher is passed into EditorContent, where the content lambda can reach it.
            val pickerLauncher = LauncherRemembering.rememberLauncher(pickContract, onPicked, composer, 0)
            composer.startReplaceGroup(-1894050455)
            // The lookup pairs a resolver over profileRepository with profileOverrides. It is
            // recreated when either compares unequal, using equality rather than instance checks.
            val lookupChanged = composer.changed(profileRepository) or composer.changed(profileOverrides)
            var lookup = composer.rememberedValue()
            if (lookupChanged || lookup === empty) {
                lookup = ProfileLookup(ProfileResolver(profileRepository, 2), profileOverrides)
                composer.updateRememberedValue(lookup)
            }
            val profileLookup = lookup as ProfileLookup
            composer.end(false)
            val contentInsets = EmptyInsets()
            // The scaffold receives two remembered composable lambdas. One is the top bar, built
            // from quoted, replyTo, contentWarningState, onBack and viewModel; the other is the
            // body, fed every state, callback and remembered value gathered above. 805306416 and
            // 253 are passed as the scaffold's masks.
            Scaffolds.scaffold(
                null,
                ComposableLambdas.rememberComposableLambda(
                    110716293,
                    TopBarContent(quoted, replyTo, contentWarningState, onBack, viewModel, 2),
                    composer
                ),
                null, null, null, 0, 0L, 0L, contentInsets,
                ComposableLambdas.rememberComposableLambda(
                    21989274,
                    EditorContent(
                        recentEmojisState, viewModel, scrollPosition, contentWarningState, pickerLauncher,
                        profileOverrides, textState, mentionResultsState, mentionQueryState, cursorRowState,
                        altTextsState, altTextTarget, publishingState, emojiResultsState, context, eventRepository,
                        attachmentsState, uploadErrorState, showOptions, emojiQueryState, publishErrorState, replyTo,
                        quoted, profileLookup, keyboardVisible, account, profileRepository, hashtagQueryState,
                        hashtagResultsState, mediaServer, gifQueryState, gifResultsState, onDone, scrollTargetState,
                        pollOptionsState, scrollOffsetState, pollEnabledState, pollDurationState, pollMultipleState,
                        lastScroll, userPubkey, busy, coroutineScope, relayPool, onBack, settings, onSaved,
                        uploadSession, sendProgress, pendingSelection, showPreview
                    ),
                    composer
                ),
                composer, 805306416, 253
            )
        }
        // When a scope is returned, its block reruns the screen with the same fifteen arguments
        // and the original changed value.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = EditorScreenRestart(
                viewModel, relayPool, replyTo, quoted, onBack, onDone, settings, account, profileRepository,
                userPubkey, mediaServer, onSaved, uploadSession, eventRepository, profileOverrides, changed
            )
        }
    }

    /** Media carousel: an "add" card when empty, otherwise a pager with page dots plus the add button and status row. */
    @JvmStatic
    fun mediaCarousel(
        items: List<*>,
        statusText: String?,
        progress: Int?,
        markedItems: Set<*>?,
        onItemClick: Function1<*, *>?,
        onAltTextClick: Function1<*, *>?,
        onAddClick: Function0<*>?,
        onRemove: Function1<*, *>?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1399106369)
        // Slots: items 2/4, statusText 16/32, progress 128/256, markedItems 1024/2048, onItemClick
        // 8192/16384, onAddClick 524288/1048576 and onRemove 4194304/8388608. onAltTextClick's
        // slot at bits 16-18 gets no composer check, so its bits come only from changed.
        val dirty = changed or (if (composer.changedInstance(items)) 4 else 2) or
            (if (composer.changed(statusText)) 32 else 16) or (if (composer.changed(progress)) 256 else 128) or
            (if (composer.changedInstance(markedItems)) 2048 else 1024) or
            (if (composer.changedInstance(onItemClick)) 16384 else 8192) or
            (if (composer.changedInstance(onAddClick)) 1048576 else 524288) or
            (if (composer.changedInstance(onRemove)) 8388608 else 4194304)
        // 0x492493 keeps bit 0 and bits 1, 4, 7, 10, 13, 16, 19 and 22, and 4793490 is those bits
        // minus bit 0. Bit 16 belongs to onAltTextClick and can only be set by the caller;
        // mediaCarouselDefault passes 196608, which sets bits 16 and 17.
        if ((dirty and 0x492493) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every child modifier chain in the carousel starts from this base modifier.
            val base = ModifierCompanion.instance
            val columnModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            // The outer column stacks its children from the top and centres them horizontally.
            val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            RuntimeFunctions.setNodeProperty(setMeasurePolicy, composer, columnPolicy)
            val setLocals = NodeOps.setCompositionLocals
            RuntimeFunctions.setNodeProperty(setLocals, composer, columnLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposerOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            RuntimeFunctions.setNodeProperty(setModifier, composer, columnMaterialized)
            // With an empty list, a single clickable surface calls onAddClick and shows
            // LabelContent with statusText; no pager, dots or action row are emitted.
            if (items.isEmpty()) {
                composer.startReplaceGroup(-1195465646)
                val cardShape = RoundedShapes.rounded(16f)
                val cardColor = (composer.consume(ColorSchemes.local) as ColorScheme).surfaceVariant
                // ((dirty shr 18) and 0xe) moves onAddClick's bits 19-21 down to bits 1-3, the
                // surface's first slot, and 0x30 is or-ed in. Example: onAddClick changed sets bit
                // 20, which becomes 4.
                Surfaces.surface(
                    onAddClick,
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f), 1.3333334f
                    ),
                    false, cardShape, cardColor, 0L, 0.0f, 0.0f, null, null,
                    ComposableLambdas.rememberComposableLambda(1259600923, LabelContent(statusText, 7), composer),
                    composer, ((dirty shr 18) and 0xe) or 0x30, 996
                )
                composer.end(false)
            } else {
                // A non-empty list emits the pager box, optional dots, a spacer and the action row
                // inside one replace group, so switching between empty and non-empty swaps whole
                // subtrees.
                composer.startReplaceGroup(-1193286842)
                composer.startReplaceGroup(-38494638)
                // The page-count provider is rebuilt when the list instance changes, so the pager
                // sees the new size.
                val itemsChanged = composer.changedInstance(items)
                var pageCount = composer.rememberedValue()
                if (itemsChanged || pageCount === SlotMarkers.empty) {
                    pageCount = PageCount(items, 4)
                    composer.updateRememberedValue(pageCount)
                }
                val pageCountProvider = pageCount as Function0<*>
                composer.end(false)
                // The pager starts on page 0 and takes its page count from the remembered
                // provider.
                val pagerState = PagerStates.rememberPagerState(0, pageCountProvider, composer, 3)
                val pagerModifier = ClipModifiers.clip(
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f), 1.3333334f
                    ),
                    RoundedShapes.rounded(16f)
                )
                // The pager and the dots share one box, so the dots row can be aligned to the
                // bottom centre on top of the pages.
                val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ComposedModifiers.materialize(composer, pagerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeProperty(setMeasurePolicy, composer, boxPolicy)
                RuntimeFunctions.setNodeProperty(setLocals, composer, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    ComposerOutlines.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(setModifier, composer, boxMaterialized)
                val fillSize: r1.q_2 = androidx.compose.foundation.layout.d_2.c
                // Each page is drawn by PagerPage, which receives the items, markedItems and the
                // item, alt-text and remove callbacks.
                Pagers.horizontalPager(
                    0.0f, 48, 8188, null, null, composer, null, null, null, pagerState,
                    ComposableLambdas.rememberComposableLambda(
                        442550401,
                        PagerPage(items, onItemClick, markedItems, onAltTextClick, onRemove, 4),
                        composer
                    ),
                    null, fillSize, false
                )
                composer.startReplaceGroup(450984150)
                // Page dots, only when there is more than one item
                if (items.size > 1) {
                    // The dots row is aligned to the bottom centre of the pager box, and its
                    // children are centred by the row policy.
                    val bottomCenter = Alignments.bottomCenter
                    val dotsModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.b_2.a.a(base, bottomCenter),
                        0.0f, 0.0f, 0.0f, 10f, 7
                    )
                    val dotsPolicy = RowLayouts.rowMeasurePolicy(Arrangements.center, Alignments.indicatorVertical, composer, 6)
                    val dotsHash = composer.compoundKeyHash
                    val dotsLocals = composer.currentCompositionLocalMap
                    val dotsMaterialized = ComposedModifiers.materialize(composer, dotsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.setNodeProperty(setMeasurePolicy, composer, dotsPolicy)
                    RuntimeFunctions.setNodeProperty(setLocals, composer, dotsLocals)
                    if (composer.inserting || composer.rememberedValue() != dotsHash) {
                        ComposerOutlines.updateCompositeKeyHash(dotsHash, composer, dotsHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeProperty(setModifier, composer, dotsMaterialized)
                    composer.startReplaceGroup(1633720359)
                    val size = items.size
                    // One dot per item: the dot at pagerState's current page is opaque white and
                    // the rest are white at 40 percent alpha. Example: three items on page 1 draw
                    // dim, bright, dim.
                    for (index in 0 until size) {
                        BoxLayouts.box(
                            androidx.compose.foundation.a_2.b(
                                ClipModifiers.clip(
                                    androidx.compose.foundation.layout.d_2.p(
                                        androidx.compose.foundation.layout.a_2.p(base, 3f, 0.0f, 2), 7f
                                    ),
                                    RoundedShapes.circle
                                ),
                                if (index == pagerState.currentPage()) Colors.white else Colors.withAlpha(Colors.white, 0.4f),
                                Shapes.rectangle
                            ),
                            composer, 0
                        )
                    }
                    // These ends close, in order, the dots loop group, the dots row node, the dots
                    // replace group and the pager box node.
                    composer.end(false)
                    composer.end(true)
                }
                composer.end(false)
                composer.end(true)
                val gap = 8f
                // An 8f spacer separates the pager from the action row, and the same gap spaces
                // the row's children.
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(base, gap))
                val centerVertically = Alignments.centerVertically
                val actionRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(gap), centerVertically, composer, 54)
                val actionRowHash = composer.compoundKeyHash
                val actionRowLocals = composer.currentCompositionLocalMap
                val actionRowMaterialized = ComposedModifiers.materialize(composer, base)
                val rowFactory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeProperty(NodeOps.setMeasurePolicy, composer, actionRowPolicy)
                RuntimeFunctions.setNodeProperty(NodeOps.setCompositionLocals, composer, actionRowLocals)
                val rowSetKeyHash = NodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != actionRowHash) {
                    ComposerOutlines.updateCompositeKeyHash(actionRowHash, composer, actionRowHash, rowSetKeyHash)
                }
                RuntimeFunctions.setNodeProperty(NodeOps.setModifier, composer, actionRowMaterialized)
                // Adding is only possible while nothing is in progress
                val addEnabled = statusText == null && progress == null
                // Example: statusText "Uploading" with progress null disables the button, and both
                // null enables it. The button's mask again shifts onAddClick's bits down by 18.
                IconButtons.iconButton(
                    onAddClick, androidx.compose.foundation.layout.d_2.g(base, 36f), addEnabled, null, null, null, null,
                    EditorSingletons.addButtonIcon, composer, ((dirty shr 18) and 0xe) or 0x30000030, 504
                )
                // A status message shows a small spinner in the primary colour next to the
                // message; without one, the row shows the item count.
                if (statusText != null) {
                    composer.startReplaceGroup(1097423488)
                    val spinnerModifier = androidx.compose.foundation.layout.d_2.p(base, 18f)
                    val colorSchemeLocal = ColorSchemes.local
                    ProgressIndicators.circularProgress(
                        2f, 0, 390, 24, (composer.consume(colorSchemeLocal) as ColorScheme).primary, 0L,
                        composer, spinnerModifier
                    )
                    val statusStyle = (composer.consume(Typographies.local) as Typography).bodySmall
                    // (dirty shr 3) and 0xe moves statusText's bits 4-6 into the text's first
                    // slot, so an unchanged message can let the text skip.
                    Texts.text(
                        statusText, null, (composer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                        composer, (dirty shr 3) and 0xe, 0, 65530
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1097906065)
                    // Example: one item gives "1 item" and three give "3 items"; zero never
                    // reaches this line because an empty list took the other branch.
                    val countLabel = items.size.toString() + " " + (if (items.size == 1) "item" else "items")
                    val countStyle = (composer.consume(Typographies.local) as Typography).bodySmall
                    Texts.text(
                        countLabel, null, (composer.consume(ColorSchemes.local) as ColorScheme).onSurfaceVariant, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle,
                        composer, 0, 0, 65530
                    )
                    composer.end(false)
                }
                // Closes the action row node, then the non-empty replace group.
                composer.end(true)
                composer.end(false)
            }
            // Closes the outer column node opened at the start of the body.
            composer.end(true)
        }
        // When a scope is returned, its block reruns the carousel with the same eight arguments
        // and changed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = CarouselRestart(
                items, statusText, progress, markedItems, onItemClick, onAltTextClick, onAddClick, onRemove, changed
            )
        }
    }

    /** Clickable row with avatar, display name, handle and a "Following" label. */
    @JvmStatic
    fun followUserRow(entry: FollowEntry, onClick: Function0<*>?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-927894561)
        // entry uses bits 1-2 (2/4) and onClick bits 4-5 (16/32). Masking with 0x13 yields 18 only
        // when both are unchanged and bit 0 of changed is clear.
        if (((changed or (if (composer.changed(entry)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val base = ModifierCompanion.instance
            // The row's modifier chain begins with a clickable that calls onClick, so a tap
            // anywhere on the row triggers it.
            val clickable = androidx.compose.foundation.a_2.f(
                7, onClick, null, androidx.compose.foundation.layout.d_2.e(base, 1.0f), false
            )
            val gap = 8f
            val rowModifier = androidx.compose.foundation.layout.a_2.o(clickable, 12f, gap)
            val centerVertically = Alignments.centerVertically
            // Children are packed from the start and centred vertically: avatar, spacer, text
            // column, then the optional Following label.
            val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            RuntimeFunctions.setNodeProperty(setMeasurePolicy, composer, rowPolicy)
            val setLocals = NodeOps.setCompositionLocals
            RuntimeFunctions.setNodeProperty(setLocals, composer, rowLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                ComposerOutlines.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            RuntimeFunctions.setNodeProperty(setModifier, composer, rowMaterialized)
            val profile = entry.profile
            // A 32f avatar drawn from the profile picture; entry.following is passed in as well.
            Avatars.profileAvatar(profile.picture, null, 32f, entry.following, false, false, null, null, composer, 384, 242)
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.t(base, gap))
            // The weight must be greater than zero; with the literal 1.0 the check passes.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A weight of 1.0 with fill true lets the text column take the row's remaining width
            // between the avatar and the Following label.
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifiers.materialize(composer, element)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeFunctions.setNodeProperty(setMeasurePolicy, composer, columnPolicy)
            RuntimeFunctions.setNodeProperty(setLocals, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposerOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            RuntimeFunctions.setNodeProperty(setModifier, composer, columnMaterialized)
            // A single display-name line in bodyMedium with an emphasized font weight.
            val name = profile.displayName()
            val typographyLocal = Typographies.local
            val nameStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
            Texts.text(
                name, null, 0L, 0L, null, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 1, 0, nameStyle,
                composer, 196608, 3072, 57310
            )
            // "@username" when a username exists, otherwise the profile's identifier
            val username = profile.username
            val handle: String? = if (username != null) "@" + username else profile.identifier
            composer.startReplaceGroup(1242213075)
            // Example: username "user1" shows "@user1". With no username and a null identifier, no
            // handle line is emitted, and its replace group stays empty.
            if (handle != null) {
                val handleStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                Texts.text(
                    handle, null, (composer.consume(ColorSchemes.local) as ColorScheme).onSurfaceVariant, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer, 0, 3072, 57338
                )
            }
            composer.end(false)
            // Closes the text column node; the Following label below is a sibling in the row.
            composer.end(true)
            composer.startReplaceGroup(698633176)
            // Only followed entries show the Following label, in the theme's primary colour.
            if (entry.following) {
                val followingStyle = (composer.consume(typographyLocal) as Typography).labelSmall
                Texts.text(
                    "Following", null, (composer.consume(ColorSchemes.local) as ColorScheme).primary, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, followingStyle, composer, 6, 0, 65530
                )
            }
            composer.end(false)
            // Closes the row node.
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // When a scope is returned, its block reruns the row with the same entry, onClick and
            // changed.
            scope.block = UserRowRestart(entry, onClick, changed, 0)
        }
    }

    // Calls altTextChip with a changed mask of 0, so skipping depends only on the composer's own
    // checks of saved, onClick and modifier.
    @JvmStatic
    fun altTextChipDefault(saved: Boolean, onClick: Function0<*>?, modifier: Modifier?, composer: Composer) {
        altTextChip(0, onClick, composer, modifier, saved)
    }

    // Casts the state's current value to a List; a null or any other type throws.
    @JvmStatic
    fun listValue(state: State<*>): List<*> {
        return state.value as List<*>
    }

    // Throws if the value is null or not a Boolean.
    @JvmStatic
    fun booleanValue(state: State<*>): Boolean {
        return state.value as Boolean
    }

    // Casts the current value to EditorFieldValue; any other type, or null, throws.
    @JvmStatic
    fun fieldValue(state: State<*>): EditorFieldValue {
        return state.value as EditorFieldValue
    }

    // Same Boolean cast as booleanValue; null or a non-Boolean throws.
    @JvmStatic
    fun flagValue(state: State<*>): Boolean {
        return state.value as Boolean
    }

    // Same List cast as listValue; null or a non-List throws.
    @JvmStatic
    fun itemsValue(state: State<*>): List<*> {
        return state.value as List<*>
    }

    // Throws if the value is null or not a Boolean.
    @JvmStatic
    fun toggleValue(state: State<*>): Boolean {
        return state.value as Boolean
    }

    /** The NSFW switch's value (NsfwToggleToast reads it before toggling). */
    @JvmStatic
    fun unwrapFollowing(state: State<*>): Boolean {
        return state.value as Boolean
    }

    /** A state's Boolean, as the relay sync job (app.wallet.ui.relaySyncJob) reads its relay check. */
    @JvmStatic
    fun unwrapVisible(state: State<*>): Boolean {
        return state.value as Boolean
    }

    // Reads a MutableState as Boolean; null or a non-Boolean throws.
    @JvmStatic
    fun mutableBooleanValue(state: MutableState<*>): Boolean {
        return state.value as Boolean
    }

    // Stores the Boolean into a state typed Any?, so reading it back needs a cast such as
    // mutableBooleanValue.
    @JvmStatic
    fun setMutableBoolean(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    // Same cast as mutableBooleanValue; null or a non-Boolean throws.
    @JvmStatic
    fun mutableFlagValue(state: MutableState<*>): Boolean {
        return state.value as Boolean
    }

    // Reads the primitive float directly, matching the MutableFloatState created for sendProgress.
    @JvmStatic
    fun floatValue(state: MutableFloatState): Float {
        return state.floatValue
    }

    // Nullable cast: a null value comes back as null, and a non-Int value throws.
    @JvmStatic
    fun intValue(state: MutableState<*>): Int? {
        return state.value as Int?
    }

    // Calls mediaCarousel with changed 196608, bits 16 and 17. Bit 16 is the onAltTextClick bit
    // that mediaCarousel's skip test requires.
    @JvmStatic
    fun mediaCarouselDefault(
        items: List<*>,
        statusText: String?,
        progress: Int?,
        markedItems: Set<*>?,
        onItemClick: Function1<*, *>?,
        onAltTextClick: Function1<*, *>?,
        onAddClick: Function0<*>?,
        onRemove: Function1<*, *>?,
        composer: Composer
    ) {
        mediaCarousel(items, statusText, progress, markedItems, onItemClick, onAltTextClick, onAddClick, onRemove, composer, 196608)
    }

    /** Sets a Boolean flag state (app.wallet.ui.ClearFlagAction's cases 0, 2, 3 and 4). */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        // The state is typed MutableState<Boolean>, so no cast is needed, unlike
        // setMutableBoolean's Any? state.
        state.value = value
    }

    /** A selection flag held in a state (ClearFlagAction's cases 2 and 3). */
    @JvmStatic
    fun unwrapSelected(state: State<*>): Boolean {
        // Throws when the value is null or not a Boolean.
        return state.value as Boolean
    }
}
