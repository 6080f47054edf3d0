/*
 * Draws three relay composables: a clickable card showing a relay's URL cut down to a host string,
 * a relay list under a back button, and a rounded label/value card with an optional color. Each
 * function merges per-parameter change bits into flags and either calls Q() or builds its content
 * through lambda classes. Each function ends by storing an object holding its arguments and flags
 * in the d field of u()'s result.
 */
package app.ui

import app.feed.RelayConnection
import app.feed.RelayListViewModel
import app.ui.DispatchingLambda
import app.ui2.WalletContentSlot
import app.wallet.ui.BackButtonContent
import app.wallet.ui.LabeledFieldUpdater
import app.wallet.ui.LabeledValueContent
import app.wallet.ui.RelayCardContent
import f1.*
import b1.r

fun showRelayUrl(relay: RelayConnection, onClick: be.a_2<Any?>, onCopy: be.a_2<Any?>, composer: f1.p_2, flags: Int) {
    composer.Y(-1550377359)
    // Each parameter adds a two-bit field (4 if h is true, 2 if not, at shifts 0, 4 and 8); masked
    // with 0x93 the sum is 146 only when bit 0 of flags is clear and every field's lower bit is
    // set. With flags 0 and three false h results, 2 or 16 or 128 gives 146, so Q() runs if C() is
    // also true.
    if (((flags or (if (composer.h(relay)) 4 else 2) or (if (composer.h(onClick)) 32 else 16) or (if (composer.h(onCopy)) 256 else 128)) and 0x93) == 146 && composer.C()) {
        composer.Q()
    } else {
        val url = relay.url
        composer.W(1245235461)
        val urlChanged = composer.f(url)
        var cachedHost = composer.M()
        // The host string is rebuilt only when f reports url as different or the slot holds
        // f1.l_2.a; otherwise the value from an earlier g0 is reused.
        if (urlChanged || cachedHost === f1.l_2.a) {
            // Strip the websocket scheme and a trailing slash for display
            cachedHost = je.p_2.V(je.p_2.U("ws://", je.p_2.U("wss://", relay.url)), "/")
            composer.g0(cachedHost)
        }
        val host = cachedHost as String
        composer.p(false)
        b1.fd_2.a(
            androidx.compose.foundation.a_2.f(
                7, onClick, null,
                androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f), 16, 4),
                false
            ),
            n0.e_2.b(12),
            (composer.k(b1.z2_2.a) as b1.x2_2).r,
            0L,
            0.0f,
            0.0f,
            null,
            n1.g_2.b(922057846, RelayCardContent(relay, host, onCopy, 11), composer),
            composer,
            12582912,
            120
        )
    }
    // DispatchingLambda gets the incoming flags, not the merged ones, plus tag 20; showRelayDetail
    // uses 21.
    composer.u()?.d = DispatchingLambda(flags, 20, relay, onClick, onCopy)
}

fun showRelayDetail(model: RelayListViewModel, onBack: be.a_2<Any?>, onRelayDetail: be.c_2<Any?, Any?>, composer: f1.p_2, flags: Int) {
    composer.Y(-1169483753)
    if (((flags or (if (composer.h(model)) 4 else 2) or (if (composer.h(onBack)) 32 else 16) or (if (composer.h(onRelayDetail)) 256 else 128)) and 0x93) == 146 && composer.C()) {
        composer.Q()
    } else {
        // The result of f1.d_2.y is handed to WalletContentSlot as it is, not read here.
        val relays = f1.d_2.y(model.relays, composer, 0)
        val insets = g0.y_2()
        b1.gb_2.a(
            null,
            n1.g_2.b(1862112979, BackButtonContent(onBack, 23), composer),
            null,
            null,
            null,
            0,
            0L,
            0L,
            insets,
            n1.g_2.b(-623519832, WalletContentSlot(relays, model, onRelayDetail, 14), composer),
            composer,
            805306416,
            253
        )
    }
    composer.u()?.d = DispatchingLambda(flags, 21, model, onBack, onRelayDetail)
}

fun showLabeledField(label: String, value: String, modifier: r1.q_2, color: y1.v_2?, composer: f1.p_2, flags: Int, defaultFlags: Int) {
    composer.Y(354668728)
    val flags_1 = flags or (if (composer.f(label)) 4 else 2) or (if (composer.f(value)) 32 else 16) or (if (composer.f(modifier)) 256 else 128)
    // Bit 8 of defaultFlags marks color as defaulted: its field becomes 0xc00 without calling f,
    // and the content branch replaces the value with null.
    val colorDefault = defaultFlags and 8
    val flags_2: Int
    var color_1: y1.v_2?
    if (colorDefault != 0) {
        flags_2 = flags_1 or 0xc00
        color_1 = color
    } else {
        color_1 = color
        flags_2 = flags_1 or (if (composer.f(color)) 2048 else 1024)
    }
    // A defaulted color gives 0xc00, which masks to 1024; with f false for the other three, 2 or
    // 16 or 128 or 1024 is 1170.
    if ((flags_2 and 0x493) == 1170 && composer.C()) {
        composer.Q()
    } else {
        if (colorDefault != 0) {
            color_1 = null
        }
        // Shifting by 6 moves the modifier's field down, 256 to 4 and 128 to 2; the 0xe mask keeps
        // it beside 0xc00000.
        b1.fd_2.a(
            modifier,
            n0.e_2.b(12),
            (composer.k(b1.z2_2.a) as b1.x2_2).r,
            0L,
            0.0f,
            0.0f,
            null,
            n1.g_2.b(1293871997, LabeledValueContent(color_1, value, label, 1), composer),
            composer,
            ((flags_2 shr 6) and 0xe) or 0xc00000,
            120
        )
    }
    // The raw flags and defaultFlags go to LabeledFieldUpdater, so the color-default bit is
    // carried unchanged.
    composer.u()?.d = LabeledFieldUpdater(label, value, modifier, color_1, flags, defaultFlags, 1)
}
