/*
 * Runs one of two jobs, chosen by kind. Kinds 0 and 1 are a DisposableEffect body for one media
 * URL: it takes the ExoPlayer that PlayerRegistry holds for that URL, or builds and prepares a new
 * one. It then applies the loop setting and any saved position, attaches a PlaybackListener,
 * publishes the player into playerState, and returns a PlayerDisposeResult carrying the same
 * objects. Any other kind fills a lazy-list scope with the header, tags, optional settings
 * sections and one row per entry. The fields are shared by both jobs and hold different types for
 * each, so every branch casts them back to the types its constructor stored.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.contenttype.ListTypeLambda
import app.keys.ItemKeyHolder
import app.listitems.ListItemLambda
import app.player.PlayerFactory
import app.repo.CustomEmojiRepo
import app.wallet.ui.LazyListContent
import app.wallet.ui.ListHeaderContent
import app.wallet.ui.ListKeyLambda
import app.wallet.ui.SettingsContent
import app.wallet.ui.SocialTagsContent
import com.google.common.collect.ImmutableList
import f1.*
import h0.*

class PlayerEffectBlock : (Any?) -> Any? {
    // Selects the branch in invoke: 0 and 1 are the player effect, and every other value takes the
    // list-content branch, whose casts only match what the second constructor stores.
    val kind: Int
    // Holds a URL string for kinds 0 and 1, and a header State for the list branch.
    val url: Any?
    val tag: Any?
    val context: Any?
    val enabled: MutableState<Boolean>
    // Holds the MutableState that receives the player for kinds 0 and 1, and a two-argument
    // function for the list branch.
    val playerState: Any?
    val positionState: MutableState<Any?>
    val settings: Any?
    val selectedState: MutableState<Any?>
    val shownState: MutableState<Any?>
    // Holds a MutableLongState with a start position for kinds 0 and 1, and a State holding the
    // entry list for the list branch.
    val positionSource: State<Any?>
    val callback: Any?
    val resetFlag: MutableState<Any?>

    // Used for the player effect; kind is passed in, and it must be 0 or 1 for invoke's casts to
    // hold.
    constructor(url: String, context: Context, enabled: MutableState<Boolean>, settings: MediaSettings, positionSource: MutableLongState, callback: f1.b1_2, tag: String, positionState: MutableState<Any?>, selectedState: MutableState<Any?>, shownState: MutableState<Any?>, resetFlag: MutableState<Any?>, playerState: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.url = url
        this.context = context
        this.enabled = enabled
        this.settings = settings
        this.positionSource = positionSource
        this.callback = callback
        this.tag = tag
        this.positionState = positionState
        this.selectedState = selectedState
        this.shownState = shownState
        this.resetFlag = resetFlag
        this.playerState = playerState
    }

    // Used for list content; kind is fixed at 2, and each field is filled from a parameter of a
    // different role, as the field comments show.
    constructor(url: State<Any?>, tag: CustomEmojiRepo, enabled: MutableState<Boolean>, context: State<Any?>, playerState: (Any?, Any?) -> Any?, positionState: MutableState<Any?>, settings: State<Any?>, selectedState: MutableState<Any?>, shownState: MutableState<Any?>, positionSource: State<Any?>, callback: (Any?) -> Any?, resetFlag: MutableState<Any?>) {
        this.kind = 2
        this.url = url
        this.tag = tag
        this.enabled = enabled
        this.context = context
        this.playerState = playerState
        this.positionState = positionState
        this.settings = settings
        this.selectedState = selectedState
        this.shownState = shownState
        this.positionSource = positionSource
        this.callback = callback
        this.resetFlag = resetFlag
    }

    // o1 is the DisposableEffectScope for kinds 0 and 1 and the lazy-list scope for the list
    // branch.
    override fun invoke(o1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val url = this.url as String
                val context = this.context as Context
                val settings = this.settings as MediaSettings
                val positionSource = this.positionSource as MutableLongState
                val callback = this.callback as f1.b1_2
                val tag = this.tag as String
                val playerState = this.playerState as MutableState<Any?>
                o1 as DisposableEffectScope
                // While disabled, no player is looked up or created and EmptyDisposeResult(2)
                // comes back, so nothing is attached to release later.
                if (!enabled.value) {
                    return EmptyDisposeResult(2)
                }
                // Reuse the player cached for this URL, otherwise create and prepare a new one
                var player: ExoPlayer? = PlayerRegistry.find(url)
                // A new player gets a one-item list built from the parsed URL, and S receives 0.0f
                // when the registry's muted flag is true and 1.0f otherwise; a reused player skips
                // all of this and keeps its earlier setup.
                if (player == null) {
                    val created: i5.h0_2 = PlayerFactory.create(context)
                    player = created
                    created.N0(ImmutableList.of(MediaItem.fromUri(Uri.parse(url))))
                    created.a()
                    created.S(if (PlayerRegistry.muted.value as Boolean) 0.0f else 1.0f)
                    created.W(false)
                }
                // Example: settings.loop true gives 1, false gives 0; this is applied to reused
                // players too, so a change to the setting takes effect on them.
                val repeatMode = if (settings.loop) 1 else 0
                val impl = player as i5.h0_2
                impl.h(repeatMode)
                // Only a positive position is passed on, so 0 leaves the player where it already
                // is.
                if (positionSource.longValue > 0L) {
                    val position = positionSource.longValue
                    (player as a5.f_2).g1(5, position)
                }
                // A new listener is attached on every run of the effect, and the returned dispose
                // result holds this same listener.
                val listener = PlaybackListener(callback, context, tag, player, positionState, selectedState, shownState, 0)
                impl.l.a(listener)
                // Start playback once when requested
                if (resetFlag.value as Boolean) {
                    // The flag is cleared before g() runs, so a later run of the effect on the
                    // same state does not act again unless the flag is set once more.
                    resetFlag.value = false
                    PlayerRegistry.activeUrl.k(null, url)
                    (player as a5.f_2).g()
                }
                // Written after all the setup above, so readers of playerState only see a
                // configured player.
                playerState.value = player
                return PlayerDisposeResult(player, listener, url, context, tag, positionSource, positionState, shownState, playerState, 0)
            }
            // Same steps as kind 0; only EmptyDisposeResult(3) and the kind 1 handed to
            // PlaybackListener and PlayerDisposeResult differ.
            1 -> {
                val url = this.url as String
                val context = this.context as Context
                val settings = this.settings as MediaSettings
                val positionSource = this.positionSource as MutableLongState
                val callback = this.callback as f1.b1_2
                val tag = this.tag as String
                val playerState = this.playerState as MutableState<Any?>
                o1 as DisposableEffectScope
                if (!enabled.value) {
                    return EmptyDisposeResult(3)
                }
                // Reuse the player cached for this URL, otherwise create and prepare a new one
                var player: ExoPlayer? = PlayerRegistry.find(url)
                if (player == null) {
                    val created: i5.h0_2 = PlayerFactory.create(context)
                    player = created
                    created.N0(ImmutableList.of(MediaItem.fromUri(Uri.parse(url))))
                    created.a()
                    created.S(if (PlayerRegistry.muted.value as Boolean) 0.0f else 1.0f)
                    created.W(false)
                }
                val repeatMode = if (settings.loop) 1 else 0
                val impl = player as i5.h0_2
                impl.h(repeatMode)
                if (positionSource.longValue > 0L) {
                    val position = positionSource.longValue
                    (player as a5.f_2).g1(5, position)
                }
                val listener = PlaybackListener(callback, context, tag, player, positionState, selectedState, shownState, 1)
                impl.l.a(listener)
                // Start playback once when requested
                if (resetFlag.value as Boolean) {
                    resetFlag.value = false
                    PlayerRegistry.activeUrl.k(null, url)
                    (player as a5.f_2).g()
                }
                playerState.value = player
                return PlayerDisposeResult(player, listener, url, context, tag, positionSource, positionState, shownState, playerState, 1)
            }
            else -> {
                // Gives the reused fields names that match what the second constructor stored in
                // them.
                val headerState = url as State<*>
                val slug = tag as CustomEmojiRepo
                val nameState = context as State<*>
                val profileState = playerState as (Any?, Any?) -> Any?
                val categorySelectedState = positionState
                val shownState = selectedState
                val palette = settings as State<*>
                val editState = this.shownState
                val composer = callback as (Any?) -> Any?
                val scope = o1 as h0.i_2
                scope.o(null, LazyListContent.topSpacer, 3)
                val header = ListHeaderContent(headerState, slug, enabled, 1)
                scope.o(null, n1.b_2(-1107749121, header, true), 3)
                scope.o(null, LazyListContent.sectionSpacer, 3)
                val socialTags = SocialTagsContent(nameState, profileState, categorySelectedState, 1)
                scope.o(null, n1.b_2(998324413, socialTags, true), 3)
                // The settings and failure sections appear only when the palette map has entries,
                // and the action section only when shownState is also true.
                if (!(palette.value as Map<*, *>).isEmpty()) {
                    val settingsContent = SettingsContent(shownState, editState, 0)
                    scope.o(null, n1.b_2(-1091105701, settingsContent, true), 3)
                    val failure = Failure(shownState, palette, editState, 4)
                    scope.o(null, n1.b_2(-1680383484, failure, true), 3)
                    if (shownState.value as Boolean) {
                        val actions = ListActionContent(palette, profileState, shownState, editState, 3)
                        scope.o(null, n1.b_2(-1512614816, actions, true), 3)
                    }
                }
                scope.o(null, LazyListContent.dividerItem, 3)
                val zaps = positionSource
                // The empty row is added in addition to the item call below, which then receives a
                // size of 0.
                if ((zaps.value as List<*>).isEmpty()) {
                    scope.o(null, LazyListContent.emptyItem, 3)
                }
                val list = zaps.value as List<*>
                val keyHolder = ItemKeyHolder(12)
                val size = list.size
                val keyLambda = ListKeyLambda(keyHolder, list, 6)
                val typeLambda = ListTypeLambda(list, 8)
                val itemLambda = ListItemLambda(list, composer, resetFlag)
                // key, type and item lambdas all read the same list whose size is passed here, so
                // indexes stay within range for this pass.
                scope.p(size, keyLambda, typeLambda, n1.b_2(-632812321, itemLambda, true))
                scope.o(null, LazyListContent.bottomSpacer, 3)
                return Unit
            }
        }
    }
}
