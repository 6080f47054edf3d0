/*
 * Composes the profile screen's sheets: a filtered list of follow entries shown in a bottom sheet,
 * and a profile scaffold that can stack a bookmark-set picker, an action sheet and a report sheet
 * above its top bar and body. profileSheet keeps four remembered boolean flags. The picker, action
 * and report flags each gate one sheet, and these flags, including the menu flag, are also passed
 * into the top bar and body lambdas. bookmarkSetList turns two flows into state, filters the
 * entries by a remembered query, and caches the result until one of its keys changes.
 * normalizePubkey turns typed input into a lowercase hex key or null.
 */
package app.ui

import app.compose.ComposableLambdas
import app.events.AppTheme
import app.events.ScaffoldLayout
import app.layout.ContentInsets
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.EqualityPolicy
import app.multi.MutableState
import app.nav.ScreenUtils
import app.nostr.HexCodec
import app.nostr2.ActiveSubscription
import app.nostr2.Bech32
import app.nostr2.FollowEntry
import app.repo.EventRepository2
import app.repo.FollowList
import app.wallet.flow.ChatController
import app.wallet.flow.PlatformLocals
import app.wallet.ui.ButtonLambda
import app.wallet.ui.CallbackLambda
import app.wallet.ui.ContentLambda
import app.wallet.ui.ContentLambda3
import app.wallet.ui.ListDialogContent
import app.wallet.ui.ScreenLambda3
import app.wallet.ui.StateAction
import app.wallet.ui.WalletLambdas
import java.util.Locale
import f1.*

object ProfileSectionsKt {

