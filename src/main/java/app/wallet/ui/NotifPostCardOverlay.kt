/*
 * Passes a notification post card to i_2.a. Visibility comes from the visible state, and a cached
 * DelegateLambda is built from settings and onDismiss. The invoke method first adds a change check
 * on the b1_2 padding to the dirty flags and may skip through C() and Q(). Otherwise it hands
 * i_2.a the visibility, the action, a_2.m(d_2.c, padding) and a keyed NotifPostCardContent.
 * Settings and every other constructor value go unchanged into NotifPostCardContent. onDismiss and
 * visible are used only here.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.feed.NotifSettings
import app.repo.EventRepository2
import app.ui2.DelegateLambda
import d1.i_2
import app.multi.l_2
import app.multi.p_2
import app.multi.y0
import g0.b1_2
import h0.x_2
import n1.g_2
import f1.*

class NotifPostCardOverlay(
    val settings: NotifSettings,
    val onDismiss: () -> Unit,
    val visible: y0<*>,
    val sheetState: x_2,
    val tooltipState: y0<*>,
    val menuState: y0<*>,
    val zapState: y0<*>,
    val reactState: y0<*>,
    val repostState: y0<*>,
    val quoteState: y0<*>,
    val eventRepo: EventRepository2,
    val version: Int,
    val userPubkey: String,
    val params: NotifPostCardParams,
    val resolvedEmojis: Map<*, *>,
    val onNoteClick: Function1<*, *>,
    val onProfileClick: Function1<*, *>,
    val onReact: Function2<*, *, *>,
    val onPollVote: Function2<*, *, *>,
    val onRepost: Function4<*, *, *, *, *>,
    val fetchPreview: Function3<*, *, *, *>,
    val onReply: Function1<*, *>,
    val onZap: Function2<*, *, *>,
    val onQuote: y0<*>,
    val onBlockUser: y0<*>,
    val onMuteThread: Function1<*, *>,
    val onAddToList: Function2<*, *, *>,
    val onFollowToggle: Function2<*, *, *>,
    val languageState: y0<*>,
    val themeState: y0<*>
) :
    (b1_2, p_2, Int) -> Unit {
    override fun invoke(
        padding: b1_2,
        composer: p_2,
        i: Int
    ) {
        val padding2: b1_2 = padding
        // Fold whether the padding changed into the dirty flags before deciding to skip
        var dirty: Int = i
        // Bits 2 and 4 are filled in only when the caller left both clear: f(padding) true sets 4,
        // and false sets 2.
        if ((i and 6) == 0) {
            dirty = i or
                    if (composer.f(padding)) 4 else 2
        }
        // With i = 16 and f(padding) false, dirty becomes 18 and the mask gives 18, so the body
        // may skip. If f(padding) is true, dirty becomes 20, the mask gives 16, and the body
        // always runs.
        if ((dirty and 19) == 18 && composer.C()) {
            composer.Q()
            return Unit
        }
        // visible must hold a Boolean. A null or any other value makes this cast throw before
        // i_2.a is reached.
        val booleanValue = visible.value as Boolean
        composer.W(757258700)
        val current: p_2 = composer
        // The non-short-circuit or calls both h(settings) and f(onDismiss) on every pass, even
        // when the first one already returns true.
        val changed: Boolean = composer.h(settings) or composer.f(onDismiss)
        var current2 = current.M()
        if (changed || current2 == l_2.a) {
            // The DelegateLambda captures settings, tag 25 and onDismiss. It is rebuilt when
            // either check above is true or when M() returns l_2.a, and otherwise reused.
            current2 = DelegateLambda(settings, 25, onDismiss)
            current.g0(current2)
        }
        val dismissAction = current2 as () -> Unit
        current.p(false)
        // The NotifPostCardContent arguments are positional and follow a different order from this
        // class's fields: version comes first and params last. Adding or moving a value must
        // follow that constructor's order, or values of matching types could land in the wrong
        // slot without a compile error.
        i_2.a(
            booleanValue,
            dismissAction,
            a_2.m(d_2.c, padding2),
            null,
            null,
            null,
            g_2.b(
                1951182643,
                NotifPostCardContent(
                    version,
                    settings,
                    onNoteClick,
                    onProfileClick,
                    onReply,
                    onMuteThread,
                    onReact,
                    onPollVote,
                    onZap,
                    onAddToList,
                    onFollowToggle,
                    fetchPreview,
                    onRepost,
                    languageState,
                    themeState,
                    tooltipState,
                    menuState,
                    zapState,
                    reactState,
                    repostState,
                    quoteState,
                    onQuote,
                    onBlockUser,
                    sheetState,
                    userPubkey,
                    resolvedEmojis,
                    eventRepo,
                    params
                ),
                composer
            ),
            composer,
            1572864
        )
        return Unit
    }
}
