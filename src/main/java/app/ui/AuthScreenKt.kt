/*
 * Draws the sign-in screen and offers three ways in: typing a key, unlocking an encrypted key
 * backup with a passphrase, or handing off to an external signer app found through a nostrsigner:
 * intent. Key text, error text and the encrypted key are read from AuthViewModel fields. The
 * screen's own flags (key visibility, QR scanner, signer login, passphrase, decrypting) are
 * created only when their slot reads back as the empty marker, and are then passed into the click
 * and result handlers that use them. While showQrScanner is true only QrScannerScreen is drawn and
 * the function returns early. Otherwise a full-size box holds a centered column of logo, title,
 * sections and error text, with AuthFooter at the bottom center.
 */
@file:JvmName("AuthScreenKt")

package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import joins.compose.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import auth.AuthViewModel
import auth.ScanResultHandler
import components.KeyFieldTrailingIcons
import components.LayoutSteps
import components.LoadingButtonLabel
import components.QrScannerScreen
import components.StateSetter
import de.rtard.wisp.R
import effects.LaunchedTask
import screens.AuthActionClick
import screens.GroupSteps
import screens.LaunchSignerClick
import screens.UnlockClick
import shared.StaticCallbacks
import widgets.AuthScreenContent
import widgets.AuthScreenRestarter
import widgets.CancelUnlockClick
import widgets.KeyInputChange
import widgets.SignerResultHandler
import f1.*
import y1.*
import e3.*
import b1.A
import b1.a
import b1.g
import b1.k
import b1.l
import b1.s
import b1.w
import z2.a