    @JvmStatic
    fun bookmarkSetList(followEntries: FollowList, eventRepository: EventRepository2, actionIds: Set<*>, onProfileClick: Function1<*, *>, onBack: Function0<*>, composer: Composer2, changed: Int) {
        val structural = EqualityPolicy.structural
        composer.startRestartGroup(-1620643421)
        var dirty: Int
        // Each of the five slots is compared only when the caller left it at zero; otherwise the
        // caller's flags stand.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(followEntries)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(eventRepository)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(actionIds)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onProfileClick)) 2048 else 1024)
        }
        val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onBack)) 16384 else 8192) else dirty
        if ((dirty2 and 0x2493) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // Collecting the entries flow as state makes the list recompute whenever the follow
            // list emits a new value.
            val entriesState = ComposeRuntime.collectAsState(followEntries.entries, composer, 0)
            composer.startReplaceGroup(488142093)
            var queryValue = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (queryValue === empty) {
                queryValue = ComposeRuntime.mutableStateOf("", structural)
                composer.updateRememberedValue(queryValue)
            }
            val query = queryValue as MutableState<*>
            // Like the query, this second text state is created only when the slot comes back
            // Empty, so it keeps its value across passes.
            var manualInputValue = ScreenUtils.rememberWithFlag(488143853, composer, false)
            if (manualInputValue === empty) {
                manualInputValue = ComposeRuntime.mutableStateOf("", structural)
                composer.updateRememberedValue(manualInputValue)
            }
            val manualInput = manualInputValue as MutableState<*>
            composer.end(false)
            // The repository's revision counter serves as a cache key. A new revision rebuilds the
            // filtered list so that updated profile names are matched again.
            val revisionState = ComposeRuntime.collectAsState(eventRepository.revision, composer, 0)
            val entries = entriesState.value as List<*>
            val queryText = query.value as String
            val revision = (revisionState.value as Number).toInt()
            composer.startReplaceGroup(488148331)
            // Uses the non-short-circuit or, so every changed() call runs and each key's slot is
            // compared and stored on every pass.
            val invalid = composer.changed(entries) or composer.changed(queryText) or composer.changed(actionIds) or composer.changed(revision)
            var filteredValue = composer.rememberedValue()
            if (invalid || filteredValue === empty) {
                // For example, the query "Ab" lowers to "ab". An entry whose preferred name is
                // "Abby" is kept, and an entry with no profile is kept only if its pubkey starts
                // with "ab". A blank query keeps every entry.
                val lowerQuery = (query.value as String).lowercase(Locale.ROOT)
                val allEntries = entriesState.value as List<*>
                val filtered = ArrayList<Any?>()
                for (element in allEntries) {
                    val entry = element as FollowEntry
                    // With a query, keep entries whose display name contains it or whose pubkey starts with it
                    if (!lowerQuery.isBlank()) {
                        val profile = eventRepository.profileFor(entry.pubkey)
                        val preferredName = profile?.preferredName
                        // A missing profile or name becomes the empty string, which cannot contain
                        // a non-blank query, so such entries can match only through the pubkey
                        // prefix.
                        val lowerName = if (profile != null && preferredName != null) {
                            preferredName.lowercase(Locale.ROOT)
                        } else {
                            ""
                        }
                        if (!lowerName.contains(lowerQuery, false) && !entry.pubkey.startsWith(lowerQuery, false)) {
                            continue
                        }
                    }
                    filtered.add(element)
                }
                // Filtering runs inside the remembered block, so it is skipped when none of the
                // four keys changed.
                composer.updateRememberedValue(filtered)
                filteredValue = filtered
            }
            val filteredEntries = filteredValue as List<*>
            composer.end(false)
            // The flags move onBack's slot down to slot 0 and add a fixed 0x1b0c30 for the other
            // arguments. The content lambda receives the filtered list, repository, actionIds,
            // click callback and both text states.
            AppTheme.ModalBottomSheet(onBack, ComposableLambdas.rememberLambda(1325105243, ButtonLambda(onBack as () -> Unit, 9), composer), null, WalletLambdas.errorLambda, WalletLambdas.statusLambda, ComposableLambdas.rememberLambda(1164670326, ContentLambda(filteredEntries, eventRepository, actionIds, onProfileClick, query, manualInput), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty2 shr 12) and 0xe) or 0x1b0c30, 16276)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { nextComposer: Composer2, _: Int ->
                bookmarkSetList(followEntries, eventRepository, actionIds, onProfileClick, onBack, nextComposer, changed or 1)
            }
        }
    }

    @JvmStatic
    fun profileSheet(eventRepository: ActiveSubscription?, eventRepo: EventRepository2, followingSheetState: Boolean, onBack: Function0<*>, onProfileClick: Function1<*, *>, onShowBookmarkPicker: Function1<*, *>?, onShowCreateSetDialog: Function1<*, *>?, onUnfollow: Function0<*>?, onBookmarkSetToggle: Function0<*>?, onShowReportDialog: Function1<*, *>?, followList: FollowList?, composer: Composer2, changed: Int) {
        val structural = EqualityPolicy.structural
        composer.startRestartGroup(-122313866)
        // Ten slots fill one integer, with the last one reaching bit 29. followList does not fit
        // and gets its own slot in dirty1.
        val dirty = changed or (if (composer.changedInstance(eventRepository)) 4 else 2) or (if (composer.changedInstance(eventRepo)) 32 else 16) or (if (composer.changedBoolean(followingSheetState)) 256 else 128) or (if (composer.changedInstance(onBack)) 2048 else 1024) or (if (composer.changedInstance(onProfileClick)) 16384 else 8192) or (if (composer.changedInstance(onShowBookmarkPicker)) 131072 else 65536) or (if (composer.changedInstance(onShowCreateSetDialog)) 1048576 else 524288) or (if (composer.changedInstance(onUnfollow)) 8388608 else 4194304) or (if (composer.changedInstance(onBookmarkSetToggle)) 67108864 else 33554432) or (if (composer.changedInstance(onShowReportDialog)) 536870912 else 268435456)
        val dirty1: Int
        if (composer.changedInstance(followList)) {
            dirty1 = 4
        } else {
            dirty1 = 2
        }
        // Skips only when all ten slots in dirty read 2, bit 0 is clear, and followList's slot in
        // dirty1 also reads 2.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The collected revision is not read here; it is passed as state to the body lambda.
            val revisionState = ComposeRuntime.collectAsState(eventRepo.revision, composer, 0)
            val profileController = composer.consume(PlatformLocals.chatController) as ChatController
            // Opens a group that stays open across all three conditional sheets and closes just
            // before the scaffold. The four flags remembered inside it all start as false.
            composer.startReplaceGroup(-847502445)
            var listPickerValue = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (listPickerValue === empty) {
                listPickerValue = ComposeRuntime.mutableStateOf(false, structural)
                composer.updateRememberedValue(listPickerValue)
            }
            val showListPicker = listPickerValue as MutableState<*>
            var actionDialogValue = ScreenUtils.rememberWithFlag(-847500397, composer, false)
            if (actionDialogValue === empty) {
                actionDialogValue = ComposeRuntime.mutableStateOf(false, structural)
                composer.updateRememberedValue(actionDialogValue)
            }
            val showActionDialog = actionDialogValue as MutableState<Any?>
            var reportDialogValue = ScreenUtils.rememberWithFlag(-847498253, composer, false)
            if (reportDialogValue === empty) {
                reportDialogValue = ComposeRuntime.mutableStateOf(false, structural)
                composer.updateRememberedValue(reportDialogValue)
            }
            val showReportDialog = reportDialogValue as MutableState<Any?>
            var menuValue = ScreenUtils.rememberWithFlag(-847496365, composer, false)
            if (menuValue === empty) {
                menuValue = ComposeRuntime.mutableStateOf(false, structural)
                composer.updateRememberedValue(menuValue)
            }
            val menuExpanded = menuValue as MutableState<*>
            // The picker is composed only when its flag is true and the subscription, follow list
            // and create-set callback are all non-null. If any of them is null, the flag can be
            // true while nothing is shown.
            if (ScreenUtils.readStateInGroup(composer, false, -847494726, showListPicker) as Boolean && eventRepository != null && followList != null && onShowCreateSetDialog != null) {
                val sets = eventRepository.sets
                composer.startReplaceGroup(-847486674)
                // Matches only when onShowCreateSetDialog's slot reports a change, so the wrapper
                // is rebuilt for a new callback and reused otherwise.
                val createChanged = (dirty and 0x380000) == 1048576
                var selectValue = composer.rememberedValue()
                if (createChanged || selectValue === empty) {
                    selectValue = CallbackLambda(2, onShowCreateSetDialog)
                    composer.updateRememberedValue(selectValue)
                }
                val onSelect = selectValue as Function1<*, *>
                var dismissValue = ScreenUtils.rememberWithFlag(-847483923, composer, false)
                if (dismissValue === empty) {
                    dismissValue = StateAction(3, showListPicker)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as Function0<*>
                composer.end(false)
                // The subscription's sets become actionIds for the list. followList's slot moves
                // from dirty1 to slot 0, eventRepo's slot keeps its position through dirty and
                // 0x70, and 0x6000 fills the dismiss slot for the remembered action.
                bookmarkSetList(followList, eventRepo, sets, onSelect, onDismiss, composer, (dirty1 and 0xe) or 0x6000 or (dirty and 0x70))
            }
            // The action sheet has no null checks and appears whenever its flag is true. Its
            // dismiss action is built only from the remembered flag, so it is created once.
            if (ScreenUtils.readStateInGroup(composer, false, -847481631, showActionDialog) as Boolean) {
                composer.startReplaceGroup(-847479858)
                var dismissValue = composer.rememberedValue()
                if (dismissValue === empty) {
                    dismissValue = StateAction(4, showActionDialog)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as Function0<*>
                composer.end(false)
                AppTheme.ModalBottomSheet(
                    onDismiss,
                    ComposableLambdas.rememberLambda(1050181248, ModalSheetContent(onBookmarkSetToggle, showActionDialog, 4), composer),
                    null,
                    ComposableLambdas.rememberLambda(-2057808706, ContentLambda3(9, showActionDialog), composer),
                    WalletLambdas.dialogLambda,
                    ComposableLambdas.rememberLambda(-277342693, ListDialogContent(eventRepository, 3), composer),
                    null,
                    0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276
                )
            }
            // Unlike the action sheet, the report sheet also requires the subscription to be
            // non-null.
            if (ScreenUtils.readStateInGroup(composer, false, -847458388, showReportDialog) as Boolean && eventRepository != null) {
                composer.startReplaceGroup(-847455855)
                var dismissValue = composer.rememberedValue()
                if (dismissValue === empty) {
                    dismissValue = StateAction(5, showReportDialog)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as Function0<*>
                composer.end(false)
                AppTheme.ModalBottomSheet(
                    onDismiss,
                    ComposableLambdas.rememberLambda(-1035661567, ScreenLambda3(onShowReportDialog, eventRepository, showReportDialog, 6), composer),
                    null,
                    ComposableLambdas.rememberLambda(151315775, ContentLambda3(10, showReportDialog), composer),
                    WalletLambdas.footerLambda,
                    ComposableLambdas.rememberLambda(1931781788, ListDialogContent(eventRepository, 1), composer),
                    null,
                    0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276
                )
            }
            // Closes the group opened before the four flags, after all the conditional sheets, so
            // whether each sheet is present or absent stays inside one group.
            composer.end(false)
            val insets = ContentInsets()
            // The top bar lambda receives the picker, menu, report and action flags along with the
            // callbacks. The body lambda receives revisionState and the report flag.
            ScaffoldLayout.scaffold(
                null,
                ComposableLambdas.rememberLambda(1103084346, TopBarContent(eventRepository, onBack, followingSheetState, onShowCreateSetDialog, followList, showListPicker, menuExpanded, onShowReportDialog, eventRepo, profileController, onBookmarkSetToggle, showReportDialog, showActionDialog), composer),
                null,
                null,
                null,
                0,
                0L,
                0L,
                insets,
                ComposableLambdas.rememberLambda(-1920829883, ContentLambda4(eventRepository, onUnfollow, followingSheetState, onShowReportDialog, revisionState, eventRepo, onProfileClick, onShowBookmarkPicker, showReportDialog), composer),
                composer,
                805306416,
                253
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restarted call passes changed or 1, whose bit 0 fails the skip test, so it
            // always recomposes.
            scope.block = { nextComposer: Composer2, _: Int ->
                profileSheet(eventRepository, eventRepo, followingSheetState, onBack, onProfileClick, onShowBookmarkPicker, onShowCreateSetDialog, onUnfollow, onBookmarkSetToggle, onShowReportDialog, followList, nextComposer, changed or 1)
            }
        }
    }

    @JvmStatic
    fun setFlag(mutableState: MutableState<Boolean>, z: Boolean) {
        // Writing through the state object notifies any composition that read this flag, which
        // then recomposes with the new value.
        mutableState.value = z
    }

    // Accepts an npub or a 64-character hex key and returns the lowercase hex key, or null.
    @JvmStatic
    fun normalizePubkey(str: String): String? {
        // Blank input returns null without checking either format.
        if (!str.isBlank()) {
            // Input starting with npub1 is judged only as bech32. A decode failure returns null
            // and never falls through to the hex check.
            if (str.startsWith("npub1", false)) {
                return try {
                    HexCodec.encode(Bech32.decode(str))
                } catch (e: Exception) {
                    null
                }
            }
            // Any length other than 64 returns null.
            if (str.length == 64) {
                for (char in str) {
                    // Each character must be in '0' to '9' (':' comes right after '9'), 'a' to
                    // 'f', or 'A' to 'F'. A single character outside all three ranges rejects the
                    // key.
                    if (('0' > char || char >= ':') && ('a' > char || char >= 'g') && ('A' > char || char >= 'G')) {
                        return null
                    }
                }
                // For example, a 64-character key beginning "ABCDEF" is returned beginning
                // "abcdef". Locale.ROOT keeps the lowercasing independent of the device locale.
                val lowerCase = str.lowercase(Locale.ROOT)
                return lowerCase
            }
        }
        return null
    }
}
