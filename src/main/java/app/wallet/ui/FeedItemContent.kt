/*
 * Renders the event at the given index through renderStatus, gathering its profile, count, markers
 * and TranslationState from WalletViewModel2 and the translation repository. Each callback is
 * wrapped per item in EventAction, EventPairAction or TranslationAction, so renderStatus receives
 * handlers already bound to this event. Reading countVersion and translationVersion ties the row
 * to those values. The same flag check used by the other list rows can skip the whole body.
 */
package app.wallet.ui

import app.nostr2.NostrEvent
import app.repo.TranslationRepository
import app.repo.TranslationState
import app.feed.WalletViewModel2
import app.ui2.ComposeHelpers
import app.ui2.renderStatus
import f1.*

/**
 * Item content for a LazyColumn of events; each event is rendered through renderStatus().
 */
class FeedItemContent(
    val items: List<NostrEvent>,
    val viewModel: WalletViewModel2,
    val currentPubkey: String?,
    val onSelect: Function1<*, *>,
    val onReply: Function1<*, *>,
    val onBoost: Function1<*, *>,
    val onReact: Function2<*, *, *>,
    val onPin: Function1<*, *>,
    val onMute: Function1<*, *>,
    val onProfile: Function1<*, *>,
    val translationRepository: TranslationRepository?,
    val isEnabled: Boolean,
    val countVersion: f1.l2_2<Int>,
    val translationVersion: f1.l2_2<Int>
) : (androidx.compose.foundation.lazy.a_2, Int, f1.p_2, Int) -> Unit {

    override fun invoke(
        scope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: f1.p_2,
        flags: Int
    ) {
        var dirty = flags
        if ((flags and 6) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or flags
        }
        // Skips only when dirty, plus 32 or 16 if bits 0x30 of flags are clear, masked with 0x93
        // equals 146 and composer.C() is true; flags without bit 128 always run the body.
        if (((if ((flags and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            composer.C()
        ) {
            composer.Q()
        } else {
            val item = items[index]
            composer.W(533706934)
            val pubkey = item.pubkey
            val eventId = item.id
            val profile = viewModel.profileOf(pubkey)
            // Read to recompose when the count version changes.
            countVersion.value
            val count = viewModel.countOf(eventId)
            countVersion.value
            // With currentPubkey null, markersOf is never called and renderStatus receives an
            // empty set.
            val markers = if (currentPubkey != null) viewModel.markersOf(eventId, currentPubkey) else emptySet()
            // On Booleans, `or` evaluates both operands, so composer.f(eventId) runs even when
            // startGroupChanged already returned true; either result being true forces a new
            // TranslationState.
            val translationChanged =
                ComposeHelpers.startGroupChanged(translationVersion.value, composer, 432868975) or composer.f(eventId)
            var translation = composer.M()
            val empty = f1.l_2.a
            // Without a translationRepository a default TranslationState() is created, so the cast
            // below still receives a state object.
            if (translationChanged || translation == empty) {
                translation = if (translationRepository != null) {
                    translationRepository.stateOf(eventId)
                } else {
                    TranslationState()
                }
                composer.g0(translation)
            }
            val translationState = translation as TranslationState
            composer.p(false)
            val isOwn = item.pubkey == currentPubkey

            composer.W(432878719)
            // Each handler is rebuilt when either its callback or the item reports a change;
            // otherwise the object from composer.M() is reused, unless it is the sentinel
            // f1.l_2.a.
            val selectChanged = composer.f(onSelect) or composer.f(item)
            var selectAction = composer.M()
            if (selectChanged || selectAction == empty) {
                // Each EventAction pairs one callback with this item and a distinct trailing int:
                // 6 for select, 7 reply, 8 boost, 9 pin, 10 mute.
                selectAction = EventAction(onSelect, item, 6)
                composer.g0(selectAction)
            }
            val onSelectItem = selectAction as Function0<*>
            val replyChanged = ComposeHelpers.restartGroupChanged(composer, false, 432880685, onReply) or composer.f(item)
            var replyAction = composer.M()
            if (replyChanged || replyAction == empty) {
                replyAction = EventAction(onReply, item, 7)
                composer.g0(replyAction)
            }
            val onReplyItem = replyAction as Function0<*>
            composer.p(false)

            composer.W(432884963)
            val boostChanged = composer.f(onBoost) or composer.f(item)
            var boostAction = composer.M()
            if (boostChanged || boostAction == empty) {
                boostAction = EventAction(onBoost, item, 8)
                composer.g0(boostAction)
            }
            val onBoostItem = boostAction as Function0<*>
            // onReact is a Function2, but its EventPairAction wrapper is cast to Function1, so the
            // handler passed on takes a single argument.
            val reactChanged = ComposeHelpers.restartGroupChangedWith(432888847, onReact, composer, false) or composer.f(item)
            var reactAction = composer.M()
            if (reactChanged || reactAction == empty) {
                reactAction = EventPairAction(onReact, item, 1)
                composer.g0(reactAction)
            }
            val onReactItem = reactAction as Function1<*, *>
            composer.p(false)

            composer.W(432896141)
            val pinChanged = composer.f(onPin) or composer.f(item)
            var pinAction = composer.M()
            if (pinChanged || pinAction == empty) {
                pinAction = EventAction(onPin, item, 9)
                composer.g0(pinAction)
            }
            val onPinItem = pinAction as Function0<*>
            val muteChanged = ComposeHelpers.restartGroupChanged(composer, false, 432898506, onMute) or composer.f(item)
            var muteAction = composer.M()
            if (muteChanged || muteAction == empty) {
                muteAction = EventAction(onMute, item, 10)
                composer.g0(muteAction)
            }
            val onMuteItem = muteAction as Function0<*>
            composer.p(false)

            composer.W(432904772)
            // This check applies composer.h to the repository rather than composer.f, and it still
            // reruns when the item changes; a null repository is captured into TranslationAction
            // as well.
            val translateChanged = composer.h(translationRepository) or composer.f(item)
            var translateAction = composer.M()
            if (translateChanged || translateAction == empty) {
                translateAction = TranslationAction(translationRepository, item, 0)
                composer.g0(translateAction)
            }
            val onTranslate = translateAction as Function0<*>
            composer.p(false)

            // Arguments are positional. onReply is passed both as the bound onReplyItem and as the
            // raw callback, and the block of trailing integers follows composer. A shifted
            // position would move values into other parameters.
            renderStatus(
                item, profile, onSelectItem, onReplyItem, onReply, onBoostItem, onReactItem, markers, null, null,
                false, 0, null, null, false, false, count, 0, 0L,
                false, false, viewModel, null, null, null, null, null, null, null, onPinItem, onMuteItem, false,
                isOwn, false, null,
                null, false, null, false, null, onProfile, null, null, null, null, null, null, null, null, 0, null,
                null,
                null, 0L, null, null, translationState, onTranslate, isEnabled, 0, null, false, false, composer,
                0, 0, 0, 0, 0, 0, 0, 1069416192,
                1677720570, 3
            )
            composer.p(false)
        }
    }
}
