/*
 * Builds the settings screens for the account's keys and its external signer by driving the
 * composer directly. Each function opens a restart group, folds its parameters' change state into
 * a dirty bit mask, and then either emits content or skips to the group end. Values that must
 * survive recomposition, such as loaded keys, toggles and the QR bitmap, are cached through
 * rememberedValue and updateRememberedValue inside replaceable groups. Those groups must open and
 * close in the same order on every pass. privateKeySection passes the nsec and its warning to
 * showQrCode, and each function ends by registering a block that re-invokes it with its original
 * arguments.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.events.AppColorScheme
import app.events.AppTheme
import app.events.AppTypography
import app.events.LocalColors
import app.events.LocalTypography
import app.events.ScreenScaffold
import app.events.TextContent
import app.functions.Action
import app.functions.Callback2
import app.functions.TwoArgFunction
import app.multi.UiComposer
import app.multi.ComposerCompanion
import app.multi.ComposerEmpty
import app.multi.ComposeRuntime
import app.multi.ObservableValue
import app.holder.ComposeNodeCompanion2
import app.nav.LambdaAction
import app.ui2.ComposeHelpers
import app.ui2.DeferredCall
import app.ui2.DispatchLambda
import app.ui.DispatchingLambda
import app.ui2.PackageNameContent
import app.ui2.WalletContentSlot
import app.wallet.ui.BackButtonContent
import app.wallet.ui.DispatchingAction
import app.wallet.ui.KeyInfoContent
import app.wallet.ui.SettingsContent
import app.wallet.ui.SignerStatus
import app.wallet.ui.StateUpdater
import app.wallet.ui.ToggleStateAction
import app.wallet.ui.WalletButtons
import app.wallet.flow.ChatController
import app.wallet.flow.ChatLocals
import app.feed.NostrSuspendTask
import app.repo.AccessLevel
import app.repo.AccountStore
import app.nostr.HexCodec
import app.nostr.ScaleModifier
import app.nostr2.Bech32
import app.nostr2.Keypair
import app.ui.screen.ContentLambda
import app.util.RemoteSignerUpdate
import app.util.StringUtils
import app.compose.layout.BoxLayout2
import app.compose.layout.SpacerLayout
import app.layout.ContentInsets
import app.compose.layout.ComposableLambdas
import app.compose.ui.Alignments
import app.compose.ui.ModifierMaterializer
import app.compose.animation.AnimatableFactory
import app.compose.graphics.ColorFactory
import app.compose.graphics.ColorUtils
import app.compose.layout.ClipDefaults
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import de.rtard.wisp.R
import f1.*

fun remoteSignerSection(accessRepository: AccountStore, composer: UiComposer, changed: Int) {
    // Shows the remote signer heading, a description, a status card, and then either a "none"
    // notice or the configured package name. The body runs when accessRepository differs or when
    // the composer is not skipping.
    val composer2 = composer.startRestartGroup(207562275)
    // Bit value 4 marks accessRepository as changed and 2 as unchanged. The mask 3 below isolates
    // these low bits, so 2 together with a skipping composer means the argument is unchanged and
    // the previous output can stand.
    val dirty =
        changed or (if (composer2.changedInstance(accessRepository)) 4 else 2)
    if ((dirty and 3) != 2 || !composer2.skipping) {
        val context = composer2.consume(LocalContext) as Context
        composer2.startReplaceableGroup(1222029979)
        var derivedKey = composer2.rememberedValue()
        val composerCompanion = ComposerCompanion.Empty
        if (derivedKey == composerCompanion) {
            // The package is read from preferences only on first composition and then cached. A
            // later change to "signer_package" is not seen until this group leaves and re-enters
            // composition.
            derivedKey = accessRepository.prefs.getString("signer_package", null)
            composer2.updateRememberedValue(derivedKey)
        }
        val signerPackage = derivedKey as String?
        composer2.endGroup(false)
        composer2.startReplaceableGroup(1222032172)
        var derivedKey2 = composer2.rememberedValue()
        if (derivedKey2 == composerCompanion) {
            // This counter, together with the package, keys the signer check effect. It is also
            // handed to the card content, so a new counter value launches the check again.
            derivedKey2 = ComposeRuntime.mutableStateOf(0, ComposerEmpty.equalityPolicy)
            composer2.updateRememberedValue(derivedKey2)
        }
        val mutableState = derivedKey2 as ObservableValue<Int>
        composer2.endGroup(false)
        composer2.startReplaceableGroup(1222033760)
        var derivedKey3 = composer2.rememberedValue()
        if (derivedKey3 == composerCompanion) {
            // The status starts as Checking. The same state object goes to the check task and to
            // the card content, which is how they share the current status.
            derivedKey3 = ComposeRuntime.mutableStateOf(
                SignerStatus.Checking,
                ComposerEmpty.equalityPolicy
            )
            composer2.updateRememberedValue(derivedKey3)
        }
        val mutableState2 = derivedKey3 as ObservableValue<SignerStatus>
        composer2.endGroup(false)
        // Reading the counter's value here subscribes this restart group to it, so any new value
        // recomposes the section and becomes the effect's new key.
        val intValue = (mutableState.value as Number).toInt()
        composer2.startReplaceableGroup(1222037124)
        val changed2 = composer2.changedInstance(context)
        var derivedKey4 = composer2.rememberedValue()
        // The task is rebuilt only when a different Context instance arrives. It captures the
        // package and the status state, so otherwise the cached task is reused.
        if (changed2 || derivedKey4 == composerCompanion) {
            derivedKey4 = NostrSuspendTask(signerPackage, context, mutableState2, null, 27)
            composer2.updateRememberedValue(derivedKey4)
        }
        val checkSigner = derivedKey4 as TwoArgFunction
        composer2.endGroup(false)
        // The effect restarts checkSigner whenever the counter or the package changes. For
        // example, when the counter moves from 0 to 1, the check runs again with the same package.
        ComposeRuntime.effectWith(Integer.valueOf(intValue), signerPackage, checkSigner, composer2)
        val title = StringResources.get(R.string.settings_remote_signer, composer2)
        val typography = AppTheme.typography(composer2)
        val headlineStyle = typography.headlineStyle
        val colorScheme = AppTheme.colors(composer2)
        TextContent.show(
            title,
            null,
            colorScheme.textColor,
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
            headlineStyle,
            composer2,
            0,
            0,
            65530
        )
        val smallSpacing = 4F
        val modifier = Modifier
        val padContentWithMargin =
            ComposeHelpers.padContentWithMargin(modifier, smallSpacing, composer2, R.string.settings_remote_signer_description, composer2)
        val typography2 = AppTheme.typography(composer2)
        val bodyStyle = typography2.bodyStyle
        val colorScheme2 = AppTheme.colors(composer2)
        TextContent.show(
            padContentWithMargin,
            null,
            colorScheme2.textColor,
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
            bodyStyle,
            composer2,
            0,
            0,
            65530
        )
        val largeSpacing = 8F
        // The card's content lambda receives both the status state and the counter state. This is
        // the only place in this function where either state is handed to child content.
        AppTheme.card(
            ComposeHelpers.paddedSizeWithFactor(
                modifier, largeSpacing, composer2,
                modifier, 1.0F
            ),
            null,
            null,
            null,
            null,
            ComposableLambdas.create(
                875376687,
                SettingsContent(mutableState2, mutableState, 1), composer2
            ),
            composer2,
            196614
        )
        // A null or whitespace-only package shows the "none" status text. Any other value shows a
        // label and a card with the package name. The two branches use different group keys, so
        // their slots never mix when the package appears or disappears.
        if (signerPackage == null || StringUtils.isBlank(signerPackage)) {
            composer2.startReplaceableGroup(-768862499)
            SpacerLayout.spacer(composer2, modifier.height(largeSpacing.dp))
            val statusText = StringResources.get(R.string.settings_remote_signer_status_none, composer2)
            val typography3 = AppTheme.typography(composer2)
            val bodyStyle2 = typography3.bodyStyle
            val colorScheme3 = AppTheme.colors(composer2)
            TextContent.show(
                statusText,
                null,
                colorScheme3.textColor,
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
                bodyStyle2,
                composer2,
                0,
                0,
                65530
            )
            composer2.endGroup(false)
        } else {
            composer2.startReplaceableGroup(-769431597)
            val packageLabel = ComposeHelpers.padContentWithMargin(
                modifier, 16F, composer2,
                R.string.settings_remote_signer_package, composer2
            )
            val typography4 = AppTheme.typography(composer2)
            val labelStyle2 = typography4.labelStyle
            val colorScheme4 = AppTheme.colors(composer2)
            TextContent.show(
                packageLabel,
                null,
                colorScheme4.textColor,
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
                labelStyle2,
                composer2,
                0,
                0,
                65530
            )
            AppTheme.card(
                ComposeHelpers.paddedSizeWithFactor(
                    modifier, smallSpacing, composer2,
                    modifier, 1.0F
                ),
                null,
                null,
                null,
                null,
                ComposableLambdas.create(
                    -364240140,
                    PackageNameContent(signerPackage, 1), composer2
                ),
                composer2,
                196614
            )
            composer2.endGroup(false)
        }
    } else {
        // When skipped, the composer keeps the previous output of this group unchanged.
        composer2.skipToGroupEnd()
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        // This block recomposes the section with the same repository and the caller's original
        // changed bits when state read inside it is invalidated.
        endRestartGroup.block = RemoteSignerUpdate(accessRepository, changed, 8)
    }
}

fun privateKeySection(
    nsec: String?,
    callback: Callback2,
    keypair: Keypair?,
    hexKey: String?,
    npub: String?,
    warning: String?,
    composer: UiComposer,
    changed: Int
) {
    // Renders the private key area. With an nsec, it offers a key card, a QR view and an input
    // dialog. Without one, it offers an import button. A warning text follows in both cases.
    val composer2 = composer.startRestartGroup(-15705274)
    // Each parameter owns a pair of bits, where the lower bit means unchanged: nsec 2/4, keypair
    // 128/256, hexKey 1024/2048, npub 8192/16384 and warning 65536/131072. callback is never
    // compared, so its bits (16/32) come only from the caller's changed value.
    val dirty = changed or (if (composer2.changed(nsec)) 4 else 2) or
            (if (composer2.changedInstance(keypair)) 256 else 128) or
            (if (composer2.changed(hexKey)) 2048 else 1024) or
            (if (composer2.changed(npub)) 16384 else 8192) or
            (if (composer2.changed(warning)) 131072 else 65536)
    // 74898 is the sum of the "unchanged" bits 2, 16, 128, 1024, 8192 and 65536. The body is
    // skipped only when all six slots report unchanged and the composer is skipping. For example,
    // if the caller leaves bit 16 unset, the body always runs.
    if ((dirty and 74899) != 74898 || !composer2.skipping) {
        val context = composer2.consume(LocalContext) as Context
        val title = StringResources.get(R.string.settings_private_key, composer2)
        val typography = composer2.consume(LocalTypography.local) as AppTypography
        val headlineStyle = typography.headlineStyle
        val colorScheme = composer2.consume(LocalColors.local) as AppColorScheme
        TextContent.show(
            title,
            null,
            colorScheme.textColor,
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
            headlineStyle,
            composer2,
            0,
            0,
            65530
        )
        val modifier = Modifier
        SpacerLayout.spacer(composer2, modifier.height(4.dp))
        composer2.startReplaceableGroup(-1245066588)
        var derivedKey = composer2.rememberedValue()
        val composerCompanion = ComposerCompanion.Empty
        if (derivedKey == composerCompanion) {
            // This flag decides whether the QR view of the nsec is shown. It starts false and is
            // shared with the key card's content.
            derivedKey = ComposeRuntime.mutableStateOf(false, ComposerEmpty.equalityPolicy)
            composer2.updateRememberedValue(derivedKey)
        }
        val mutableState = derivedKey as ObservableValue<Boolean>
        composer2.endGroup(false)
        composer2.startReplaceableGroup(-1245064572)
        var derivedKey2 = composer2.rememberedValue()
        if (derivedKey2 == composerCompanion) {
            // This second flag decides whether the input dialog is shown. It starts false and is
            // bound to the text button below.
            derivedKey2 = ComposeRuntime.mutableStateOf(false, ComposerEmpty.equalityPolicy)
            composer2.updateRememberedValue(derivedKey2)
        }
        val mutableState2 = derivedKey2 as ObservableValue<Boolean>
        composer2.endGroup(false)
        // The nsec and no-nsec branches use distinct group keys, so switching between them
        // replaces the slots instead of reusing them.
        if (nsec != null) {
            composer2.startReplaceableGroup(57834940)
            AppTheme.card(
                modifier.fillMaxWidth(1.0F), null, null, null,
                null,
                ComposableLambdas.create(
                    1587926103,
                    WalletContentSlot(nsec, context, mutableState, 10), composer2
                ),
                composer2, 196614
            )
            composer2.startReplaceableGroup(-1245002978)
            // Reading the flag here subscribes this group to it, so a change made from the card
            // recomposes the section and adds or removes the QR view.
            if (mutableState.value as Boolean) {
                composer2.startReplaceableGroup(-1245000168)
                var derivedKey5 = composer2.rememberedValue()
                if (derivedKey5 == composerCompanion) {
                    // The action is cached once because it holds the state object rather than its
                    // current value, so it never needs rebuilding.
                    derivedKey5 = ToggleStateAction(28, mutableState)
                    composer2.updateRememberedValue(derivedKey5)
                }
                val dismissQr = derivedKey5 as Action
                composer2.endGroup(false)
                // The value 384 marks onBack's slot as already known, so showQrCode skips
                // comparing it. dirty and 14 forwards nsec's bits into the content slot. Warning's
                // bits, shifted right by 12, land in the label slot: for example, 131072 shr 12 is
                // 32, the "changed" bit there.
                showQrCode(
                    nsec,
                    warning,
                    dismissQr,
                    composer2,
                    384 or (dirty and 14) or ((dirty shr 12) and 112)
                )
            }
            composer2.endGroup(false)
            SpacerLayout.spacer(composer2, modifier.height(8.dp))
            composer2.startReplaceableGroup(-1244996419)
            var derivedKey6 = composer2.rememberedValue()
            if (derivedKey6 == composerCompanion) {
                derivedKey6 = ToggleStateAction(29, mutableState2)
                composer2.updateRememberedValue(derivedKey6)
            }
            val showDialogAction = derivedKey6 as Action
            composer2.endGroup(false)
            // The text button receives the remembered action bound to the dialog flag.
            AppTheme.textButton(showDialogAction, null, false, null, null, null, null, WalletButtons.textButtonContent, composer2, 805306374, 510)
            if (mutableState2.value as Boolean) {
                composer2.startReplaceableGroup(-1244989755)
                // Without a keypair, the dialog gets a null confirm action. Otherwise, a
                // DispatchingAction for the keypair is cached and rebuilt only when a different
                // keypair instance arrives.
                val confirmAction = if (keypair == null) {
                    null
                } else {
                    composer2.startReplaceableGroup(-406890729)
                    val changed2 =
                        composer2.changedInstance(keypair)
                    var derivedKey7 = composer2.rememberedValue()
                    if (changed2 || derivedKey7 == composerCompanion) {
                        derivedKey7 = DispatchingAction(
                            keypair,
                            0
                        )
                        composer2.updateRememberedValue(derivedKey7)
                    }
                    val keypairAction = derivedKey7 as Action
                    composer2.endGroup(false)
                    keypairAction
                }
                composer2.endGroup(false)
                composer2.startReplaceableGroup(-1244987682)
                var derivedKey9 = composer2.rememberedValue()
                if (derivedKey9 == composerCompanion) {
                    derivedKey9 = ToggleStateAction(
                        27,
                        mutableState2
                    )
                    composer2.updateRememberedValue(derivedKey9)
                }
                val dismissAction = derivedKey9 as Action
                composer2.endGroup(false)
                InputDialog(confirmAction, dismissAction, composer2, 48)
            }
            composer2.endGroup(false)
        } else {
            composer2.startReplaceableGroup(60218003)
            composer2.startReplaceableGroup(-1244982498)
            // The import action is rebuilt when the context or keypair instance changes, or when
            // hexKey or npub is marked changed. 7168 and 57344 cover the hexKey and npub bit
            // groups, so dirty with 2048 set triggers a rebuild. callback is captured but is not a
            // key, so a new callback alone reuses the old action.
            val derivedKey3 = composer2.changedInstance(context) or
                    composer2.changedInstance(keypair) or
                    ((dirty and 7168) == 2048) or
                    ((dirty and 57344) == 16384)
            var derivedKey4 = composer2.rememberedValue()
            if (derivedKey3 || derivedKey4 == composerCompanion) {
                val action = LambdaAction(
                    context,
                    keypair,
                    hexKey,
                    npub,
                    callback,
                    14
                )
                composer2.updateRememberedValue(action)
                derivedKey4 = action
            }
            val importAction = derivedKey4 as Action
            composer2.endGroup(false)
            AppTheme.button(
                importAction,
                modifier.fillMaxWidth(1.0F),
                false,
                null,
                null,
                null,
                null,
                null,
                WalletButtons.buttonContent,
                composer2,
                805306416,
                508
            )
            composer2.endGroup(false)
        }
        val padContentWithMargin = ComposeHelpers.padContentWithMargin(
            modifier,
            16F, composer2,
            R.string.private_key_warning, composer2
        )
        val typography2 = composer2.consume(LocalTypography.local) as AppTypography
        val bodyStyle = typography2.bodyStyle
        val colorScheme2 = composer2.consume(LocalColors.local) as AppColorScheme
        // The warning is drawn in the accent color, not the normal text color, beneath whichever
        // branch ran.
        TextContent.show(
            padContentWithMargin,
            null,
            colorScheme2.accentColor,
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
            bodyStyle,
            composer2,
            0,
            0,
            65530
        )
    } else {
        composer2.skipToGroupEnd()
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        // This restart block recomposes the section with all six original arguments and the
        // caller's changed bits.
        endRestartGroup.block = DispatchLambda(nsec, callback, keypair, hexKey, npub, warning, changed)
    }
}

fun showKeyScreen(
    keyRepository: AccountStore,
    onBack: Action,
    nsec: String,
    composer: UiComposer,
    changed: Int
) {
    // Shows the account's key details inside a scaffold with a back button. Every value loaded
    // from keyRepository is read once and kept for as long as this group stays in composition.
    val composer2 = composer.startRestartGroup(-534439319)
    // The bits are: keyRepository 2/4, onBack 16/32 and nsec 128/256. The mask 147 is 1+2+16+128,
    // and 146 is the three "unchanged" bits, so the body is skipped only when all three arguments
    // are unchanged and the composer is skipping.
    val dirty =
        changed or (if (composer2.changedInstance(keyRepository)) 4 else 2) or
                (if (composer2.changedInstance(onBack)) 32 else 16) or
                (if (composer2.changed(
                        nsec
                    )
                ) 256 else 128)
    if ((dirty and 147) != 146 || !composer2.skipping) {
        composer2.startReplaceableGroup(-1750302894)
        var derivedKey = composer2.rememberedValue()
        val composerCompanion = ComposerCompanion.Empty
        if (derivedKey == composerCompanion) {
            // This is loaded on first composition only. Later changes in the store are not
            // reflected until the screen re-enters composition.
            derivedKey = keyRepository.loadAccessLevel()
            composer2.updateRememberedValue(derivedKey)
        }
        val accessLevel = derivedKey as AccessLevel
        composer2.endGroup(false)
        composer2.startReplaceableGroup(-1750300848)
        var derivedKey2 = composer2.rememberedValue()
        if (derivedKey2 == composerCompanion) {
            // The stored hex may be null, in which case the npub is derived from the keypair
            // below, if there is one.
            derivedKey2 = keyRepository.loadPublicKeyHex()
            composer2.updateRememberedValue(derivedKey2)
        }
        val pubkeyHex = derivedKey2 as String?
        composer2.endGroup(false)
        composer2.startReplaceableGroup(-1750298930)
        var derivedKey3 = composer2.rememberedValue()
        if (derivedKey3 == composerCompanion) {
            derivedKey3 = keyRepository.loadKeypair()
            composer2.updateRememberedValue(derivedKey3)
        }
        val keypair = derivedKey3 as Keypair?
        composer2.endGroup(false)
        composer2.startReplaceableGroup(-1750297068)
        var derivedKey4 = composer2.rememberedValue()
        if (derivedKey4 == composerCompanion) {
            // Prefer the stored public key, fall back to the keypair's public key
            derivedKey4 = when {
                pubkeyHex != null -> {
                    // If Bech32.encode returns null for the stored key, the keypair's public key
                    // is encoded instead. A null keypair leaves npub null. publicKey is
                    // force-unwrapped, so a keypair without a public key throws here.
                    val encodeNpub = Bech32.encode("npub", HexCodec.decode(pubkeyHex))
                    encodeNpub ?: (if (keypair != null) Bech32.encode("npub", keypair.publicKey!!) else null)
                }

                // When no hex is stored but a keypair exists, its public key is encoded directly,
                // again with a forced unwrap.
                keypair != null -> Bech32.encode("npub", keypair.publicKey!!)
                else -> null
            }
            composer2.updateRememberedValue(derivedKey4)
        }
        val npub = derivedKey4 as String?
        composer2.endGroup(false)
        composer2.startReplaceableGroup(-1750292111)
        var derivedKey5 = composer2.rememberedValue()
        if (derivedKey5 == composerCompanion) {
            // This nullable flag starts as null and is shared by the startup updater and the
            // content.
            derivedKey5 = ComposeRuntime.mutableStateOf(null, ComposerEmpty.equalityPolicy)
            composer2.updateRememberedValue(derivedKey5)
        }
        val mutableState = derivedKey5 as ObservableValue<Boolean?>
        composer2.endGroup(false)
        composer2.startReplaceableGroup(-1750290039)
        var derivedKey6 = composer2.rememberedValue()
        if (derivedKey6 == composerCompanion) {
            // This second flag starts false and is handed only to the content.
            derivedKey6 = ComposeRuntime.mutableStateOf(false, ComposerEmpty.equalityPolicy)
            composer2.updateRememberedValue(derivedKey6)
        }
        val mutableState2 = derivedKey6 as ObservableValue<Boolean>
        composer2.endGroup(false)
        val controller = composer2.consume(ChatLocals.controller) as ChatController
        val context = composer2.consume(LocalContext) as Context
        val revealLabel = StringResources.get(R.string.btn_reveal_private_key, composer2)
        val authTitle = StringResources.get(R.string.settings_authenticate_view_key, composer2)
        composer2.startReplaceableGroup(-1750277136)
        var derivedKey8 = composer2.rememberedValue()
        if (derivedKey8 == composerCompanion) {
            // The updater is cached once because it holds the state object itself. It is cast to
            // ObservableValue<Any?> so it can be passed as a generic state.
            derivedKey8 = StateUpdater(12, mutableState as ObservableValue<Any?>)
            composer2.updateRememberedValue(derivedKey8)
        }
        val stateUpdater = derivedKey8 as Callback2
        composer2.endGroup(false)
        // The effect is keyed on Unit, so the updater runs when the screen enters composition and
        // not again on recomposition.
        ComposeRuntime.effect(Unit, stateUpdater, composer2)
        val insets = ContentInsets()
        // KeyInfoContent receives every loaded value, both labels, the chat controller, the
        // context and both flags. The two states are passed through unchecked casts to
        // ObservableValue<Any?>.
        ScreenScaffold.draw(
            null,
            ComposableLambdas.create(1972702501, BackButtonContent(onBack, 7), composer2), null, null, null, 0,
            0L,
            0L,
            insets,
            ComposableLambdas.create(
                102382842,
                KeyInfoContent(
                    pubkeyHex, nsec, accessLevel, keyRepository, keypair, revealLabel, authTitle, npub,
                    controller, context, mutableState2 as ObservableValue<Any?>, mutableState as ObservableValue<Any?>
                ), composer2
            ),
            composer2, 805306416, 253
        )
    } else {
        composer2.skipToGroupEnd()
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        // This restart block re-invokes the screen with the original repository, back action, nsec
        // and changed bits.
        endRestartGroup.block = DispatchingLambda(
            changed, 16, keyRepository, onBack,
            nsec
        )
    }
}

fun signerStatusIcon(status: SignerStatus, composer: UiComposer, changed: Int) {
    // Draws a 20 dp centered box holding a 10 dp dot colored by status. While the status is
    // Checking, it also draws a pulsing translucent ring.
    val composer2 = composer.startRestartGroup(500798492)
    // Only status is compared: bit 4 means changed, and 2 with a skipping composer lets the whole
    // icon be skipped.
    val dirty = changed or (if (composer2.changed(status)) 4 else 2)
    if ((dirty and 3) != 2 || !composer2.skipping) {
        // The color is chosen by ordinal: 0 takes the scheme's primary color, 2 its accent color,
        // and 1 a fixed ARGB value. Any other ordinal throws. Each branch opens its own group key,
        // so the composition shape differs per status.
        val color = when (status.ordinal) {
            0 -> {
                composer2.startReplaceableGroup(-876907635)
                val colorScheme = (composer2.consume(LocalColors.local) as AppColorScheme)
                val primary = colorScheme.primary
                composer2.endGroup(false)
                primary
            }

            2 -> {
                composer2.startReplaceableGroup(-876903733)
                val colorScheme2 = (composer2.consume(LocalColors.local) as AppColorScheme)
                val accentColor = colorScheme2.accentColor
                composer2.endGroup(false)
                accentColor
            }

            1 -> {
                composer2.startReplaceableGroup(-876906281)
                composer2.endGroup(false)
                ColorFactory.fromArgb(4283215696L)
            }

            else -> throw ComposeHelpers.createDefaultState(-876909834, composer2, false)
        }
        composer2.startReplaceableGroup(-876902407)
        var scale = 1.0F
        if (status == SignerStatus.Checking) {
            // The scale animates between 1.0 and 1.6 on a transition named "signer-pulse". Outside
            // Checking, the scale stays 1.0 and no animation is composed at all.
            scale = (AnimatableFactory.animateFloat(
                AnimatableFactory.rememberTransition("signer-pulse", composer2, 0),
                1.0F,
                1.6F,
                AnimatableFactory.repeatable(AnimatableFactory.tween(900, 0, null, 6), 4),
                "scale",
                composer2,
                29112,
                0
            ).state.value as Number).toFloat()
        }
        composer2.endGroup(false)
        // Outer box node holding the pulse ring and the status dot
        val contentAlignment = Alignments.center
        val modifier = Modifier
        val boxModifier = modifier.size(20.dp)
        val measurePolicy = BoxLayout2.measurePolicy(contentAlignment, false)
        val compositeKeyHash = composer2.compositeKeyHash
        val localMap = composer2.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer2, boxModifier)
        val constructor = ComposeNodeCompanion2.constructor
        // The box's layout node is emitted directly. A node is created on insertion and reused
        // afterwards, then its measure policy, local map, key hash and modifier are set before the
        // children are composed.
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(constructor)
        } else {
            composer2.useNode()
        }
        ComposeRuntime.setNodeValue(ComposeNodeCompanion2.setMeasurePolicy, composer2, measurePolicy)
        ComposeRuntime.setNodeValue(ComposeNodeCompanion2.setLocalMap, composer2, localMap)
        val setCompositeKeyHash = ComposeNodeCompanion2.setCompositeKeyHash
        // The composite key hash is written only on insertion or when the remembered value
        // differs, which avoids updating the node when nothing changed.
        if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeRuntime.setNodeValue(ComposeNodeCompanion2.setModifier, composer2, materialized)
        composer2.startReplaceableGroup(-767200829)
        if (status == SignerStatus.Checking) {
            // The ring is a 14 dp circle scaled by the pulse, at 35% alpha of the status color.
            // Because it is emitted before the dot, the dot is drawn on top of it.
            BoxLayout2.box(
                ScaleModifier.scale(
                    modifier.size(14.dp), scale, scale
                ).background(
                    ColorUtils.withAlpha(color, 0.35F),
                    ClipDefaults.circleShape
                ),
                composer2,
                0
            )
        }
        composer2.endGroup(false)
        BoxLayout2.box(
            modifier.size(10.dp).background(color, ClipDefaults.circleShape),
            composer2, 0
        )
        // Passing true closes the node opened by startReusableNode, unlike the plain groups above,
        // which close with false.
        composer2.endGroup(true)
    } else {
        composer2.skipToGroupEnd()
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        // This restart block recomposes the icon with the same status and the caller's changed
        // bits.
        endRestartGroup.block = RemoteSignerUpdate(status, changed, 7)
    }
}

fun showQrCode(content: String, label: String?, onBack: Action, composer: UiComposer, changed: Int) {
    // Shows content as a QR code in a top bar dialog with an optional label. The bitmap is
    // regenerated only when content changes.
    val composer2 = composer.startRestartGroup(-111837311)
    // A nonzero caller bit in a slot means the caller already settled that argument, so the
    // comparison is skipped. Otherwise, 4/32/256 mark content, label and onBack as changed, and
    // 2/16/128 mark them as unchanged.
    val dirtyContent = if ((changed and 6) == 0) {
        changed or (if (composer2.changed(content)) 4 else 2)
    } else {
        changed
    }
    val dirtyLabel = if ((changed and 48) == 0) {
        dirtyContent or (if (composer2.changed(label)) 32 else 16)
    } else {
        dirtyContent
    }
    val dirty = if ((changed and 384) == 0) {
        dirtyLabel or (if (composer2.changedInstance(onBack)) 256 else 128)
    } else {
        dirtyLabel
    }
    // Mask 147 keeps the three slots' low bits; 146 means all three are unchanged.
    if ((dirty and 147) != 146 || !composer2.skipping) {
        composer2.startReplaceableGroup(148135592)
        // 4 in the content bits means the content changed. So a new nsec forces re-encoding, while
        // a label-only change keeps the cached bitmap.
        val contentChanged = (dirty and 14) == 4
        var derivedKey = composer2.rememberedValue()
        if (contentChanged || derivedKey == ComposerCompanion.Empty) {
            // Render the content as a 512x512 black and white QR bitmap
            val map = mapOf(
                Pair(
                    EncodeHintType.ERROR_CORRECTION,
                    ErrorCorrectionLevel.M
                )
            )
            // The encoding uses medium error correction at a requested 512x512 size. The bitmap
            // below takes its dimensions from the returned matrix.
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 512, 512, map)
            // RGB_565 stores 2 bytes per pixel with no alpha. A 512x512 bitmap therefore takes
            // 524288 bytes, half of ARGB_8888.
            val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
            derivedKey = bitmap
            val width = matrix.width
            // Pixels are set one at a time, for width times height calls: 262144 for a 512x512
            // matrix. This cost is paid only when the cache is refreshed.
            for (x in 0 until width) {
                val height = matrix.height
                for (y in 0 until height) {
                    bitmap.setPixel(
                        x,
                        y,
                        if (matrix.get(x, y)) -16777216 else -1
                    )
                }
            }
            composer2.updateRememberedValue(derivedKey)
        }
        val bitmap2 = derivedKey as Bitmap
        composer2.endGroup(false)
        // onBack is both the dismiss handler and the back button's action. Its 128/256 bits,
        // shifted right by 6, become 2/4 in the top bar's first slot.
        AppTheme.topBar(
            onBack,
            ComposableLambdas.create(149497401, BackButtonContent(onBack, 8), composer2),
            null, null,
            WalletButtons.dialogIcon,
            ComposableLambdas.create(1263571540, ContentLambda(bitmap2, 18, label), composer2),
            null,
            0L,
            0L,
            0L,
            0L,
            0.0F,
            null,
            composer2,
            1769520 or ((dirty shr 6) and 14),
            16284
        )
    } else {
        composer2.skipToGroupEnd()
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        // This restart block recomposes with the original content, label, back action and changed
        // bits.
        endRestartGroup.block = DeferredCall(changed, 5, content, label, onBack)
    }
}
