/*
 * Provides a relay list screen and two list composables built on FeedViewModel2.
 * showRelayListScreen collects six flows from the view model and reads the Context from the
 * composition. It passes the resulting states, relayPool and signer into RelayBroadcastContent
 * under a back button. showRelayList and showRelayListSection share one shape and differ only in
 * their group keys and the tag 0 or 1 given to DistinctListBuilder and ListItemsContent.
 */
@file:JvmName("RelayListComposables")

package app.ui

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.feed.FeedViewModel2
import app.nav.ActionHandler
import app.nostr2.Signer
import app.relay.FeedCategory
import app.relay.RelayPool
import app.wallet.ui.BackButtonContent
import app.wallet.ui.DistinctListBuilder
import app.wallet.ui.ListItemsContent
import app.wallet.ui.RelayBroadcastContent
import java.util.ArrayList
import f1.*

fun showRelayList(list: ArrayList<*>, viewModel: FeedViewModel2, composer: f1.p_2, flags: Int) {
    composer.Y(1167914068)
    // Mask 0x13 covers bit 0 and the lower bits of two fields. The result is 18 only when both
    // lower bits are set, as with flags 0 and h false for list and viewModel (2 or 16).
    if ((((if (composer.h(list)) 4 else 2) or flags or (if (composer.h(viewModel)) 32 else 16)) and 0x13) == 18 && composer.C()) {
        composer.Q()
    } else {
        composer.W(-827647929)
        // Kotlin's Boolean or is not short-circuiting, so h runs on both list and viewModel on
        // every pass. The builder is remade only if either call is true or the slot holds
        // f1.l_2.a.
        val changed = composer.h(list) or composer.h(viewModel)
        var cachedContent = composer.M()
        if (changed || cachedContent === f1.l_2.a) {
            cachedContent = DistinctListBuilder(list, viewModel, 0)
            composer.g0(cachedContent)
        }
        // The builder is passed to ba.y0.a as its content lambda; every other argument there is
        // null, false or 0.
        val content = cachedContent as be.c_2<Any?, Any?>
        composer.p(false)
        ba.y0.a(null, null, null, false, null, null, null, false, content, composer, 0, 255)
    }
    composer.u()?.d = ListItemsContent(list, viewModel, flags, 0)
}

fun showRelayListScreen(
    viewModel: FeedViewModel2,
    relayPool: RelayPool,
    onBack: be.a_2<Any?>,
    signer: Signer?,
    composer: f1.p_2,
    flags: Int
) {
    composer.Y(-1052950963)
    // With four fields the mask widens to 0x493 and the target to 1170; signer is nullable and
    // checked with f rather than h.
    if (((flags or (if (composer.h(viewModel)) 4 else 2) or (if (composer.h(relayPool)) 32 else 16) or (if (composer.h(onBack)) 256 else 128) or (if (composer.f(signer)) 2048 else 1024)) and 0x493) == 1170 && composer.C()) {
        composer.Q()
    } else {
        // The Context is cast as nullable and passed to RelayBroadcastContent with no null check
        // here.
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context?
        val relaysState = f1.d_2.y(viewModel.relays, composer, 0)
        val readRelaysState = f1.d_2.y(viewModel.readRelays, composer, 0)
        val writeRelaysState = f1.d_2.y(viewModel.writeRelays, composer, 0)
        val blockedRelaysState = f1.d_2.y(viewModel.blockedRelays, composer, 0)
        val searchRelaysState = f1.d_2.y(viewModel.searchRelays, composer, 0)
        val broadcastStatusState = f1.d_2.y(viewModel.broadcastStatus, composer, 0)
        // The title comes from FeedCategory, not from any argument, so it is the same for every
        // call.
        val title = FeedCategory.title
        val insets = g0.y_2()
        b1.gb_2.a(
            null,
            n1.g_2.b(-1837860343, BackButtonContent(onBack, 25), composer),
            null,
            null,
            null,
            0,
            0L,
            0L,
            insets,
            n1.g_2.b(
                1383022238,
                RelayBroadcastContent(
                    title,
                    relaysState,
                    viewModel,
                    relayPool,
                    signer,
                    context,
                    broadcastStatusState,
                    readRelaysState,
                    writeRelaysState,
                    blockedRelaysState,
                    searchRelaysState
                ),
                composer
            ),
            composer,
            805306416,
            253
        )
    }
    // ActionHandler gets tag 11 with the raw flags and all four arguments.
    composer.u()?.d = ActionHandler(flags, 11, viewModel, relayPool, onBack, signer)
}

fun showRelayListSection(list: ArrayList<*>, viewModel: FeedViewModel2, composer: f1.p_2, flags: Int) {
    composer.Y(-1371004498)
    if ((((if (composer.h(list)) 4 else 2) or flags or (if (composer.h(viewModel)) 32 else 16)) and 0x13) == 18 && composer.C()) {
        composer.Q()
    } else {
        composer.W(264703572)
        val changed = composer.h(list) or composer.h(viewModel)
        var cachedContent = composer.M()
        if (changed || cachedContent === f1.l_2.a) {
            // Tag 1 here, against 0 in showRelayList, is the only difference in the builder.
            cachedContent = DistinctListBuilder(list, viewModel, 1)
            composer.g0(cachedContent)
        }
        val content = cachedContent as be.c_2<Any?, Any?>
        composer.p(false)
        ba.y0.a(null, null, null, false, null, null, null, false, content, composer, 0, 255)
    }
    composer.u()?.d = ListItemsContent(list, viewModel, flags, 1)
}
