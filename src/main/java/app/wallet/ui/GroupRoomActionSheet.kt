/*
 * Builds the content for a group room's actions as nested layout nodes: a header card whose body
 * comes from roomState and roomName, a react section with an emoji row and picker button, and a
 * row of equal-width tiles for zap, follow, block, share and three copy actions. Every click
 * handler follows one pattern: a slot is read with M(), and a new handler is built and stored with
 * g0() only if a value checked just before it changed or the slot holds f1.l_2.a. The filtered
 * emoji list is kept in the same way, keyed on reactions. Each a0() node start and each W() call
 * must stay matched with its closing p() call when sections are added or removed.
 */
package app.wallet.ui

import android.content.Context
import app.relay.ProfileStats
import app.handlers.ClickHandler
import app.handlers.StateClickHandler
import app.net2.Defaults
import app.repo.Author
import app.repo.EventRepository2
import app.ui.screen.ContentLambda
import app.ui2.ChatLambda
import app.ui2.ComposeHelpers
import app.wallet.ui.ScreenLambda
import de.rtard.wisp.R
import f1.*
import y1.*

class GroupRoomActionSheet(
    val reactions: List<String>, val selectedEmoji: f1.y0<String?>, val onEmojiSelected: (String?) -> Unit,
    val roomState: Author, val isSelf: Boolean, val onFollow: ((String) -> Unit)?, val onBlock: ((String) -> Unit)?,
    val roomName: String, val onOpenPicker: () -> Unit, val onEmojiPicked: (Any?, Any?, Any?) -> Unit,
    val reactionPickerState: f1.y0<Boolean>, val reactionCounts: Map<String, Int>, val onZap: ((Any?, Any?) -> Unit)?,
    val zapDisabled: Boolean, val isFollowing: Boolean, val context: Context, val idCopier: EventRepository2, val jsonCopier: r2.c1_2
) : (g0.s_2, f1.p_2, Int) -> Unit {
    override fun invoke(scope: g0.s_2, composer: f1.p_2, flags: Int) {
        // The body is skipped only when flags masked with 17 equal exactly 16 and composer.C()
        // returns true. For example, flags 16 masks to 16 and may skip, while 17 or 0 never skip.
        if ((flags and 17) == 16 && composer.C()) {
            composer.Q()
        } else {
            val scheme = ca.di.b(composer)
            ca.di.b(composer)
            val screenWidth = ca.di.b(composer)
            val textPrimary = composer.k(b1.z2_2.a).p
            val softBg = y1.v_2.c(composer.k(b1.z2_2.a).q, 0.12f)
            val faintBg = y1.v_2.c(composer.k(b1.z2_2.a).J, 0.5f)
            composer.W(-1221162177)
            // The colon filter and nd.n_2.X run again only when composer.f reports reactions as
            // changed, or when the slot still holds f1.l_2.a. Otherwise the list stored by g0 on
            // an earlier pass is reused as is.
            val reactionsChanged = composer.f(reactions)
            var cachedEmojis = composer.M()
            val emptySlot = f1.l_2.a
            if (reactionsChanged || cachedEmojis == emptySlot) {
                // Custom ":shortcode:" reactions win over plain ones when any exist.
                val shortcodes = ArrayList<String>()
                for (reaction in reactions) {
                    if (je.w_2.u(reaction, ":", false) && je.w_2.m(reaction, ":", false)) {
                        shortcodes.add(reaction)
                    }
                }
                // If even one reaction passes both colon checks, only the passing ones reach X and
                // every plain reaction is dropped. If none pass, the whole reactions list is used
                // instead, in its original order.
                cachedEmojis = if (!shortcodes.isEmpty()) nd.n_2.X(shortcodes, 28) else nd.n_2.X(reactions, 28)
                composer.g0(cachedEmojis)
            }
            // The slot holds whatever X returned. It is cast to List<*> and given to the react
            // row's emoji content, so the row never sees the unfiltered reactions.
            val displayEmojis = cachedEmojis as List<*>
            composer.p(false)
            val modifier = r1.n_2.a
            val sheetModifier = g0.b_2.j(ca.di.c(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), scheme))
            val padding = 12f
            val paddedModifier = androidx.compose.foundation.layout.a_2.p(sheetModifier, 0.0f, padding, 1)
            val sectionSpacing = g0.i_2.i(padding)
            val start = r1.b_2.n
            // Every node below repeats this setup order: the policy, composer.P, composer.m() and
            // the materialized modifier are all read before a0(). After the O branch, the policy,
            // locals, hash and modifier are applied in that order.
            val sheetPolicy = g0.q_2.a(sectionSpacing, start, composer, 6)
            val sheetHash = composer.P
            val sheetLocals = composer.m()
            val sheetMaterialized = r1.a_2.c(composer, paddedModifier)
            val createNode = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.j0()
            }
            val setPolicy = q2.j_2.f
            f1.d_2.Y(setPolicy, composer, sheetPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, sheetLocals)
            val setHash = q2.j_2.g
            // The hash setter runs only when composer.O is true or the stored slot differs from
            // the hash read before a0(), so an unchanged node skips it.
            if (composer.O || composer.M() != sheetHash) {
                ComposeHelpers.updateKeyHash(sheetHash, composer, sheetHash, setHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, sheetMaterialized)
            val cardShape = n0.e_2.b(16)
            val cardColor = y1.v_2.c(composer.k(b1.z2_2.a).J, 0.5f)
            val cardBorder = ca.xh.a(y1.v_2.c(composer.k(b1.z2_2.a).A, 0.28f), 0.33f)
            val cardModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f,
                    2), 1.0f)
            composer.W(983571286)
            // The header handler depends on selectedEmoji, onEmojiSelected and roomState.
            // AuthorCallbackClick is also used for follow and block, and the three uses differ
            // only in the last argument: 0, 1 or 2.
            val headerChanged = composer.f(selectedEmoji) or composer.f(onEmojiSelected) or composer.h(roomState)
            var headerClick = composer.M()
            if (headerChanged || headerClick == emptySlot) {
                headerClick = AuthorCallbackClick(onEmojiSelected, roomState, selectedEmoji, 0)
                composer.g0(headerClick)
            }
            val onHeaderClick = headerClick as () -> Unit
            composer.p(false)
            // The card takes the clickable modifier built around onHeaderClick, a 16 corner shape,
            // cardColor and cardBorder. Its body is built from roomState and roomName.
            b1.fd_2.a(androidx.compose.foundation.a_2.f(7, onHeaderClick, null, cardModifier, false), cardShape, cardColor, 0L, 0.0f, 0.0f, cardBorder,
                n1.g_2.b(-1362646636, ContentLambda(roomState, 17, roomName), composer), composer, 12582912, 56)

            // React section
            val reactModifier = androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f, 2)
            val smallGap = 4f
            // Inside the react column, the eyebrow and the reaction row are spaced by smallGap
            // (4), while the sheet column spaces its sections by padding (12).
            val reactPolicy = g0.q_2.a(g0.i_2.i(smallGap), start, composer, 6)
            val reactHash = composer.P
            val reactLocals = composer.m()
            val reactMaterialized = r1.a_2.c(composer, reactModifier)
            composer.a0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setPolicy, composer, reactPolicy)
            f1.d_2.Y(setLocals, composer, reactLocals)
            if (composer.O || composer.M() != reactHash) {
                ComposeHelpers.updateKeyHash(reactHash, composer, reactHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, reactMaterialized)
            GroupRoomSheetParts.eyebrow(ca.z1_2.a(R.string.group_room_eyebrow_react, composer), null, composer, 0, 2)
            val rowSpacing = 6f
            composer.W(-1689330285)
            val tileSpacing = 8f
            // The picker handler closes over five values. A change reported for any of the values
            // passed to f or h here rebuilds ClickHandler.
            val pickerChanged = composer.f(selectedEmoji) or composer.f(onOpenPicker) or composer.f(onEmojiPicked) or composer.h(roomState) or
                composer.f(reactionPickerState)
            var pickerClick = composer.M()
            if (pickerChanged || pickerClick == emptySlot) {
                pickerClick = ClickHandler(onOpenPicker, selectedEmoji, onEmojiPicked, roomState, reactionPickerState, 11)
                composer.g0(pickerClick)
            }
            val onPickerClick = pickerClick as () -> Unit
            composer.p(false)
            // tileSpacing 8, rowSpacing 6 and the three colours read at the top go to reactionRow.
            // The emoji content gets displayEmojis together with reactionCounts, selectedEmoji,
            // onEmojiPicked and roomState.
            GroupRoomSheetParts.reactionRow(screenWidth, faintBg, softBg, textPrimary, tileSpacing, rowSpacing, onPickerClick,
                ca.z1_2.a(R.string.cd_open_reaction_picker, composer),
                n1.g_2.b(-462528994, ChatLambda(displayEmojis, selectedEmoji, onEmojiPicked, roomState, reactionCounts, 5), composer), composer, 818110464)
            // This p(true) pairs with the react column's a0(), so that node ends before the
            // actions column is started.
            composer.p(true)

            // The follow and block tiles are left out when isSelf is true or when their callback
            // is null. For example, isSelf false with onBlock null shows follow but not block.
            val showFollow = !isSelf && onFollow != null
            val showBlock = !isSelf && onBlock != null
            val darkTheme = Defaults.isDarkTheme(composer)

            // Actions section
            val actionsPolicy = g0.q_2.a(g0.i_2.i(smallGap), start, composer, 6)
            val actionsHash = composer.P
            val actionsLocals = composer.m()
            // Unlike the react column, the actions column uses the bare modifier without the a_2.p
            // wrapper. Only its eyebrow gets padding 12, through a_2.r.
            val actionsMaterialized = r1.a_2.c(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setPolicy, composer, actionsPolicy)
            f1.d_2.Y(setLocals, composer, actionsLocals)
            if (composer.O || composer.M() != actionsHash) {
                ComposeHelpers.updateKeyHash(actionsHash, composer, actionsHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, actionsMaterialized)
            GroupRoomSheetParts.eyebrow(ca.z1_2.a(R.string.group_room_eyebrow_actions, composer),
                androidx.compose.foundation.layout.a_2.r(modifier, padding, 0.0f, 0.0f, 0.0f, 14), composer, 48, 0)
            val rowModifier = ca.di.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), ca.di.b(composer))
            // Tiles in this row are spaced by tileSpacing (8), the same gap used between reaction
            // tiles.
            val rowPolicy = g0.g1_2.b(g0.i_2.i(tileSpacing), r1.b_2.k, composer, 6)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r1.a_2.c(composer, rowModifier)
            composer.a0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setPolicy, composer, rowPolicy)
            f1.d_2.Y(setLocals, composer, rowLocals)
            if (composer.O || composer.M() != rowHash) {
                ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, rowMaterialized)
            // The same element is built with smallGap at both ends of the tile row, one before the
            // first tile and one after the last.
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, smallGap))
            composer.W(1121464055)
            // onZap is copied to a local so the null check lets it be used as non-null. The zap
            // tile exists only when onZap is set. Its enabled flag is the inverse of zapDisabled,
            // while every other tile passes true.
            val zap = onZap
            if (zap != null) {
                val zapModifier = androidx.compose.foundation.layout.d_2.t(modifier, 82f)
                val zapEnabled = !zapDisabled
                composer.W(1121469975)
                val zapChanged = composer.f(selectedEmoji) or composer.f(zap) or composer.h(roomState)
                var zapClick = composer.M()
                if (zapChanged || zapClick == emptySlot) {
                    zapClick = StateClickHandler(zap, roomState, selectedEmoji, 28)
                    composer.g0(zapClick)
                }
                val onZapClick = zapClick as () -> Unit
                composer.p(false)
                GroupRoomSheetParts.actionTile(zapModifier, zapEnabled, onZapClick, n1.g_2.b(-1496829835, ScreenLambda(darkTheme, 12), composer),
                    ca.z1_2.a(R.string.group_room_eyebrow_zap, composer), composer, 3078)
            }
            // This p(false) closes the W opened before the zap check whether or not the tile was
            // drawn, so the pairs stay matched in both branches. The follow and block blocks
            // repeat this shape.
            composer.p(false)
            composer.W(1121511135)
            if (showFollow) {
                val followModifier = androidx.compose.foundation.layout.d_2.t(modifier, 82f)
                composer.W(1121517276)
                val followChanged = composer.f(selectedEmoji) or composer.f(onFollow) or composer.h(roomState)
                var followClick = composer.M()
                if (followChanged || followClick == emptySlot) {
                    followClick = AuthorCallbackClick(onFollow, roomState, selectedEmoji, 1)
                    composer.g0(followClick)
                }
                val onFollowClick = followClick as () -> Unit
                composer.p(false)
                val followIcon = ActionIcons.follow
                val labelKey: Int
                val labelRes: Int
                // When isFollowing is true the tile shows the unfollow label, otherwise the follow
                // label. Each branch passes its own key together with its resource to groupString.
                if (isFollowing) {
                    labelKey = 1121531196
                    labelRes = R.string.btn_unfollow
                } else {
                    labelKey = 1121532570
                    labelRes = R.string.btn_follow
                }
                GroupRoomSheetParts.actionTile(followModifier, true, onFollowClick, followIcon,
                    ComposeHelpers.groupString(composer, labelKey, labelRes, composer, false), composer, 3126)
            }
            composer.p(false)
            composer.W(1121536574)
            if (showBlock) {
                val blockModifier = androidx.compose.foundation.layout.d_2.t(modifier, 82f)
                composer.W(1121542747)
                val blockChanged = composer.f(selectedEmoji) or composer.f(onBlock) or composer.h(roomState)
                var blockClick = composer.M()
                if (blockChanged || blockClick == emptySlot) {
                    blockClick = AuthorCallbackClick(onBlock, roomState, selectedEmoji, 2)
                    composer.g0(blockClick)
                }
                val onBlockClick = blockClick as () -> Unit
                composer.p(false)
                GroupRoomSheetParts.actionTile(blockModifier, true, onBlockClick, ActionIcons.block, ca.z1_2.a(R.string.btn_block, composer), composer, 3126)
            }
            composer.p(false)
            // tileWidth matches the literal 82 used for the zap, follow and block tiles, so every
            // tile in the row gets the same width.
            val tileWidth = 82f
            val shareModifier = androidx.compose.foundation.layout.d_2.t(modifier, tileWidth)
            composer.W(1121565034)
            // Share depends on context as well as roomState. It uses StateClickHandler like zap,
            // but with 29 in place of 28.
            val shareChanged = composer.f(selectedEmoji) or composer.h(roomState) or composer.h(context)
            var shareClick = composer.M()
            if (shareChanged || shareClick == emptySlot) {
                shareClick = StateClickHandler(roomState, context, selectedEmoji, 29)
                composer.g0(shareClick)
            }
            val onShareClick = shareClick as () -> Unit
            composer.p(false)
            GroupRoomSheetParts.actionTile(shareModifier, true, onShareClick, ActionIcons.share, ca.z1_2.a(R.string.btn_share, composer), composer, 3126)
            val idModifier = androidx.compose.foundation.layout.d_2.t(modifier, tileWidth)
            composer.W(1121603271)
            // The ID and JSON handlers track the same four inputs and are both CopyEventClick.
            // They differ only in the last argument: 0 for ID and 1 for JSON.
            val idChanged = composer.f(selectedEmoji) or composer.h(idCopier) or composer.h(roomState) or composer.h(jsonCopier)
            var idClick = composer.M()
            if (idChanged || idClick == emptySlot) {
                idClick = CopyEventClick(idCopier, roomState, jsonCopier, selectedEmoji, 0)
                composer.g0(idClick)
            }
            val onIdClick = idClick as () -> Unit
            composer.p(false)
            // The ID, JSON and Text labels are literal strings rather than resources. These three
            // calls pass 27702 where the resource-labelled tiles pass 3126.
            GroupRoomSheetParts.actionTile(idModifier, true, onIdClick, ActionIcons.copyId, "ID", composer, 27702)
            val jsonModifier = androidx.compose.foundation.layout.d_2.t(modifier, tileWidth)
            composer.W(1121639312)
            val jsonChanged = composer.f(selectedEmoji) or composer.h(idCopier) or composer.h(roomState) or composer.h(jsonCopier)
            var jsonClick = composer.M()
            if (jsonChanged || jsonClick == emptySlot) {
                jsonClick = CopyEventClick(idCopier, roomState, jsonCopier, selectedEmoji, 1)
                composer.g0(jsonClick)
            }
            val onJsonClick = jsonClick as () -> Unit
            composer.p(false)
            GroupRoomSheetParts.actionTile(jsonModifier, true, onJsonClick, ActionIcons.copyJson, "JSON", composer, 27702)
            val textModifier = androidx.compose.foundation.layout.d_2.t(modifier, tileWidth)
            composer.W(1121664631)
            val textChanged = composer.f(selectedEmoji) or composer.h(jsonCopier) or composer.h(roomState)
            var textClick = composer.M()
            if (textChanged || textClick == emptySlot) {
                // Text copy tracks only jsonCopier and roomState; idCopier is not among its
                // inputs.
                textClick = CopyTextClick(jsonCopier, roomState, selectedEmoji, 0)
                composer.g0(textClick)
            }
            val onTextClick = textClick as () -> Unit
            composer.p(false)
            GroupRoomSheetParts.actionTile(textModifier, true, onTextClick, ActionIcons.copyText, "Text", composer, 27702)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, smallGap))
            // Four nodes were started with a0() in this method, and the react column's was already
            // closed. These three p(true) calls close the tile row, the actions column and the
            // outer sheet, in that order.
            composer.p(true)
            composer.p(true)
            composer.p(true)
        }
    }
}
