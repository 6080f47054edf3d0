/*
 * Builds a profile bottom sheet whose pager has two or three pages, and a row that pairs a label
 * with an icon button. profileHeader converts the hex key to a bech32 npub. It caches that npub
 * and the QR bitmaps for the npub and the avatar URL in remembered slots, and each is recomputed
 * only when its source changes. It then sizes a pager from whether an avatar URL exists and passes
 * everything to the sheet content lambda. labelledRow emits its own layout node directly, setting
 * the measure policy, locals and modifier before filling it with text, a spacer and the button.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import joins.compose.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.compose.ComposableLambdas
import app.events.AppTheme
import app.events.AppTypography
import app.events.BottomSheets
import app.events.ColorScheme
import app.events.LocalColors
import app.events.LocalTypography
import app.events.TextContent
import app.holder.ComposeNodeCompanion
import app.layout.Alignments
import app.layout.BoxLayout
import app.layout.Spacer
import app.modifier.Alignment
import app.modifier.ModifierCompanion
import app.modifier.Modifiers
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.EqualityPolicy
import app.multi.MutableState
import app.multi.ScopeCanceller
import app.nav.ScreenUtils
import app.net2.NetworkStatus
import app.nostr.HexCodec
import app.nostr.BuilderUtil
import app.nostr2.Bech32
import app.pager.PagerStates
import app.ui2.ComposeHelpers
import app.ui2.DefaultCallback
import app.ui2.DimensionProvider
import app.ui2.HeaderSheetContent
import app.ui2.IconLambdas
import app.wallet.flow.ChatController
import app.wallet.flow.PlatformLocals
import f1.*

object ProfileHeaderKt {

    @JvmStatic
    fun profileHeader(pubkeyHex: String, profileName: String?, avatarUrl: String?,
                      onCopyBitcoinAddress: Function1<*, *>?, onDismiss: Function0<*>,
                      composer: Composer2, changed: Int, defaults: Int) {
        composer.startRestartGroup(1257830768)
        // A slot is compared only when the caller left it at zero. If the caller already supplied
        // flags for pubkeyHex, they are kept unchanged.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(pubkeyHex)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(profileName)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(avatarUrl)) 256 else 128)
        }
        // Bit 3 of defaults marks onCopyBitcoinAddress as omitted. Its slot is then forced to
        // 0xc00, and the value passed in is replaced further down by a remembered default.
        val copyDefault = defaults and 8
        var onCopy: Function1<*, *>?
        if (copyDefault != 0) {
            dirty = dirty or 0xc00
            onCopy = onCopyBitcoinAddress
        } else if ((changed and 0xc00) == 0) {
            onCopy = onCopyBitcoinAddress
            dirty = dirty or (if (composer.changedInstance(onCopyBitcoinAddress)) 2048 else 1024)
        } else {
            onCopy = onCopyBitcoinAddress
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
        }
        // Skips only when bit 0 is clear and all five slots read 2, which gives the pattern
        // 0x2492.
        if ((dirty and 0x2493) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val empty = ComposerCompanion.Empty
            if (copyDefault != 0) {
                composer.startReplaceGroup(-1094962109)
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue === empty) {
                    // Created once per call site and reused on later passes, so the default
                    // callback keeps the same identity across recompositions.
                    rememberedValue = DefaultCallback(18)
                    composer.updateRememberedValue(rememberedValue)
                }
                onCopy = rememberedValue as Function1<*, *>
                composer.end(false)
            }
            val sheetState = BottomSheets.rememberSheetState(6, 2, composer)
            val scopeValue = composer.rememberedValue()
            val coroutineScope = ((if (scopeValue === empty) BuilderUtil.createScope(ComposeRuntime.createCoroutineScope(composer), composer) else scopeValue) as ScopeCanceller).scope
            val chatController = composer.consume(PlatformLocals.chatController) as ChatController
            val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
            val connected = NetworkStatus.isConnected(composer)

            composer.startReplaceGroup(-1094951675)
            // True only when the pubkey slot reads 4, meaning the key differs from the cached one,
            // which forces the npub to be encoded again.
            val pubkeyChanged = (dirty and 0xe) == 4
            var npubValue = composer.rememberedValue()
            if (pubkeyChanged || npubValue === empty) {
                // Decodes the hex key to bytes and re-encodes them under the npub prefix. This
                // runs only on the first pass or after a key change, not on every pass.
                npubValue = Bech32.encode("npub", HexCodec.decode(pubkeyHex))
                composer.updateRememberedValue(npubValue)
            }
            val npub = npubValue as String?
            val npubChanged = ScreenUtils.changedString(composer, false, -1094948950, npub)
            var npubQrValue = composer.rememberedValue()
            if (npubChanged || npubQrValue === empty) {
                npubQrValue = QrCodeDialogs.encodeQrCode(npub, null, 6)
                composer.updateRememberedValue(npubQrValue)
            }
            val npubQr = npubQrValue as Bitmap?
            composer.end(false)

            composer.startReplaceGroup(-1094946888)
            // Equals 256 only when avatarUrl's slot reports a change. With no URL, the cached
            // value becomes null and avatarQr is null.
            val avatarChanged = (dirty and 0x380) == 256
            var avatarQrValue = composer.rememberedValue()
            if (avatarChanged || avatarQrValue === empty) {
                avatarQrValue = if (avatarUrl != null) QrCodeDialogs.encodeQrCode(avatarUrl, null, 6) else null
                composer.updateRememberedValue(avatarQrValue)
            }
            val avatarQr = avatarQrValue as Bitmap?
            composer.end(false)

            // With a second code the pager shows one more page before the npub page
            val hasAvatar = avatarUrl != null
            // With an avatar URL, the avatar is page 1, the npub is page 2, and the count is 3.
            // Without one, the npub is page 1 of 2 and avatarPage is -1, which matches no page
            // index.
            val avatarPage = if (hasAvatar) 1 else -1
            val npubPage = if (hasAvatar) 2 else 1
            val pageCount = if (hasAvatar) 3 else 2

            composer.startReplaceGroup(-1094935282)
            // The provider is recreated only when pageCount flips between 2 and 3, which happens
            // only when avatarUrl switches between null and non-null.
            val countChanged = composer.changed(pageCount)
            var pageCountValue = composer.rememberedValue()
            if (countChanged || pageCountValue === empty) {
                pageCountValue = DimensionProvider(pageCount, 0)
                composer.updateRememberedValue(pageCountValue)
            }
            val pageCountProvider = pageCountValue as Function0<*>
            composer.end(false)
            val pagerState = PagerStates.remember(0, pageCountProvider, composer, 3)
            composer.startReplaceGroup(-1094934101)
            var selectionValue = composer.rememberedValue()
            if (selectionValue === empty) {
                // Starts as null, survives recompositions, and is passed to the sheet content
                // together with the pager state and coroutine scope.
                selectionValue = ComposeRuntime.mutableStateOf(null, EqualityPolicy.structural)
                composer.updateRememberedValue(selectionValue)
            }
            val selectionState = selectionValue as MutableState<*>
            composer.end(false)
            // The flag (dirty shr 12) and 0xe moves onDismiss's slot down to slot 0 for the sheet,
            // so a changed callback's 16384 becomes 4.
            BottomSheets.modalSheet(
                onDismiss,
                null,
                sheetState,
                0.0f,
                null, 0L, 0L, 0.0f, 0L, null, null, null,
                ComposableLambdas.rememberLambda(
                    -209648563,
                    HeaderSheetContent(pagerState, coroutineScope, hasAvatar, avatarPage, npubPage, connected, npub,
                        chatController, avatarQr, avatarUrl, npubQr, profileName,
                        onCopy, onDismiss, selectionState),
                    composer
                ),
                composer, (dirty shr 12) and 0xe, 4090
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Re-invokes with onCopy, which holds the remembered default when bit 3 of defaults is
            // set. Because defaults is passed through unchanged, the default branch replaces it
            // again on the restarted call.
            scope.block = { nextComposer: Composer2, _: Int ->
                profileHeader(pubkeyHex, profileName, avatarUrl, onCopy, onDismiss, nextComposer, changed or 1, defaults)
            }
        }
    }

    @JvmStatic
    fun labelledRow(labelText: String?, content: Function0<*>, composer: Composer2, changed: Int) {
        composer.startRestartGroup(1934659113)
        // Slot 0 holds the label's change state and slot 1 the content callback's. The skip test
        // needs both to read 2 and bit 0 to be clear, which gives 0x12.
        val dirty = changed or (if (composer.changed(labelText)) 4 else 2) or (if (composer.changedInstance(content)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val centerVertically = Alignment.centerVertically
            val modifierCompanion = ModifierCompanion.instance
            val rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 8f, 0.0f, 2)
            // Children are placed from the start edge and centered vertically.
            val measurePolicy = BoxLayout.measurePolicy(Alignments.start, centerVertically, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = Modifiers.materialize(composer, rowModifier)
            val factory = ComposeNodeCompanion.constructor
            // Opens the layout node. A new node is created on first insertion, otherwise the
            // existing one is reused, and the setters that follow push the measure policy, locals
            // and modifier into it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, measurePolicy)
            ComposeRuntime.updateNode(ComposeNodeCompanion.setCompositionLocalMap, composer, localMap)
            val setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged hash costs no update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeRuntime.updateNode(ComposeNodeCompanion.setModifier, composer, materialized)

            val textStyle = (composer.consume(LocalTypography.key) as AppTypography).labelStyle
            val textColor = (composer.consume(LocalColors.key) as ColorScheme).textColor
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The label takes weight 1 with fill true, so it absorbs the free width and pushes the
            // spacer and button to the end of the row. The flag dirty and 0xe forwards the label's
            // change slot.
            TextContent.text(
                labelText, LayoutWeightElement(1.0f, true),
                textColor,
                0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                textStyle,
                composer, dirty and 0xe, 3120, 55288
            )

            Spacer.spacer(composer, SizeKt.width(modifierCompanion, 4f))

            // The flag (dirty shr 3) and 0xe moves content's slot down to slot 0, because content
            // is passed as the button's first argument.
            AppTheme.iconButton(content, null, false, null,
                IconLambdas.rowIcon, composer, ((dirty shr 3) and 0xe) or 0x30000, 30)
            // end(true) closes the node opened by startReusableNode, so the text, spacer and
            // button all become its children.
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { nextComposer: Composer2, _: Int ->
                labelledRow(labelText, content, nextComposer, changed or 1)
            }
        }
    }
}