fun AuthScreen(
    account: AuthViewModel,
    showCreateAccount: Boolean,
    onAuthenticated: be.c_2<Any?, Any?>,
    onNavigateToRelayConfig: be.c_2<Any?, Any?>,
    composer: f1.p_2,
    changed: Int
) {
    val policy = f1.s0_2.f
    composer.Y(1221916843)
    // Each of the three checked parameters adds one of two bits: account adds 4 or 2,
    // onAuthenticated 256 or 128, and onNavigateToRelayConfig 2048 or 1024. showCreateAccount adds
    // nothing here and reaches the bit tests only through changed.
    val dirty = changed or (if (composer.h(account)) 4 else 2) or (if (composer.h(onAuthenticated)) 256 else 128) or
        (if (composer.h(onNavigateToRelayConfig)) 2048 else 1024)
    // 0x493 is 1171, so the test needs the bits 2, 16, 128 and 1024 set and bit 1 clear. Example:
    // if all three composer.h calls return false, dirty holds 2|128|1024 = 1154, so changed must
    // add 16. If composer.h(account) returns true, 4 replaces 2, the test fails and the body runs.
    // Even when the bits match, composer.C() must also return true before the body is skipped.
    if ((dirty and 0x493) == 1170 && composer.C()) {
        composer.Q()
    } else {
        // This context serves two purposes: the package query for a signer app and
        // SignerResultHandler.
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val keyInput = f1.d_2.y(account.keyInput, composer, 0)
        val errorMessage = f1.d_2.y(account.errorMessage, composer, 0)
        composer.W(1957092317)
        var keyVisibleValue = composer.M()
        val empty = f1.l_2.a
        if (keyVisibleValue === empty) {
            // Key visibility starts false, so the key field opens with the hiding transformation
            // chosen lower down.
            keyVisibleValue = f1.d_2.Q(false, policy)
            composer.g0(keyVisibleValue)
        }
        val keyVisible = keyVisibleValue as f1.y0<*>
        var showQrValue = GroupSteps.restartAndRemembered(1957094237, composer, false)
        if (showQrValue === empty) {
            showQrValue = f1.d_2.Q(false, policy)
            composer.g0(showQrValue)
        }
        val showQrScanner = showQrValue as f1.y0<*>
        var signerValue = GroupSteps.restartAndRemembered(1957096213, composer, false)
        if (signerValue === empty) {
            // Signer login is offered only when some app handles nostrsigner: URIs
            val intent = Intent("android.intent.action.VIEW", Uri.parse("nostrsigner:"))
            val activities = context.packageManager.queryIntentActivities(intent, 0)
            // An empty activity list makes nostrSignerAvailable false, and that drops both the
            // signer button and the gap above it near the end of the column.
            signerValue = !activities.isEmpty()
            composer.g0(signerValue)
        }
        val nostrSignerAvailable = signerValue as Boolean
        composer.p(false)
        composer.W(1957099101)
        var loggedInValue = composer.M()
        if (loggedInValue === empty) {
            loggedInValue = f1.d_2.Q(false, policy)
            composer.g0(loggedInValue)
        }
        // In this function, only SignerResultHandler and LaunchedTask are given signerLoggedIn.
        val signerLoggedIn = loggedInValue as f1.y0<*>
        val loggedIn = GroupSteps.restartAndRead(composer, false, 1957100463, signerLoggedIn) as Boolean
        val unit = md.z_2.a
        // Only a true signerLoggedIn composes this block, which builds a LaunchedTask around
        // onAuthenticated and signerLoggedIn.
        if (loggedIn) {
            composer.W(1957102193)
            // 0x380 covers the bits 128, 256 and 512. The result equals 256 only when
            // composer.h(onAuthenticated) added 256 and changed sets neither 128 nor 512. The same
            // test is repeated for the scan, create, unlock and login handlers, so each of them is
            // rebuilt when onAuthenticated is flagged.
            val authenticatedChanged = (dirty and 0x380) == 256
            var effectValue = composer.M()
            if (authenticatedChanged || effectValue === empty) {
                effectValue = LaunchedTask(onAuthenticated, signerLoggedIn, null, 25)
                composer.g0(effectValue)
            }
            val effect = effectValue as be.e_2<Any?, Any?, Any?>
            composer.p(false)
            f1.d_2.f(effect, composer, unit)
        }
        composer.p(false)
        val contract = h.a_2(false)
        composer.W(1957109912)
        // The result handler is rebuilt only when context or account is flagged. signerLoggedIn is
        // handed to it but does not take part in this check.
        val launcherChanged = composer.h(context) or composer.h(account)
        var resultValue = composer.M()
        if (launcherChanged || resultValue === empty) {
            resultValue = SignerResultHandler(context, account, signerLoggedIn, 0)
            composer.g0(resultValue)
        }
        val onSignerResult = resultValue as be.c_2<Any?, Any?>
        composer.p(false)
        // signerLauncher joins the contract with onSignerResult. It is the value LaunchSignerClick
        // receives lower down.
        val signerLauncher = aa.m7_2.a(contract, onSignerResult, composer, 0)
        composer.W(1957137192)
        // This branch replaces the whole form. The checks above have already run, so the signer
        // launcher and any login task still exist while the scanner shows.
        if (showQrScanner.value as Boolean) {
            composer.W(1957138987)
            val scanChanged = composer.h(account) or ((dirty and 0x380) == 256)
            var scanValue = composer.M()
            if (scanChanged || scanValue === empty) {
                // ScanResultHandler receives onAuthenticated and showQrScanner. In this function,
                // only it and KeyFieldTrailingIcons are given the scanner flag.
                scanValue = ScanResultHandler(account, onAuthenticated, showQrScanner, 9)
                composer.g0(scanValue)
            }
            val onScanned = scanValue as be.c_2<Any?, Any?>
            composer.p(false)
            QrScannerScreen(onScanned, androidx.compose.foundation.layout.d_2.c, "Scan nsec, npub, or nprofile QR",
                composer, 432, 0)
            composer.p(false)
            // The restarter must be registered before returning, because the final registration at
            // the end is never reached on this path. Here the restarter's last argument is 1,
            // where the normal end passes 0.
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = AuthScreenRestarter(account, showCreateAccount, onAuthenticated, onNavigateToRelayConfig,
                    changed, 1)
                return
            }
            return
        }
        var disposeValue = GroupSteps.restartAndRemembered(1957150543, composer, false)
        if (disposeValue === empty) {
            disposeValue = StaticCallbacks(6)
            composer.g0(disposeValue)
        }
        val disposeEffect = disposeValue as be.c_2<Any?, Any?>
        composer.p(false)
        f1.d_2.c(unit, disposeEffect, composer)
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        // The box, the column and the passphrase row each run the same steps: a measure policy,
        // then locals, a hash check, and finally the materialized modifier, all between a0 and the
        // constructor-or-j0 choice.
        val boxPolicy = g0.n_2.e(r1.b_2.a, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val boxModifier = r1.a_2.c(composer, fillMaxSize)
        val constructor = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = q2.j_2.f
        f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
        val setLocals = q2.j_2.e
        f1.d_2.Y(setLocals, composer, boxLocals)
        val setHash = q2.j_2.g
        // updateKeyHash runs when composer.O is true or when the value read back differs from
        // boxHash. Otherwise the stored hash is left as it is.
        if (composer.O || composer.M() != boxHash) {
            LayoutSteps.updateKeyHash(boxHash, composer, boxHash, setHash)
        }
        val setModifier = q2.j_2.d
        f1.d_2.Y(setModifier, composer, boxModifier)
        val columnModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, 32f)
        val centerHorizontally = r1.b_2.p
        // The column stacks its children with g0.i_2.e spacing, is centered horizontally, and sits
        // inside the 32f inset set on columnModifier.
        val columnPolicy = g0.q_2.a(g0.i_2.e, centerHorizontally, composer, 54)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val materializedColumn = r1.a_2.c(composer, columnModifier)
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
        f1.d_2.Y(setLocals, composer, columnLocals)
        if (composer.O || composer.M() != columnHash) {
            LayoutSteps.updateKeyHash(columnHash, composer, columnHash, setHash)
        }
        f1.d_2.Y(setModifier, composer, materializedColumn)
        val logo = ba.wg.a(R.drawable.ic_wisp_logo, composer)
        val logoDescription = ca.z1_2.a(R.string.onboarding_wisp_logo, composer)
        val unspecified = y1.v_2.g
        val baseModifier = r1.n_2.a
        // The logo is 108 units square, and drawBlock (StaticCallbacks(5)) is applied on top of it
        // through the draw modifier.
        val logoSize = androidx.compose.foundation.layout.d_2.p(baseModifier, 108f)
        composer.W(-1369476052)
        var drawValue = composer.M()
        if (drawValue === empty) {
            drawValue = StaticCallbacks(5)
            composer.g0(drawValue)
        }
        val drawBlock = drawValue as be.c_2<Any?, Any?>
        composer.p(false)
        b1.p7_2.a(logo, logoDescription, androidx.compose.ui.draw.a_2.a(logoSize, drawBlock), unspecified, composer, 3072, 0)
        val title = ca.z1_2.a(R.string.auth_wisp, composer)
        // The title style copies the theme's g style with a 36 size and the e3 weight and family
        // choices passed here. 16777177 is the bitmask of the arguments left at their defaults.
        val titleStyle = z2.k0_2.a(b1.b8_2.A(composer).g, 0L, ba.db_2.c(36), e3.k.b, null, e3.p_2.b, 0L, 0L, null,
            16777177)
        b1.ue_2.b(title, null, b1.b8_2.x(composer).a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
            composer, 0, 0, 65530)
        val tagline = LayoutSteps.spacerAndString(baseModifier, 4f, composer, R.string.auth_tagline, composer)
        val taglineStyle = b1.b8_2.A(composer).k
        b1.ue_2.b(tagline, null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, taglineStyle,
            composer, 0, 0, 65530)
        // gap (16) is reused lower down above the error text.
        val gap = 16f
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, gap))
        // With the create option shown, the column gets a create button, a 24 gap, the b1.b8_2.i
        // call, another 24 gap before the "or log in with key" label, and then 12. Without it,
        // only the 12 gap is added. Both paths therefore end 12 above the key section.
        if (showCreateAccount) {
            composer.W(497191031)
            composer.W(-1369434002)
            val createChanged = composer.h(account) or ((dirty and 0x380) == 256)
            var createValue = composer.M()
            if (createChanged || createValue === empty) {
                // The create and login buttons both use AuthActionClick with the same account and
                // callback. Only the last argument differs: 1 here and 2 for login.
                createValue = AuthActionClick(account, onAuthenticated, 1)
                composer.g0(createValue)
            }
            val onCreate = createValue as be.a_2<Any?>
            composer.p(false)
            b1.b8_2.d(onCreate, androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), false, null, null, null, null,
                null, AuthScreenContent.createAccountButton, composer, 805306416, 508)
            val sectionGap = 24f
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, sectionGap))
            b1.b8_2.i(null, 0.0f, b1.b8_2.x(composer).A, composer, 0, 3)
            val orLabel = LayoutSteps.spacerAndString(baseModifier, sectionGap, composer, R.string.auth_or_log_in_with_key,
                composer)
            val orStyle = b1.b8_2.A(composer).k
            b1.ue_2.b(orLabel, null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, orStyle,
                composer, 0, 0, 65530)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, 12f))
            composer.p(false)
        } else {
            composer.W(497892499)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, 12f))
            composer.p(false)
        }
        // When encryptedKey is non-null, the column shows the passphrase section and drops the
        // login button. When it is null, it shows the key field and the login button.
        val encryptedKey = f1.d_2.y(account.encryptedKey, composer, 0)
        val scopeValue = composer.M()
        // The scope comes from the slot when it is filled, or is built by ba.b0_2.j when the slot
        // reads back empty. Only UnlockClick uses it.
        val coroutineScope =
            ((if (scopeValue === empty) ba.b0_2.j(f1.d_2.B(composer), composer) else scopeValue) as f1.w_2).a
        composer.W(-1369405768)
        var passphraseValue = composer.M()
        if (passphraseValue === empty) {
            // The passphrase starts as an empty string, and decrypting starts false.
            passphraseValue = f1.d_2.Q("", policy)
            composer.g0(passphraseValue)
        }
        val passphrase = passphraseValue as f1.y0<*>
        var decryptingValue = GroupSteps.restartAndRemembered(-1369403877, composer, false)
        if (decryptingValue === empty) {
            decryptingValue = f1.d_2.Q(false, policy)
            composer.g0(decryptingValue)
        }
        val decrypting = decryptingValue as f1.y0<*>
        composer.p(false)
        if (encryptedKey.value != null) {
            composer.W(498290105)
            val hintStyle = b1.b8_2.A(composer).k
            b1.ue_2.b("This is an encrypted key backup. Enter its passphrase to unlock it.", null, b1.b8_2.x(composer).s,
                0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530)
            val rowGap = 12f
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, rowGap))
            val passphraseText = passphrase.value as String
            // The passphrase field has no visibility toggle. It uses f3.u(), the same
            // transformation the key field uses while keyVisible is false.
            val password = f3.u()
            val keyboardOptions = o0.g1_2(7, 0, 123)
            val fullWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
            composer.W(-1369388436)
            var setterValue = composer.M()
            if (setterValue === empty) {
                // The setter is created only when the slot is empty. It writes straight into the
                // local passphrase state, not into the view model.
                setterValue = StateSetter(12, passphrase)
                composer.g0(setterValue)
            }
            val onPassphraseChange = setterValue as be.c_2<Any?, Any?>
            composer.p(false)
            b1.la_2.b(passphraseText, onPassphraseChange, fullWidth, false, false, null, AuthScreenContent.passphraseLabel,
                null, null, null, false, password, keyboardOptions, null, true, 0, 0, null, null, composer, 1573296,
                12779520, 8208312)
            val rowModifier = LayoutSteps.spacerAndFillWidth(baseModifier, rowGap, composer, baseModifier, 1.0f)
            val rowPolicy = g0.g1_2.b(g0.i_2.a, r1.b_2.k, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val materializedRow = r1.a_2.c(composer, rowModifier)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            f1.d_2.Y(setLocals, composer, rowLocals)
            if (composer.O || composer.M() != rowHash) {
                LayoutSteps.updateKeyHash(rowHash, composer, rowHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, materializedRow)
            // Cancel is disabled while decrypting is true.
            val cancelEnabled = !(decrypting.value as Boolean)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Each button gets LayoutWeightElement(1.0f, true), so the two split the row's free
            // width equally around the 8 gap between them.
            val weight = LayoutWeightElement(1.0f, true)
            composer.W(-1769435570)
            val cancelChanged = composer.h(account)
            var cancelValue = composer.M()
            if (cancelChanged || cancelValue === empty) {
                // CancelUnlockClick receives the passphrase state as well as account.
                cancelValue = CancelUnlockClick(account, passphrase, 0)
                composer.g0(cancelValue)
            }
            val onCancel = cancelValue as be.a_2<Any?>
            composer.p(false)
            b1.b8_2.l(onCancel, weight, cancelEnabled, null, null, null, null, AuthScreenContent.cancelUnlockButton,
                composer, 805306368, 504)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(baseModifier, 8f))
            // Unlock is enabled only when je.p_2.M returns false for the passphrase text and
            // decrypting is false.
            val unlockEnabled = !je.p_2.M(passphrase.value as String) && !(decrypting.value as Boolean)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val unlockModifier = androidx.compose.foundation.layout.d_2.g(LayoutWeightElement(1.0f, true), 48f)
            composer.W(-1769425665)
            // The unlock handler is rebuilt when the scope or account is flagged, or when
            // onAuthenticated's bit is set. It receives decrypting and passphrase, and
            // LoadingButtonLabel reads decrypting for the button's label.
            val unlockChanged = composer.h(coroutineScope) or composer.h(account) or ((dirty and 0x380) == 256)
            var unlockValue = composer.M()
            if (unlockChanged || unlockValue === empty) {
                val unlockClick = UnlockClick(coroutineScope, decrypting, account, onAuthenticated, passphrase, 8)
                composer.g0(unlockClick)
                unlockValue = unlockClick
            }
            val onUnlock = unlockValue as be.a_2<Any?>
            composer.p(false)
            b1.b8_2.d(onUnlock, unlockModifier, unlockEnabled, null, null, null, null, null,
                n1.g_2.b(1786756557, LoadingButtonLabel(5, decrypting), composer), composer, 805306368, 504)
            composer.p(true)
            composer.p(false)
        } else {
            composer.W(500350551)
            val keyText = keyInput.value as String
            // keyVisible picks the transformation: f3.j0_2.a when true, otherwise f3.u().
            val transformation: f3.k0_2 = if (keyVisible.value as Boolean) f3.j0_2.a else f3.u()
            val keyboardOptions = o0.g1_2(7, 0, 123)
            val fullWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
            composer.W(-1369331750)
            val inputChanged = composer.h(account)
            var inputValue = composer.M()
            if (inputChanged || inputValue === empty) {
                // Typed text goes to KeyInputChange(account). The field shows account.keyInput as
                // read above, so the displayed text comes from the view model and not from a local
                // state.
                inputValue = KeyInputChange(account, 0)
                composer.g0(inputValue)
            }
            val onKeyChange = inputValue as be.c_2<Any?, Any?>
            composer.p(false)
            b1.la_2.b(keyText, onKeyChange, fullWidth, false, false, null, AuthScreenContent.keyLabel, null,
                n1.g_2.b(961817273, KeyFieldTrailingIcons(keyVisible, showQrScanner, 2), composer), null, false,
                transformation, keyboardOptions, null, false, 3, 0, null, null, composer, 806879616, 113442816, 7945656)
            composer.p(false)
        }
        val spacing = 12f
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, spacing))
        composer.W(-1369290821)
        // The login button is shown only when there is no encrypted key. The unlock button
        // replaces it in the other case.
        if (encryptedKey.value == null) {
            composer.W(-1369288306)
            val loginChanged = composer.h(account) or ((dirty and 0x380) == 256)
            var loginValue = composer.M()
            if (loginChanged || loginValue === empty) {
                loginValue = AuthActionClick(account, onAuthenticated, 2)
                composer.g0(loginValue)
            }
            val onLogin = loginValue as be.a_2<Any?>
            composer.p(false)
            b1.b8_2.l(onLogin, androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), false, null, null, null, null,
                AuthScreenContent.loginButton, composer, 805306416, 508)
        }
        composer.p(false)
        composer.W(-1369280090)
        if (nostrSignerAvailable) {
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, spacing))
            composer.W(-1369276532)
            // The signer click is rebuilt whenever composer.h(signerLauncher) reports a change.
            val signerChanged = composer.h(signerLauncher)
            var signerClickValue = composer.M()
            if (signerChanged || signerClickValue === empty) {
                signerClickValue = LaunchSignerClick(signerLauncher, 2)
                composer.g0(signerClickValue)
            }
            val onSignerLogin = signerClickValue as be.a_2<Any?>
            composer.p(false)
            b1.b8_2.l(onSignerLogin, androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), false, null, null, null,
                null, AuthScreenContent.signerButton, composer, 805306416, 508)
        }
        composer.p(false)
        val errorText = errorMessage.value as String?
        composer.W(-1369266014)
        // A non-null error adds a 16 gap and then the text in the error color with the l text
        // style.
        if (errorText != null) {
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, gap))
            b1.ue_2.b(errorText, null, b1.b8_2.x(composer).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                b1.b8_2.A(composer).l, composer, 0, 0, 65530)
        }
        composer.p(false)
        composer.p(true)
        val bottomCenter = r1.b_2.c
        // Shifting by 9 and masking with 0xe turns onNavigateToRelayConfig's bits into
        // AuthFooter's flag. 1024 becomes 2 and 2048 becomes 4. Example: composer.h true gives
        // 2048 >> 9 = 4, and 4 & 0xe = 4.
        AuthFooter((dirty shr 9) and 0xe, onNavigateToRelayConfig, composer,
            androidx.compose.foundation.layout.a_2.n(
                g0.b_2.k(androidx.compose.foundation.layout.b_2.a.a(baseModifier, bottomCenter)), 8f))
        composer.p(true)
    }
    // This restarter is registered on both the skipped and the composed paths, but not after the
    // scanner branch's early return.
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = AuthScreenRestarter(account, showCreateAccount, onAuthenticated, onNavigateToRelayConfig, changed, 0)
    }
}
