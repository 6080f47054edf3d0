/*
 * Draws one of two Compose rows, picked by mode: mode 0 is a profile row (avatar, name, optional
 * identifier and about text, then an action button), and any other mode is a row of notification
 * counters. invoke takes the composer and an Int flag; when the flag's low two bits equal 2 and
 * composer.C() is true, it calls composer.Q() and draws nothing. Each click lambda is read back
 * with composer.M, stored with g0 and rebuilt only when its inputs change, so otherwise the same
 * object reaches the children on every pass. Every W call is matched by a later p(false).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.feed.NotifType
import app.net2.MentionIcon
import app.net2.MessageIcon
import app.net2.ReactionIcon
import app.net2.ReplyIcon
import app.net2.RepostIcon
import app.net2.SatsFormatter
import app.net2.ZapIcon
import app.net2.ZapIconPrefs
import app.nostr2.Identifiers
import app.nostr2.NotificationCounts
import app.nostr2.ProfileData
import app.ui.ActionButtons
import app.ui.ProfileAvatarKt
import app.ui2.CallbackLambda
import app.ui2.ComposeHelpers
import de.rtard.wisp.R
import f1.*
import e3.*
import b1.i
import b1.l
import b1.s

/**
 * mode picks the branch in invoke; post, extra and onClick are cast per mode, so an instance is
 * only valid for the branch that matches the constructor that built it.
 */
