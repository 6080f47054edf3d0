/*
 * Renders one of two key screens from padding, a composer and change flags, chosen by the kind set
 * in the constructor. The first constructor stores twelve state holders and callbacks, which
 * invoke passes to a SettingsListContent given to ba.y0.a. The second constructor stores plain
 * values for a column with the public key text, a QR card and a private key area. Every field is
 * typed Any?, so invoke casts each one back to the type its constructor received, and a field's
 * contents are only valid for its own kind.
 */
package app.wallet.ui

import android.content.Context
import app.nostr2.Keypair
import app.repo.AccessLevel
import app.repo.AccountStore
import app.repo.EventRepository2
import app.ui2.ComposeHelpers
import app.wallet.ui.ScreenLambda
import app.screens.SettingsListContent
import app.ui.QrCodeDialogs
import app.ui.privateKeySection
import app.ui.remoteSignerSection
import de.rtard.wisp.R
import f1.*
import b1.i
import b1.k
import b1.l
import b1.s

// kind 0 renders the key list, kind 1 renders the key details column
internal class KeyInfoContent : (g0.b1_2, f1.p_2, Int) -> Unit {
    /**
     * The first constructor sets 0 and the second sets 1. invoke treats every non-zero value as
     * the detail column, and its casts rely on the field contents matching this value.
     */
    val kind: Int
    val publicKey: Any?
    val keyInfo: Any?
    val label: Any?
    val details: Any?
    val keyLocation: Any?
    val keyPair: Any?
    val fingerprint: Any?
    val visibleState: f1.y0<Any?>
    /**
     * Both kinds use this field. The detail column reads it as the private key text and wraps it
     * in the StateUpdater given to privateKeySection. The list kind forwards it to
     * SettingsListContent.
     */
    val keyValueState: f1.y0<Any?>
    val title: Any?
    val viewModel: Any?
    val context: Any?

    constructor(
        publicKey: f1.y0<Any?>,
        keyInfo: EventRepository2,
        label: f1.y0<Any?>,
        details: Function2<*, *, *>,
        keyLocation: f1.y0<Any?>,
        keyPair: f1.y0<Any?>,
        fingerprint: Function1<*, *>,
        visibleState: f1.y0<Any?>,
        keyValueState: f1.y0<Any?>,
        title: f1.y0<Any?>,
        viewModel: f1.y0<Any?>,
        context: f1.y0<Any?>
    ) {
        // Arguments are stored as they are. invoke casts publicKey, label, keyLocation and keyPair
        // to f1.l2_2, so each f1.y0 passed for them must also be an f1.l2_2, or that cast throws.
        this.kind = 0
        this.publicKey = publicKey
        this.keyInfo = keyInfo
        this.label = label
        this.details = details
        this.keyLocation = keyLocation
        this.keyPair = keyPair
        this.fingerprint = fingerprint
        this.visibleState = visibleState
        this.keyValueState = keyValueState
        this.title = title
        this.viewModel = viewModel
        this.context = context
    }

    constructor(
        publicKey: String?,
        label: String?,
        keyLocation: AccessLevel,
        keyPair: AccountStore,
        keyInfo: Keypair?,
        details: String?,
        fingerprint: String?,
        title: String?,
        viewModel: r2.c1_2,
        context: Context,
        visibleState: f1.y0<Any?>,
        keyValueState: f1.y0<Any?>
    ) {
        // The names do not match the contents here. keyInfo holds the Keypair, keyPair holds the
        // AccountStore, and viewModel holds the r2.c1_2 value that invoke names clipboard.
        this.kind = 1
        this.publicKey = publicKey
        this.label = label
        this.keyLocation = keyLocation
        this.keyPair = keyPair
        this.keyInfo = keyInfo
        this.details = details
        this.fingerprint = fingerprint
        this.title = title
        this.viewModel = viewModel
        this.context = context
        this.visibleState = visibleState
        this.keyValueState = keyValueState
    }