class PostContent private constructor(
    @JvmField val mode: Int,
    @JvmField val post: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val extra: Any?,
    @JvmField val onClick: be.c_2<*, *>,
) : be.e_2<Any?, Any?, Any?> {

    /**
     * Counter form (mode 1): counts goes in post and desiredTypes in extra, and onClick is wrapped
     * for every counter.
     */
    constructor(
        counts: NotificationCounts,
        enabled: Boolean,
        desiredTypes: Set<*>,
        onClick: be.c_2<*, *>,
    ) : this(1, counts, enabled, desiredTypes, onClick)

    /**
     * Profile form (mode 0): the parameter order differs from the stored fields; onAction lands in
     * extra and drives the action button, while onClick drives the avatar.
     */
    constructor(
        profileData: ProfileData,
        onClick: be.c_2<*, *>,
        enabled: Boolean,
        onAction: be.c_2<*, *>,
    ) : this(0, profileData, enabled, onAction, onClick)

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (this.mode) {
            0 -> {
                // Row with avatar, name, identifier, about text and action button.
                val composer = o as f1.p_2
                // Example: o1 = 2 gives 2 and 3 = 2, so drawing is skipped when composer.C() is
                // true; o1 = 3 or 0 always draws.
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The same 12f is passed to a_2.n for the row modifier and to d_2.t for the
                    // g0.b_2.b call placed after the avatar.
                    val spacing = 12f
                    val modifier = r1.n_2.a
                    val modifierN = androidx.compose.foundation.layout.a_2.n(modifier, spacing)
                    val verticalAlignment = r1.b_2.l
                    val profileData = this.post as ProfileData
                    val onAction = this.extra as be.c_2<*, *>
                    val rowLayoutA = g0.g1_2.b(g0.i_2.a, verticalAlignment, composer, 48)
                    val density = composer.P
                    val compositionLocalEagerly = composer.m()
                    val materialized = r1.a_2.c(composer, modifierN)
                    val set = q2.j_2.b
                    composer.a0()
                    // O decides between l(set) and j0(); the measure policy, local map and
                    // modifier are then pushed with d_2.Y in that order, and the column below
                    // repeats the same sequence.
                    if (composer.O) {
                        composer.l(set)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = q2.j_2.f
                    f1.d_2.Y(setMeasurePolicy, composer, rowLayoutA)
                    val setLocalMap = q2.j_2.e
                    f1.d_2.Y(setLocalMap, composer, compositionLocalEagerly)
                    val set2 = q2.j_2.g
                    // updateCompoundKeyHash runs only when O is true or the value from M differs
                    // from composer.P.
                    if (composer.O || composer.M() != density) {
                        ComposeHelpers.updateCompoundKeyHash(density, composer, density, set2)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, composer, materialized)
                    val picture = profileData.picture
                    val identifier = profileData.identifier
                    composer.W(-1272516583)
                    val function1 = this.onClick
                    // Both the callback and the profile are checked, so replacing either one
                    // builds a new ProfileClickLambda (kind 1), as does M returning f1.l_2.a;
                    // otherwise the instance from M is reused.
                    val avatarChanged = composer.f(function1) or composer.f(profileData)
                    var avatarClick = composer.M()
                    val empty = f1.l_2.a
                    if (avatarChanged || avatarClick === empty) {
                        avatarClick = ProfileClickLambda(function1, profileData, 1)
                        composer.g0(avatarClick)
                    }
                    val onAvatarClick = avatarClick as be.a_2<*>
                    composer.p(false)
                    // Avatar size is 56f, and the click lambda from the block above is the only
                    // callback passed.
                    ProfileAvatarKt.ProfileAvatar(picture, null, 56f, false, false, false, onAvatarClick, null, composer, 384, 186)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, spacing))
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // The text column is the only child given a weight, via
                    // LayoutWeightElement(1.0f, true).
                    val element = LayoutWeightElement(1.0f, true)
                    val composeModifierA = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    val density2 = composer.P
                    val compositionLocalEagerly2 = composer.m()
                    val materialized2 = r1.a_2.c(composer, element)
                    composer.a0()
                    if (composer.O) {
                        composer.l(set)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, composeModifierA)
                    f1.d_2.Y(setLocalMap, composer, compositionLocalEagerly2)
                    if (composer.O || composer.M() != density2) {
                        ComposeHelpers.updateCompoundKeyHash(density2, composer, density2, set2)
                    }
                    f1.d_2.Y(setModifier, composer, materialized2)
                    val name = profileData.displayName()
                    val typographyLocal = b1.yf.a
                    val nameStyle = (composer.k(typographyLocal) as b1.xf).i
                    b1.ue_2.b(name, null, 0L, 0L, null, e3.k.f, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 196608, 3120, 55262)
                    composer.W(1394328075)
                    // The identifier line appears only when identifier is non-null and je.p_2.M
                    // returns false for it, and it is shown as formatted by Identifiers.format.
                    if (identifier != null && !je.p_2.M(identifier)) {
                        val formatted = Identifiers.format(identifier)
                        val smallStyle = (composer.k(typographyLocal) as b1.xf).l
                        b1.ue_2.b(formatted, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, smallStyle, composer, 0, 3120, 55290)
                    }
                    composer.p(false)
                    composer.W(1394345088)
                    val about = profileData.about
                    // The same test gates the about text; when it fails, only the W and p(false)
                    // pair runs.
                    if (about != null && !je.p_2.M(about)) {
                        val aboutText = profileData.about
                        val smallStyle = (composer.k(typographyLocal) as b1.xf).l
                        val color = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        b1.ue_2.b(aboutText, androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, 2f, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, smallStyle, composer, 48, 3120, 55288)
                    }
                    composer.p(false)
                    composer.p(true)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 8f))
                    composer.W(-1272456551)
                    // Kind 2 ProfileClickLambda over onAction and profileData, rebuilt under the
                    // same rules as the avatar click; this.enabled goes straight to ActionButton.
                    val actionChanged = composer.f(onAction) or composer.f(profileData)
                    var actionClick = composer.M()
                    if (actionChanged || actionClick === empty) {
                        actionClick = ProfileClickLambda(onAction, profileData, 2)
                        composer.g0(actionClick)
                    }
                    val onActionClick = actionClick as be.a_2<*>
                    composer.p(false)
                    ActionButtons.ActionButton(0, onActionClick, composer, null, this.enabled)
                    composer.p(true)
                }
                return md.z_2.a
            }

            else -> {
                // Row of notification counters; a counter is highlighted when enabled and its type is selected.
                val composer = o as f1.p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val modifierD = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f), 16f, 12f)
                    val arrangement = g0.i_2.f
                    val verticalAlignment = r1.b_2.l
                    val notif = this.post as NotificationCounts
                    // The cast to Set<NotifType> is unchecked; membership in this set decides
                    // which counters are highlighted.
                    val desiredTypes = this.extra as Set<NotifType>
                    val rowLayoutA = g0.g1_2.b(arrangement, verticalAlignment, composer, 54)
                    val density3 = composer.P
                    val compositionLocalEagerly3 = composer.m()
                    val materialized3 = r1.a_2.c(composer, modifierD)
                    val set3 = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(set3)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, rowLayoutA)
                    f1.d_2.Y(q2.j_2.e, composer, compositionLocalEagerly3)
                    val set4 = q2.j_2.g
                    if (composer.O || composer.M() != density3) {
                        ComposeHelpers.updateCompoundKeyHash(density3, composer, density3, set4)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized3)
                    val replyIcon = ReplyIcon.get()
                    val replies = notif.replies.toString()
                    val enabled = this.enabled
                    // Every highlight flag is enabled and type-in-set. Example: enabled = false
                    // yields all false; enabled = true with {REPLIES, DMS} highlights only replies
                    // and messages.
                    val showReplies = enabled && desiredTypes.contains(NotifType.REPLIES)
                    composer.W(-1588295285)
                    val action = this.onClick
                    val repliesChanged = composer.f(action)
                    var repliesClick = composer.M()
                    val empty = f1.l_2.a
                    if (repliesChanged || repliesClick === empty) {
                        // Each counter wraps the same onClick in a CallbackLambda with its own
                        // kind: 4 replies, 5 reactions, 6 to 8 zaps by icon, 9 reposts, 10
                        // mentions, 11 messages. Only a change in onClick, or M returning
                        // f1.l_2.a, rebuilds it.
                        repliesClick = CallbackLambda(4, action)
                        composer.g0(repliesClick)
                    }
                    val onRepliesClick = repliesClick as be.a_2<*>
                    composer.p(false)
                    ListItemContent3.CountItem(replyIcon, replies, showReplies, onRepliesClick, composer, 0)
                    val reactionIcon = ReactionIcon.get()
                    val reactions = notif.reactions.toString()
                    val showReactions = enabled && desiredTypes.contains(NotifType.REACTIONS)
                    composer.W(-1588287347)
                    val reactionsChanged = composer.f(action)
                    var reactionsClick = composer.M()
                    if (reactionsChanged || reactionsClick === empty) {
                        reactionsClick = CallbackLambda(5, action)
                        composer.g0(reactionsClick)
                    }
                    val onReactionsClick = reactionsClick as be.a_2<*>
                    composer.p(false)
                    ListItemContent3.CountItem(reactionIcon, reactions, showReactions, onReactionsClick, composer, 0)
                    composer.W(-1588284353)
                    // satsFormatter holds the isBoltIcon result and showSatsBalance holds the
                    // isCoinStackIcon result.
                    val satsFormatter = ZapIconPrefs.isBoltIcon(composer)
                    val showSatsBalance = ZapIconPrefs.isCoinStackIcon(composer)
                    val z: Boolean
                    if (enabled && desiredTypes.contains(NotifType.ZAPS)) {
                        z = true
                    } else {
                        z = false
                    }
                    // The zap amount is formatted once with the Android Context read from the
                    // composition, so all three icon branches show the same text.
                    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                    val satsText = SatsFormatter.format(notif.zapAmount, context)
                    // The coin-stack check runs first, so when both preferences are true the
                    // coin-stack drawable wins; with neither, ZapIcon.get() goes through CountItem
                    // instead of PainterCountItem.
                    if (showSatsBalance) {
                        composer.W(-939089132)
                        val painter = ba.wg.a(R.drawable.ic_coin_stack, composer)
                        composer.W(-168835961)
                        val zapsChanged = composer.f(action)
                        var zapsClick = composer.M()
                        if (zapsChanged || zapsClick === empty) {
                            zapsClick = CallbackLambda(6, action)
                            composer.g0(zapsClick)
                        }
                        val onZapsClick = zapsClick as be.a_2<*>
                        composer.p(false)
                        ListItemContent3.PainterCountItem(painter, satsText, z, onZapsClick, composer, 0)
                        composer.p(false)
                    } else if (satsFormatter) {
                        composer.W(-938859174)
                        val painter = ba.wg.a(R.drawable.ic_bolt, composer)
                        composer.W(-168828729)
                        val zapsChanged = composer.f(action)
                        var zapsClick = composer.M()
                        if (zapsChanged || zapsClick === empty) {
                            zapsClick = CallbackLambda(7, action)
                            composer.g0(zapsClick)
                        }
                        val onZapsClick = zapsClick as be.a_2<*>
                        composer.p(false)
                        ListItemContent3.PainterCountItem(painter, satsText, z, onZapsClick, composer, 0)
                        composer.p(false)
                    } else {
                        composer.W(-938651226)
                        val zapIcon = ZapIcon.get()
                        composer.W(-168822393)
                        val zapsChanged = composer.f(action)
                        var zapsClick = composer.M()
                        if (zapsChanged || zapsClick === empty) {
                            zapsClick = CallbackLambda(8, action)
                            composer.g0(zapsClick)
                        }
                        val onZapsClick = zapsClick as be.a_2<*>
                        composer.p(false)
                        ListItemContent3.CountItem(zapIcon, satsText, z, onZapsClick, composer, 0)
                        composer.p(false)
                    }
                    // Matches the W(-1588284353) call made before the zap choice; each branch has
                    // already matched its own two W calls.
                    composer.p(false)
                    val repostIcon = RepostIcon.get()
                    val reposts = notif.reposts.toString()
                    val showReposts = enabled && desiredTypes.contains(NotifType.REPOSTS)
                    composer.W(-1588245461)
                    val repostsChanged = composer.f(action)
                    var repostsClick = composer.M()
                    if (repostsChanged || repostsClick === empty) {
                        repostsClick = CallbackLambda(9, action)
                        composer.g0(repostsClick)
                    }
                    val onRepostsClick = repostsClick as be.a_2<*>
                    composer.p(false)
                    ListItemContent3.CountItem(repostIcon, reposts, showReposts, onRepostsClick, composer, 0)
                    val mentionIcon = MentionIcon.get()
                    // The counter shows the sum of two fields. Example: mentions 3 and
                    // extraMentions 2 shows "5".
                    val mentions = (notif.mentions + notif.extraMentions).toString()
                    val showMentions = enabled && desiredTypes.contains(NotifType.MENTIONS)
                    composer.W(-1588236852)
                    val mentionsChanged = composer.f(action)
                    var mentionsClick = composer.M()
                    if (mentionsChanged || mentionsClick === empty) {
                        mentionsClick = CallbackLambda(10, action)
                        composer.g0(mentionsClick)
                    }
                    val onMentionsClick = mentionsClick as be.a_2<*>
                    composer.p(false)
                    ListItemContent3.CountItem(mentionIcon, mentions, showMentions, onMentionsClick, composer, 0)
                    val messageIcon = MessageIcon.get()
                    val directMessages = notif.directMessages.toString()
                    val showDirectMessages = enabled && desiredTypes.contains(NotifType.DMS)
                    composer.W(-1588229369)
                    val messagesChanged = composer.f(action)
                    var messagesClick = composer.M()
                    if (messagesChanged || messagesClick === empty) {
                        messagesClick = CallbackLambda(11, action)
                        composer.g0(messagesClick)
                    }
                    val onMessagesClick = messagesClick as be.a_2<*>
                    composer.p(false)
                    ListItemContent3.CountItem(messageIcon, directMessages, showDirectMessages, onMessagesClick, composer, 0)
                    composer.p(true)
                }
                return md.z_2.a
            }
        }
    }
}