    override fun invoke(padding: g0.b1_2, composer: f1.p_2, changedFlags: Int) {
        when (kind) {
            0 -> {
                var changed = changedFlags
                // When bits 2 and 4 are both clear, the padding's status is added: 4 if
                // composer.f(padding) returns true, 2 otherwise. Example: changedFlags 16 with f
                // false becomes 18, which meets the test below. changedFlags 0 becomes 2, which
                // does not, so the layout is built.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                // composer.Q() runs instead of the layout only when the flags masked with 0x13
                // equal exactly 18 and composer.C() returns true. Every other combination builds
                // the content.
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, padding),
                        16f, 0.0f, 2
                    )
                    val arrangement = g0.i_2.i(8f)
                    composer.W(-780808723)
                    // Only these seven values are passed to composer.f or composer.h. Title,
                    // viewModel, context, visibleState and keyValueState never set invalid.
                    val invalid = composer.f(publicKey as f1.l2_2<Any?>) or composer.h(keyInfo as EventRepository2) or
                        composer.f(label as f1.l2_2<Any?>) or composer.f(details as Function2<*, *, *>) or
                        composer.f(keyLocation as f1.l2_2<Any?>) or composer.f(keyPair as f1.l2_2<Any?>) or
                        composer.f(fingerprint as Function1<*, *>)
                    val publicKeyState = publicKey as f1.l2_2<Any?>
                    val repository = keyInfo as EventRepository2
                    val labelState = label as f1.l2_2<Any?>
                    val detailsHandler = details as Function2<*, *, *>
                    val locationState = keyLocation as f1.l2_2<Any?>
                    val titleState = title as f1.y0<Any?>
                    val viewModelState = viewModel as f1.y0<Any?>
                    val keyPairState = keyPair as f1.l2_2<Any?>
                    val fingerprintHandler = fingerprint as Function1<*, *>
                    val contextState = context as f1.y0<Any?>
                    var listContent = composer.M()
                    // A new SettingsListContent is built and passed to composer.g0 when any check
                    // above returned true or composer.M() returned the f1.l_2.a marker. Otherwise
                    // the object from composer.M() becomes the list content.
                    if (invalid || listContent === f1.l_2.a) {
                        val created = SettingsListContent(
                            publicKeyState, repository, visibleState, labelState, detailsHandler, keyValueState,
                            locationState, titleState, viewModelState, keyPairState, fingerprintHandler, contextState
                        )
                        composer.g0(created)
                        listContent = created
                    }
                    val content = listContent as Function1<*, *>
                    // This pairs with composer.W(-780808723) and runs on both paths, before the
                    // content is handed to ba.y0.a.
                    composer.p(false)
                    ba.y0.a(modifier, null, null, false, arrangement, null, null, false, content, composer, 24576, 238)
                }
            }
            else -> {
                var changed = changedFlags
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.Q()
                } else {
                    val companion = r1.n_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.m(companion, padding), 16f
                    )
                    // These casts hold only for instances from the second constructor. Instances
                    // from the first one have kind 0 and never reach this branch.
                    val publicKeyText = publicKey as String?
                    val labelText = label as String?
                    val location = keyLocation as AccessLevel
                    val account = keyPair as AccountStore
                    val keypair = keyInfo as Keypair?
                    val detailsText = details as String?
                    val fingerprintText = fingerprint as String?
                    val titleText = title as String?
                    val clipboard = viewModel as r2.c1_2
                    val androidContext = context as Context

                    // Column layout node
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    // keyHash and the local map are read before composer.a0().
                    // composer.l(constructor) runs when composer.O is true, and composer.j0()
                    // otherwise. f1.d_2.Y then writes the policy, the local map and the modifier.
                    // The key hash is rewritten only when composer.O is true or composer.M()
                    // differs from it. The composer.p(true) at the end of this branch pairs with
                    // this composer.a0().
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, modifier)
                    val constructor = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, columnPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)

                    // The heading and the description share color s from b1.b8_2.x and differ only
                    // in style, i versus l. A 4f spacer sits between them and an 8f one follows.
                    val publicKeyTitle = ca.z1_2.a(R.string.settings_public_key, composer)
                    val titleStyle = b1.b8_2.A(composer).i
                    b1.ue_2.b(
                        publicKeyTitle, null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, titleStyle, composer, 0, 0, 65530
                    )
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, 4f))
                    val description = ca.z1_2.a(R.string.settings_public_key_description, composer)
                    val descriptionStyle = b1.b8_2.A(composer).l
                    b1.ue_2.b(
                        description, null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, descriptionStyle, composer, 0, 0, 65530
                    )
                    val spacing = 8f
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, spacing))
                    val showQrState = visibleState
                    // ScreenLambda receives showQrState, the same holder the dialog check below
                    // reads. It also receives the title, the r2.c1_2 value, the Android context
                    // and the public key text.
                    b1.b8_2.m(
                        androidx.compose.foundation.layout.d_2.e(companion, 1.0f), null, null, null, null,
                        n1.g_2.b(
                            -704098716,
                            ScreenLambda(titleText, clipboard, androidContext, publicKeyText, showQrState, 9),
                            composer
                        ),
                        composer, 196614
                    )
                    composer.W(1697682198)
                    // visibleState must hold a non-null Boolean. A null or any other value makes
                    // this cast throw.
                    val showQr = showQrState.value as Boolean
                    val empty = f1.l_2.a
                    // The dialog needs both conditions. For example, showQr true with a null
                    // publicKeyText shows nothing. DismissDialogAction(0, showQrState) is created
                    // only when the slot holds the empty marker, and the stored one is reused
                    // after that.
                    if (showQr && publicKeyText != null) {
                        composer.W(1697687963)
                        var dismiss = composer.M()
                        if (dismiss === empty) {
                            dismiss = DismissDialogAction(0, showQrState)
                            composer.g0(dismiss)
                        }
                        val onDismiss = dismiss as Function0<*>
                        composer.p(false)
                        QrCodeDialogs.PublicKeyQrDialog(publicKeyText, labelText, onDismiss, composer, 390)
                    }
                    composer.p(false)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, 24f))
                    // The keyLocation from the constructor is tested first. A REMOTE location
                    // therefore shows remoteSignerSection whatever account.accessLevel() returns.
                    // Only otherwise does the account's own level choose between the read-only
                    // notice and the private key editor.
                    if (location == AccessLevel.REMOTE) {
                        composer.W(1088881867)
                        remoteSignerSection(account, composer, 0)
                        composer.p(false)
                    } else if (account.accessLevel() == AccessLevel.READ_ONLY) {
                        composer.W(1089016004)
                        val privateKeyTitle = ca.z1_2.a(R.string.settings_private_key, composer)
                        val privateTitleStyle = b1.b8_2.A(composer).i
                        b1.ue_2.b(
                            privateKeyTitle, null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, privateTitleStyle, composer, 0, 0, 65530
                        )
                        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, spacing))
                        val noticeStyle = b1.b8_2.A(composer).k
                        b1.ue_2.b(
                            "No private key is stored on this device.", null, b1.b8_2.x(composer).s, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 6, 0, 65530
                        )
                        composer.p(false)
                    } else {
                        composer.W(1089580359)
                        val privateKeyState = keyValueState
                        // keyValueState must hold a String or null. StateUpdater(13,
                        // privateKeyState) wraps the same holder that is read here and is built
                        // only when the slot is empty.
                        val privateKey = privateKeyState.value as String?
                        composer.W(1697718610)
                        var onChange = composer.M()
                        if (onChange === empty) {
                            onChange = StateUpdater(13, privateKeyState)
                            composer.g0(onChange)
                        }
                        val onValueChange = onChange as Function1<Any?, Any?>
                        composer.p(false)
                        // The Keypair, details, fingerprint and label come from the second
                        // constructor unchanged. The key text and callback come from the state
                        // above.
                        privateKeySection(
                            privateKey, onValueChange, keypair, detailsText, fingerprintText, labelText, composer, 48
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
        }
    }
}
