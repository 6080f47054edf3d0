/*
 * Draws many small pieces of the app's UI from one Function2 type. The constructors store three
 * captured values and an integer kind, and invoke switches on that kind to run one branch. Most
 * branches treat the first argument as the composer f1.p_2 and the second as a changed-flags
 * number, cast the stored fields to the types that branch needs, and then emit text, buttons,
 * chips, a status row or a text input. Branch 11 hands off to renderPublishPanel, which builds a
 * subscription summary card from nested rows, boxes and columns. Branch 9 draws nothing: it takes
 * a NostrEvent and a String, updates a map held in state, and then calls a stored two-argument
 * function. Click handlers are built, stored through composer.g0, and reused until a key check
 * returns true or the stored value equals f1.l_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.feed.ActionViewModel
import app.feed.AuthorSummary
import app.feed.Broadcasting
import app.feed.Done
import app.feed.Failed as FailedResult
import app.feed.FeedViewModel2 as FeedViewModel
import app.feed.MiningProgress
import app.feed.MiningState
import app.viewmodel.SelectionViewModel as ScreenViewModel
import app.feed.SubscriptionInfo
import app.feed.SubscriptionKind
import app.feed.ThreadViewModel
import app.feed.TopicOnboardingViewModel
import app.feed.Waiting
import app.nav.ActionDispatcher
import app.nostr2.Info
import app.nostr2.NostrEvent
import app.nostr2.NostrItem
import app.relay.FeedCategory
import app.feed.BroadcastProgress as ProgressState
import app.feed.SubscriptionSession as RelaySession
import app.repo.ContactSession
import app.repo.EventRepository2
import app.repo.Failed
import app.theme.WispColors
import app.theme.WispTheme
import app.tor2.ScreenLambda
import app.ui.IconViews
import app.ui.isSet
import app.ui.ModeratorList
import app.ui.ProfileAvatarWithDefaults
import app.ui.showFailed
import app.ui.ThreadReplyBar
import app.ui2.ComposableSlots
import app.ui2.ComposeHelpers
import app.ui2.ComposeOptionContent
import app.ui2.DelegateLambda
import app.ui2.TextInputs
import app.ui2.WalletContent2
import de.rtard.wisp.R
import java.text.SimpleDateFormat
import f1.*
import y1.*
import e3.*
import b1.A
import b1.c
import b1.k
import b1.n
import b1.o
import b1.s
import b1.w

/** Composable lambdas of several screens; [kind] selects the one that [invoke] runs. */
class ScreenLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 13 have their own cases. Any other value,
     * including the 14 set by the first constructor, runs the else branch.
     */
    val kind: Int
    /**
     * Untyped captured value that each branch casts its own way: a NostrEvent in branch 0, a
     * Function2 in branch 9, a ThreadViewModel in the else branch. The object stored here must
     * match the chosen kind, or the cast in that branch throws ClassCastException.
     */
    val `model`: Any?
    val `event`: Any?
    val `callback`: Any?

    constructor(model: ThreadViewModel?, event: NostrEvent?, callback: Function1<*, *>?) {
        // This constructor fixes kind at 14, which no numbered case matches. Such an instance runs
        // the else branch, which reads model as the ThreadViewModel, event as the fallback reply
        // target and callback as the selection handler.
        kind = 14
        this.`model` = model
        this.`event` = event
        this.`callback` = callback
    }

    /**
     * Arguments are stored crosswise: the model argument goes into the callback field and the
     * callback argument into the model field. A branch that reads callback as f1.l2_2, such as
     * branch 0 or 1, therefore receives the first argument passed here.
     */
    constructor(model: f1.l2_2<*>?, event: androidx.lifecycle.a_2?, callback: f1.y0<*>?, kind: Int) {
        this.kind = kind
        this.`callback` = model
        this.`event` = event
        this.`model` = callback
    }

    /**
     * Here event keeps its own slot, but the callback argument lands in model and the model
     * argument lands in callback. Callers must order their values so that each one ends up in the
     * field the chosen branch reads.
     */
    constructor(event: Any?, callback: Any?, model: Any?, kind: Int) {
        this.kind = kind
        this.`event` = event
        this.`model` = callback
        this.`callback` = model
    }

    /** Summary card of a subscription: icon, title, badges, stats, session health, authors and operator. */
    private fun renderPublishPanel(composerArg: Any?, changed: Any?): Any {
        // Same entry rule as the composable branches of invoke: the first argument is the composer
        // and the second is the changed-flags number.
        val composer = composerArg as f1.p_2
        val changedFlags = (changed as Number).toInt()
        val centerVertically = r1.b_2.l
        val topStart = r1.b_2.a
        // When the low two bits of the flags equal 2 and composer.C() returns true, only
        // composer.Q() runs and nothing is drawn. Every other combination draws the whole card.
        if (changedFlags and 3 == 2 && composer.C()) {
            composer.Q()
        } else {
            // The value 12 serves several roles: the card padding, the size of the status dot, the
            // gap after the icon, and later the spacing between stats entries.
            val padding = 12f
            val modifier = r1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding)
            val top = r1.b_2.k
            // The captured fields carry the card data. event is the SubscriptionInfo, model is the
            // id string used as a fallback title, and callback is the handler for the failed chip.
            val info = event as SubscriptionInfo
            val subscriptionId = model as String?
            val onFailedClick = callback as Function0<*>?
            val rowPolicy = g0.g1_2.b(g0.i_2.a, top, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = r1.a_2.c(composer, paddedModifier)
            val nodeConstructor = q2.j_2.b
            composer.a0()
            // composer.O decides between composer.l with the node constructor and composer.j0().
            // The same two-way choice is made for every node opened in this method.
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, rowLocals)
            val setKeyHash = q2.j_2.g
            // The key hash setter runs only when composer.O is true or composer.M() differs from
            // the hash read at the start of this node. Otherwise it is skipped.
            if (composer.O || composer.M() != rowKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, rowModifier)
            // Inner box that holds the icon and, aligned to its bottom end, the status dot.
            val boxPolicy = g0.n_2.e(topStart, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = r1.a_2.c(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
            f1.d_2.Y(setLocals, composer, boxLocals)
            if (composer.O || composer.M() != boxKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            f1.d_2.Y(setModifier, composer, boxModifier)
            // All card fields are read once into locals up front. Only sessions and opPicture are
            // read later, through badgeInfo, which is the same object.
            val iconKey = info.iconKey
            val opPubkey = info.opPubkey
            val opName = info.opName
            val subscriptionKind = info.kind
            val label = info.label
            val warningCount = info.warningCount
            val stats = info.stats
            val failed = info.failed
            val authorCount = info.authorCount
            val authors = info.authors
            // Icon at size 40, drawn from the subscription's icon key and icon URL.
            IconViews.labeledIcon(iconKey, info.iconUrl, null, 40, composer, 3072, 4)
            val circle = n0.e_2.a
            // The dot color follows a fixed priority: failed first, then any warnings, then
            // active, otherwise the color scheme's A field. Example: failed true with warningCount
            // 3 still gives the fixed failure color, and active with warningCount 0 gives the
            // theme's success color.
            val dotColor: Long
            if (failed) {
                composer.W(-1243641369)
                composer.p(false)
                dotColor = y1.m0_2.d(4294922834L)
            } else if (warningCount > 0) {
                composer.W(-1243638529)
                composer.W(2051360959)
                dotColor = (composer.k(WispTheme.LocalWispColors) as WispColors).warning
                composer.p(false)
                composer.p(false)
            } else if (info.active) {
                composer.W(-1243636255)
                composer.W(223871921)
                dotColor = (composer.k(WispTheme.LocalWispColors) as WispColors).success
                composer.p(false)
                composer.p(false)
            } else {
                composer.W(-1243634019)
                dotColor = (composer.k(b1.z2_2.a) as b1.x2_2).A
                composer.p(false)
            }
            // The dot is 12 units square and placed at the bottom end of the icon box, with
            // StatusDotComposables.dotContent as its content.
            val dotModifier = androidx.compose.foundation.layout.d_2.p(modifier, padding)
            val bottomEnd = r1.b_2.j
            b1.fd_2.a(
                androidx.compose.foundation.layout.b_2.a.a(dotModifier, bottomEnd), circle, dotColor, 0L, 0f, 0f, null,
                StatusDotComposables.dotContent, composer, 12582912, 120,
            )
            // Closes the icon box before the 12-unit horizontal gap and the text column.
            composer.p(true)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, padding))
            // The weight is the constant 1.0, so this check always passes. The column is given
            // weight 1.0 with fill enabled.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = r1.a_2.c(composer, element)
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            f1.d_2.Y(setLocals, composer, columnLocals)
            if (composer.O || composer.M() != columnKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            f1.d_2.Y(setModifier, composer, columnModifier)
            // The label is used as the title when present, otherwise the id. Example: label Home
            // and id abc give the title Home with abc on a second line. A null label gives the
            // title abc and no second line.
            val title = if (label == null) subscriptionId else label
            val titleStyle = b1.b8_2.A(composer).k
            b1.ue_2.b(title, null, 0L, 0L, null, e3.k.e, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55262)
            composer.W(-1243612147)
            if (label != null) {
                val subtitleStyle = b1.b8_2.A(composer).o
                b1.ue_2.b(subscriptionId, null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120, 55290)
            }
            composer.p(false)
            val smallGap = 4f
            // Four-unit vertical gap between the title block and the chip row.
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, smallGap))
            val chipGap = 6f
            // Chip row with its items spaced 6 units apart and centered vertically.
            val chipRowPolicy = g0.g1_2.b(g0.i_2.i(chipGap), centerVertically, composer, 54)
            val chipKeyHash = composer.P
            val chipLocals = composer.m()
            val chipModifier = r1.a_2.c(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, chipRowPolicy)
            f1.d_2.Y(setLocals, composer, chipLocals)
            if (composer.O || composer.M() != chipKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash)
            }
            f1.d_2.Y(setModifier, composer, chipModifier)
            composer.W(756429769)
            // badgeInfo holds the same SubscriptionInfo as info on both branches of the kind
            // check. The session, warning and operator sections read it from here.
            var badgeInfo: SubscriptionInfo
            // PERSISTENT subscriptions get no kind badge. DM badges use a fixed color at 0.2
            // alpha, EPHEMERAL badges use the scheme's A color at 0.15 alpha, and any other kind
            // uses y1.v_2.f.
            if (subscriptionKind != SubscriptionKind.PERSISTENT) {
                val badgeShape = n0.e_2.b(smallGap)
                composer.W(756434791)
                val badgeColor = if (subscriptionKind == SubscriptionKind.DM) {
                    y1.v_2.c(y1.m0_2.d(4287679225L), 0.2f)
                } else if (subscriptionKind == SubscriptionKind.EPHEMERAL) {
                    y1.v_2.c(b1.b8_2.x(composer).A, 0.15f)
                } else {
                    y1.v_2.f
                }
                composer.p(false)
                badgeInfo = info
                b1.fd_2.a(
                    null,
                    badgeShape,
                    badgeColor,
                    0L,
                    0f,
                    0f,
                    null,
                    n1.g_2.b(1420133226, SubscriptionBadgeLambda(badgeInfo, 0), composer),
                    composer,
                    12582912,
                    121,
                )
            } else {
                badgeInfo = info
            }
            composer.p(false)
            composer.W(756462113)
            // The failed chip is drawn only when info.failed is true. It receives callback as its
            // first argument, which is the only use of that field in this card, and its background
            // is the scheme's w color at 0.15 alpha.
            if (failed) {
                b1.fd_2.c(
                    onFailedClick,
                    null,
                    false,
                    n0.e_2.b(smallGap),
                    y1.v_2.c(b1.b8_2.x(composer).w, 0.15f),
                    0L,
                    0f,
                    0f,
                    null,
                    null,
                    n1.g_2.b(-91260207, SubscriptionBadgeLambda(badgeInfo, 1), composer),
                    composer,
                    0,
                    998,
                )
            }
            composer.p(false)
            composer.p(true)
            composer.W(-1243513863)
            // The warning badge is skipped for failed subscriptions even when warningCount is
            // above zero. As a result, at most one of the failed chip and the warning badge
            // appears.
            if (!failed && warningCount > 0) {
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 2f))
                val warningShape = n0.e_2.b(smallGap)
                composer.W(2051360959)
                val warningColor = (composer.k(WispTheme.LocalWispColors) as WispColors).warning
                composer.p(false)
                val warningBackground = y1.v_2.c(warningColor, 0.15f)
                val warningInfo = badgeInfo
                val warningContent = n1.g_2.b(772210301, SubscriptionBadgeLambda(warningInfo, 2), composer)
                badgeInfo = warningInfo
                b1.fd_2.a(null, warningShape, warningBackground, 0L, 0f, 0f, null, warningContent, composer, 12582912, 121)
            }
            ComposeHelpers.endGroupWithSpacer(composer, false, modifier, smallGap, composer)
            // Stats row, spaced 12 units apart and centered vertically. It stays empty when stats
            // is null.
            val statsRowPolicy = g0.g1_2.b(g0.i_2.i(padding), centerVertically, composer, 54)
            val statsKeyHash = composer.P
            val statsLocals = composer.m()
            val statsModifier = r1.a_2.c(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, statsRowPolicy)
            f1.d_2.Y(setLocals, composer, statsLocals)
            if (composer.O || composer.M() != statsKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(statsKeyHash, composer, statsKeyHash, setKeyHash)
            }
            f1.d_2.Y(setModifier, composer, statsModifier)
            composer.W(756554654)
            // Failures and rate limits appear only when their counts are above zero. Example:
            // failureCount 0 with rateLimitCount 2 shows the formatted events text followed by 2
            // rate limits. Failures use the fixed alert color and rate limits use the theme
            // warning color.
            if (stats != null) {
                val eventsText = "${ModeratorList.formatCount(stats.eventCount)} events"
                val eventsStyle = b1.b8_2.A(composer).o
                b1.ue_2.b(eventsText, null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, eventsStyle, composer, 0, 0, 65530)
                composer.W(756565194)
                val failureCount = stats.failureCount
                if (failureCount > 0) {
                    val failuresText = "$failureCount failures"
                    val failuresStyle = b1.b8_2.A(composer).o
                    b1.ue_2.b(failuresText, null, y1.m0_2.d(4294922834L), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, failuresStyle, composer, 384, 0, 65530)
                }
                composer.p(false)
                val rateLimitCount = stats.rateLimitCount
                if (rateLimitCount > 0) {
                    val rateLimitText = "$rateLimitCount rate limits"
                    val rateLimitStyle = b1.b8_2.A(composer).o
                    composer.W(2051360959)
                    val rateLimitColor = (composer.k(WispTheme.LocalWispColors) as WispColors).warning
                    composer.p(false)
                    b1.ue_2.b(rateLimitText, null, rateLimitColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, rateLimitStyle, composer, 0, 0, 65530)
                }
            }
            composer.p(false)
            composer.p(true)
            composer.W(-1243428063)
            // The sessions line is skipped for an empty list. This also keeps the ratio below from
            // dividing by zero.
            if (!badgeInfo.sessions().isEmpty()) {
                val sessions = badgeInfo.sessions()
                val iterator = sessions.iterator()
                var okCount = 0
                while (iterator.hasNext()) {
                    // Counts the sessions whose hasError is false. The negative check can only
                    // fire if okCount wraps past Int.MAX_VALUE.
                    if (!(iterator.next() as RelaySession).hasError && ++okCount < 0) {
                        nd.o_2.l()
                        throw NullPointerException()
                    }
                }
                val size = badgeInfo.sessions().size
                // Color thresholds: below 0.5 uses the fixed alert color, below 0.8 uses the theme
                // warning color, and anything else uses the scheme's s color. Example: 2 of 5
                // gives 0.4 and the alert color, 3 of 5 gives 0.6 and the warning color, and 4 of
                // 5 gives exactly 0.8 and so the scheme color.
                val okRatio = okCount.toFloat() / size
                val ratioColor: Long
                if (okRatio < 0.5f) {
                    composer.W(-1243419193)
                    composer.p(false)
                    ratioColor = y1.m0_2.d(4294922834L)
                } else if (okRatio < 0.8f) {
                    composer.W(-1243416097)
                    composer.W(2051360959)
                    ratioColor = (composer.k(WispTheme.LocalWispColors) as WispColors).warning
                    composer.p(false)
                    composer.p(false)
                } else {
                    composer.W(-1243413914)
                    ratioColor = (composer.k(b1.z2_2.a) as b1.x2_2).s
                    composer.p(false)
                }
                b1.ue_2.b(
                    "$okCount/$size sessions OK", null,
                    ratioColor,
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
                    (composer.k(b1.yf.a) as b1.xf).o,
                    composer,
                    0,
                    0,
                    65530,
                )
            }
            composer.p(false)
            composer.W(-1243400835)
            // The avatar row depends on authorCount, not on the authors list. With a positive
            // count and an empty list, only the 8-unit spacer and the covers text appear.
            if (authorCount > 0) {
                // Six-unit vertical gap above the avatar row.
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, chipGap))
                val avatarRowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
                val avatarRowKeyHash = composer.P
                val avatarRowLocals = composer.m()
                val avatarRowModifier = r1.a_2.c(composer, modifier)
                val avatarConstructor = q2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(avatarConstructor)
                } else {
                    composer.j0()
                }
                val setAvatarPolicy = q2.j_2.f
                f1.d_2.Y(setAvatarPolicy, composer, avatarRowPolicy)
                val setAvatarLocals = q2.j_2.e
                f1.d_2.Y(setAvatarLocals, composer, avatarRowLocals)
                val setAvatarKeyHash = q2.j_2.g
                if (composer.O || composer.M() != avatarRowKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(avatarRowKeyHash, composer, avatarRowKeyHash, setAvatarKeyHash)
                }
                val setAvatarModifier = q2.j_2.d
                f1.d_2.Y(setAvatarModifier, composer, avatarRowModifier)
                val stackPolicy = g0.n_2.e(topStart, false)
                val stackKeyHash = composer.P
                val stackLocals = composer.m()
                val stackModifier = r1.a_2.c(composer, modifier)
                composer.a0()
                if (composer.O) {
                    composer.l(avatarConstructor)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setAvatarPolicy, composer, stackPolicy)
                f1.d_2.Y(setAvatarLocals, composer, stackLocals)
                if (composer.O || composer.M() != stackKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(stackKeyHash, composer, stackKeyHash, setAvatarKeyHash)
                }
                f1.d_2.Y(setAvatarModifier, composer, stackModifier)
                composer.W(-1224570228)
                val authorsSize = authors.size
                var index = 0
                // position walks the list while index drives the offset and the layering. Both
                // advance by one per author, and the negative check can only fire if index wraps
                // around.
                var position = 0
                // Overlapping avatars: each one shifted right and stacked below the previous one.
                while (position < authorsSize) {
                    val item = authors[position]
                    position++
                    val nextIndex = index + 1
                    if (index < 0) {
                        nd.o_2.m()
                        throw NullPointerException()
                    }
                    val author = item as AuthorSummary
                    // Each avatar is shifted by 16 times its index and passes authors.size minus
                    // index as the second argument of r1.a_2.d. Example with three authors:
                    // offsets 0, 16 and 32, paired with the values 3, 2 and 1.
                    val offsetModifier = r1.a_2.d(
                        androidx.compose.foundation.layout.a_2.l(modifier, (index * 16).toFloat(), 0f, 2),
                        (authors.size - index).toFloat(),
                    )
                    val avatarPolicy = g0.n_2.e(topStart, false)
                    val avatarKeyHash = composer.P
                    val avatarLocals = composer.m()
                    val avatarModifier = r1.a_2.c(composer, offsetModifier)
                    val avatarNodeConstructor = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(avatarNodeConstructor)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, avatarPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, avatarLocals)
                    val setAvatarBoxKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != avatarKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(avatarKeyHash, composer, avatarKeyHash, setAvatarBoxKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, avatarModifier)
                    // Avatars are drawn at size 22 from each summary's picture.
                    ProfileAvatarWithDefaults(author.picture, null, 22, false, false, false, null, null, composer, 384, 250)
                    composer.p(true)
                    index = nextIndex
                }
                composer.p(false)
                composer.p(true)
                // The spacer width is 16 per listed author plus 8. For example, three authors give
                // 56.
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, (authors.size * 16 + 8).toFloat()))
                // Example: authorCount 10 with three summaries gives covers 10 (7 more). When the
                // list holds at least as many entries as the count, the text is just covers 10.
                val coversText = if (authorCount > authors.size) {
                    "covers $authorCount (${authorCount - authors.size} more)"
                } else {
                    "covers $authorCount"
                }
                val coversStyle = (composer.k(b1.yf.a) as b1.xf).o
                b1.ue_2.b(coversText, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, coversStyle, composer, 0, 0, 65530)
                composer.p(true)
            }
            composer.p(false)
            composer.W(-1243353493)
            // The operator line appears when either a name or a pubkey is known. The name is
            // preferred; otherwise the text is the result of je.p_2.k0 called with 12 and the
            // pubkey, followed by three dots.
            if (opName != null || opPubkey != null) {
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, smallGap))
                val opRowPolicy = g0.g1_2.b(g0.i_2.i(chipGap), centerVertically, composer, 54)
                val opKeyHash = composer.P
                val opLocals = composer.m()
                val opModifier = r1.a_2.c(composer, modifier)
                val opConstructor = q2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(opConstructor)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(q2.j_2.f, composer, opRowPolicy)
                f1.d_2.Y(q2.j_2.e, composer, opLocals)
                val setOpKeyHash = q2.j_2.g
                if (composer.O || composer.M() != opKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(opKeyHash, composer, opKeyHash, setOpKeyHash)
                }
                f1.d_2.Y(q2.j_2.d, composer, opModifier)
                // Operator avatar at size 18, taken from badgeInfo.opPicture.
                ProfileAvatarWithDefaults(badgeInfo.opPicture, null, 18, false, false, false, null, null, composer, 384, 250)
                val opText = "Op: ${
                    if (opName == null) {
                        if (opPubkey != null) je.p_2.k0(12, opPubkey).plus("...") else null
                    } else {
                        opName
                    }
                }"
                val opStyle = (composer.k(b1.yf.a) as b1.xf).o
                b1.ue_2.b(
                    opText, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, opStyle, composer, 0, 3120, 55290,
                )
                composer.p(true)
            }
            ComposeHelpers.endGroups(composer, false, true, true)
        }
        // Returns Unit on every path, matching the done value that the composable branches of
        // invoke return.
        return Unit
    }

    /**
     * first and second mean different things per kind. Composable branches receive the composer
     * and the changed flags, while kind 9 receives a NostrEvent and the reply text. The fields are
     * copied into locals once and cast inside each branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val modifier = r1.n_2.a
        // Map key that branch 9 uses when Info.key is null.
        val emptyKey = ""
        // Starts as true on every call. Only the else branch clears it, when no reply target can
        // be found.
        var enabled = true
        // Compared with the value from composer.M() to decide whether a handler still has to be
        // built and stored with composer.g0.
        val empty = f1.l_2.a
        val done = Unit
        val eventValue = event
        val modelValue = `model`
        val callbackValue = `callback`
        // Every branch except 9 applies the same entry rule. If the low two bits of the flags
        // equal 2 and composer.C() returns true, the branch calls composer.Q() and skips its
        // drawing.
        when (kind) {
            0 -> {
                val composer = first as f1.p_2
                if ((((second as Number).toInt()) and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    b1.ue_2.b(
                        if ((callbackValue as f1.l2_2<*>).value as Boolean) {
                            ComposeHelpers.groupedString(composer, -1049631486, R.string.compose_gallery_mode, composer, false)
                        } else if ((eventValue as NostrEvent?) != null) {
                            ComposeHelpers.groupedString(composer, -1049628517, R.string.compose_quote, composer, false)
                        } else if ((modelValue as NostrEvent?) != null) {
                            ComposeHelpers.groupedString(composer, -1049625765, R.string.compose_reply, composer, false)
                        } else {
                            ComposeHelpers.groupedString(composer, -1049623362, R.string.compose_new_post, composer, false)
                        },
                        null,
                        0L,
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
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return done
            }

            1 -> {
                val composer = first as f1.p_2
                val changedFlags = (second as Number).toInt()
                // FeedItemRenderer with selector 4 is rebuilt only when composer.f(state) or
                // composer.h(viewModel) is true, or the stored value equals empty. Kotlin's or
                // does not short-circuit, so both checks run every time. The mutable state from
                // model is not checked, so a new state object alone keeps the old handler.
                val viewModel = eventValue as ActionViewModel?
                val state = callbackValue as f1.l2_2<*>?
                if ((changedFlags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(-1047623635)
                    val invalid = composer.f(state) or composer.h(viewModel)
                    val mutableState = modelValue as f1.y0<*>?
                    var remembered = composer.M()
                    if (invalid || remembered == empty) {
                        remembered = FeedItemRenderer(viewModel, mutableState, state, 4)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    b1.b8_2.o(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ActionButtonContent.label,
                        composer,
                        805306368,
                        510,
                    )
                }
                return done
            }

            2 -> {
                val composer = first as f1.p_2
                if ((((second as Number).toInt()) and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Top bar with a fixed title. The event Function0 goes into ComposableSlots
                    // with selector 16, and WalletContent2 with selector 6 receives model as its
                    // view model and callback as a state.
                    b1.f0_2.c(
                        TopBarComposables.title, null,
                        n1.g_2.b(
                            324689902,
                            ComposableSlots(eventValue as Function0<*>?, 16), composer,
                        ),
                        n1.g_2.b(
                            1261855767,
                            WalletContent2(
                                modelValue as ScreenViewModel?,
                                6,
                                callbackValue as f1.l2_2<*>?,
                            ), composer,
                        ),
                        0f, null, null, composer, 3462, 242,
                    )
                }
                return done
            }

            3 -> {
                val composer = first as f1.p_2
                val changedFlags = (second as Number).toInt()
                // ActionDispatcher with selector 21 is keyed only on the action. The two states it
                // captures come from the build that created it and are kept until
                // composer.f(action) returns true.
                val action = eventValue as be.f_2<Any?, Any?, Any?, Any?>?
                if ((changedFlags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(-1649135787)
                    val invalid = composer.f(action)
                    val firstState = modelValue as f1.y0<*>?
                    val secondState = callbackValue as f1.y0<*>?
                    var remembered = composer.M()
                    if (invalid || remembered == empty) {
                        remembered = ActionDispatcher(action, firstState, secondState, 21)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    b1.b8_2.o(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        DispatchButtonContent.label,
                        composer,
                        805306368,
                        510,
                    )
                }
                return done
            }

            4 -> {
                val composer = first as f1.p_2
                if ((((second as Number).toInt()) and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val spacing = 8f
                    // Status row for publishing, padded 12 and 8 and centered vertically. event
                    // holds the state, model an optional action, and callback the broadcast
                    // progress. Each state type shows its own mix of spinner, text and action
                    // button.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 12f, spacing)
                    val centerVertically = r1.b_2.l
                    val state = eventValue as MiningState?
                    val onAction = modelValue as Function0<*>?
                    val progress = callbackValue as ProgressState?
                    val rowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val materialized = r1.a_2.c(composer, rowModifier)
                    val nodeConstructor = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(
                        q2.j_2.f, composer, rowPolicy,
                    )
                    f1.d_2.Y(
                        q2.j_2.e, composer, rowLocals,
                    )
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    f1.d_2.Y(
                        q2.j_2.d, composer, materialized,
                    )
                    composer.W(436266081)
                    if (state is MiningProgress) {
                        composer.W(436234429)
                        val indicatorModifier = androidx.compose.foundation.layout.d_2.p(modifier, 14f)
                        val colorSchemeLocal = b1.z2_2.a
                        b1.xa_2.a(1.5f, 0, 390, 24, (composer.k(colorSchemeLocal) as b1.x2_2).s, 0L, composer, indicatorModifier)
                        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, spacing))
                        // The format argument is elapsedMs divided by 1000. With integer
                        // milliseconds this is whole seconds, so 2500 gives 2.
                        val miningText = ca.z1_2.b(
                            R.string.broadcast_mining,
                            arrayOf<Any?>(
                                state.elapsedMs / 1000,
                            ),
                            composer,
                        )
                        val bodyStyle = (composer.k(b1.yf.a) as b1.xf).n
                        b1.ue_2.b(miningText, null, (composer.k(colorSchemeLocal) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                        // The action button appears only when an action was passed. The Waiting
                        // state follows the same rule with its own icon.
                        if (onAction != null) {
                            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, spacing))
                            b1.b8_2.j(onAction, androidx.compose.foundation.layout.d_2.p(modifier, 20f), false, null, PublishComposables.miningActionIcon, composer, 196656, 28)
                        }
                        composer.p(false)
                        composer.p(false)
                    } else if (state is Waiting) {
                        composer.W(437655965)
                        b1.xa_2.a(1.5f, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.d_2.p(modifier, 14f))
                        b1.ue_2.b(ComposeHelpers.spacerWithString(modifier, spacing, composer, R.string.publication_waiting, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(b1.yf.a) as b1.xf).n, composer, 0, 0, 65534)
                        if (onAction != null) {
                            b1.b8_2.j(onAction, androidx.compose.foundation.layout.d_2.p(modifier, 20f), false, null, PublishComposables.waitingActionIcon, composer, 196656, 28)
                        }
                        composer.p(false)
                        composer.p(false)
                    } else if (state is Done) {
                        composer.W(438322496)
                        // Done shows its message in the scheme's s color and FailedResult in the
                        // scheme's w color. Neither shows a spinner or an action button.
                        val message = state.message
                        val bodyStyle = (composer.k(b1.yf.a) as b1.xf).n
                        b1.ue_2.b(message, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                        composer.p(false)
                        composer.p(false)
                    } else if (state is FailedResult) {
                        composer.W(438649515)
                        val message = state.message
                        val bodyStyle = (composer.k(b1.yf.a) as b1.xf).n
                        b1.ue_2.b(message, null, (composer.k(b1.z2_2.a) as b1.x2_2).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                        composer.p(false)
                        composer.p(false)
                    } else {
                        // Any state other than the five known types, including null, throws the
                        // result of ComposeHelpers.unexpectedState.
                        if (state !is Broadcasting) {
                            throw ComposeHelpers.unexpectedState(-1371400222, composer, false)
                        }
                        composer.W(439003411)
                        // Broadcasting without a progress object leaves the row empty.
                        if (progress == null) {
                            composer.p(false)
                            composer.p(false)
                        } else {
                            val finished = progress.finished
                            val relayCount = progress.relayCount
                            val confirmed = progress.confirmed
                            composer.W(-1371308628)
                            // The spinner and its trailing gap are shown only while the broadcast
                            // is not finished.
                            if (!finished) {
                                val indicatorModifier = androidx.compose.foundation.layout.d_2.p(modifier, 14f)
                                b1.xa_2.a(1.5f, 0, 390, 24, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, composer, indicatorModifier)
                                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, spacing))
                            }
                            composer.p(false)
                            val statusText: String
                            // Unfinished broadcasts show confirmed out of relayCount. A finished
                            // broadcast with 0 confirmed picks no relays when relayCount is 0,
                            // rejected when every relay rejected, and unconfirmed otherwise. Any
                            // confirmation gives the confirmed text. The relayCount test comes
                            // first because 0 rejected would also equal 0 relays. Example: 4
                            // relays, 0 confirmed and 4 rejected give rejected, while 2 rejected
                            // give unconfirmed.
                            if (!finished) {
                                composer.W(439572819)
                                statusText = ca.z1_2.b(R.string.broadcast_broadcasting, arrayOf<Any?>(confirmed, relayCount), composer)
                                composer.p(false)
                            } else if (confirmed == 0) {
                                composer.W(439749953)
                                if (relayCount == 0) {
                                    composer.W(-1371285134)
                                    statusText = ca.z1_2.a(R.string.publication_no_relays, composer)
                                    composer.p(false)
                                } else if (progress.rejected == relayCount) {
                                    composer.W(-1371281455)
                                    statusText = ca.z1_2.a(R.string.publication_rejected, composer)
                                    composer.p(false)
                                } else {
                                    composer.W(-1371278572)
                                    statusText = ca.z1_2.a(R.string.publication_unconfirmed, composer)
                                    composer.p(false)
                                }
                                composer.p(false)
                            } else {
                                composer.W(440157076)
                                statusText = ca.z1_2.b(R.string.publication_confirmed, arrayOf<Any?>(confirmed, relayCount), composer)
                                composer.p(false)
                            }
                            val statusStyle = (composer.k(b1.yf.a) as b1.xf).n
                            b1.ue_2.b(statusText, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530)
                            composer.p(false)
                            composer.p(false)
                        }
                    }
                    composer.p(true)
                }
                return done
            }

            5 -> {
                val composer = first as f1.p_2
                val changedFlags = (second as Number).toInt()
                val text = modelValue as String?
                val onSubmit = eventValue as Function1<*, *>?
                if ((changedFlags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(1857203744)
                    // SubmitTextLambda with selector 1 is keyed on onSubmit and the text. The
                    // mutable state from callback is captured when the handler is built but is not
                    // part of the check.
                    val invalid = composer.f(onSubmit) or composer.f(text)
                    val mutableState = callbackValue as f1.y0<*>?
                    var remembered = composer.M()
                    if (invalid || remembered == empty) {
                        remembered = SubmitTextLambda(onSubmit, text, mutableState, 1)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    b1.b8_2.o(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        PublishComposables.textButtonLabel,
                        composer,
                        805306368,
                        510,
                    )
                }
                return done
            }

            6 -> {
                val composer = first as f1.p_2
                val changedFlags = (second as Number).toInt()
                val item = modelValue as NostrItem?
                val onAction = eventValue as Function1<*, *>?
                if ((changedFlags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(652184303)
                    // EventActionLambda with selector 3 follows the same pattern. It is keyed on
                    // the action through composer.f and on the item through composer.h, and
                    // captures the callback state without checking it.
                    val invalid = composer.f(onAction) or composer.h(item)
                    val mutableState = callbackValue as f1.y0<*>?
                    var remembered = composer.M()
                    if (invalid || remembered == empty) {
                        remembered = EventActionLambda(onAction, item, mutableState, 3)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    b1.b8_2.o(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        EventButtonContent.label,
                        composer,
                        805306368,
                        510,
                    )
                }
                return done
            }

            7 -> {
                val composer = first as f1.p_2
                if ((((second as Number).toInt()) and 3) == 2 && composer.C()) {
                    composer.Q()
                } else if ((modelValue as f1.y0<*>).value as String? == null && !isSet(callbackValue as f1.y0<*>)) {
                    b1.b8_2.l(
                        eventValue as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        DialogButtonContent.label, composer,
                        805306368,
                        510,
                    )
                }
                return done
            }

            8 -> {
                val composer = first as f1.p_2
                if ((((second as Number).toInt()) and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val text = (eventValue as Info).text
                    // A null text is shown as an empty field.
                    val value = text ?: ""
                    val style = (composer.k(b1.yf.a) as b1.xf).k
                    val color = (composer.k(b1.z2_2.a) as b1.x2_2).s
                    val repository = modelValue as EventRepository2?
                    val onValueChange = callbackValue as Function1<*, *>?
                    composer.W(-207048433)
                    var remembered = composer.M()
                    // Analytics with 15 is stored once. Its only rebuild condition is the empty
                    // marker, so the same instance is reused for as long as the stored value is
                    // kept.
                    if (remembered == empty) {
                        remembered = Analytics(15)
                        composer.g0(remembered)
                    }
                    val onTextLayout = remembered as Function1<*, *>
                    composer.p(false)
                    // The repository from model and the change handler from callback are passed to
                    // the input as they are, with 12 units of padding.
                    TextInputs.textInput(
                        value, style, color, 0L, null, null, false, repository, onValueChange, onTextLayout, null, null, 0,
                        androidx.compose.foundation.layout.a_2.n(modifier, 12f), composer, 805306368, 196608, 31864,
                    )
                }
                return done
            }

            9 -> {
                // Called with the reply target and the content. It first records the content in
                // the state map under the event's key, then forwards both values to the model
                // function. Because the state is assigned first, the recorded entry stays even if
                // the forwarded call throws.
                val replyTo = first as NostrEvent
                val content = second as String
                @Suppress("UNCHECKED_CAST")
                val repliesState = callbackValue as f1.y0<Any?>
                val key = (eventValue as Info).key
                // A null key is stored under emptyKey, so all events without a key share one list.
                var mapKey = emptyKey
                if (key != null) {
                    mapKey = key
                }
                val dateFormat: SimpleDateFormat = DateFormats.displayFormat
                val list = (repliesState.value as Map<*, *>)[mapKey] as List<*>?
                val replies = list ?: nd.w_2.a
                val value = repliesState.value as Map<*, *>
                // The new list comes from nd.n_2.Q with the content and the old list. nd.b0_2.g
                // then combines the map with the key and list pair, and the result is assigned
                // back to the state value.
                val updated = nd.n_2.Q(content, replies)
                repliesState.value = nd.b0_2.g(value, Pair(mapKey, updated))
                @Suppress("UNCHECKED_CAST")
                (modelValue as Function2<Any?, Any?, Any?>).invoke(replyTo, content)
                return done
            }

            10 -> {
                val composer = first as f1.p_2
                val changedFlags = (second as Number).toInt()
                val viewModel = eventValue as TopicOnboardingViewModel?
                val state = callbackValue as f1.l2_2<*>
                if ((changedFlags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else if (((modelValue as f1.y0<*>).value as String).length > 0) {
                    composer.W(-336051173)
                    val invalid = composer.f(state) or composer.h(viewModel)
                    var remembered = composer.M()
                    if (invalid || remembered == empty) {
                        // DelegateLambda with selector 27 is keyed on the state and the view
                        // model. The button content uses ComposeOptionContent with selector 20 and
                        // the same state.
                        remembered = DelegateLambda(
                            viewModel,
                            27,
                            state,
                        )
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    b1.b8_2.j(
                        onClick, null, false, null, n1.g_2.b(
                            -1402843116,
                            ComposeOptionContent(state, 20), composer,
                        ), composer, 196608, 30,
                    )
                }
                return done
            }

            11 ->
                return renderPublishPanel(first, second)

            12 -> {
                val composer = first as f1.p_2
                if ((((second as Number).toInt()) and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val iterable: Iterable<*> = eventValue as Iterable<*>
                    val viewModel = modelValue as FeedViewModel?
                    val selected = callbackValue as f1.l2_2<*>
                    // One chip per FeedCategory from event. A chip is selected when the callback
                    // state's value equals its category, so duplicate categories in the list would
                    // all be selected together. Each iteration stores its own handler.
                    for (element in iterable) {
                        val category = element as FeedCategory
                        val isSelected = (selected.value as FeedCategory?) == category
                        composer.W(-92252722)
                        val invalid = composer.h(viewModel) or composer.f(category)
                        var remembered = composer.M()
                        if (invalid || remembered == empty) {
                            // DelegateLambda with selector 29 carries the view model and this
                            // chip's category. It is rebuilt when composer.h(viewModel) or
                            // composer.f(category) returns true.
                            remembered = DelegateLambda(
                                viewModel,
                                29,
                                category,
                            )
                            composer.g0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.p(false)
                        // The chip label comes from ScreenLambda with the category and selector
                        // 21.
                        b1.pd_2.b(
                            isSelected,
                            onClick,
                            null,
                            false,
                            n1.g_2.b(
                                -1468421960,
                                ScreenLambda(
                                    category,
                                    21,
                                ), composer,
                            ),
                            null,
                            0L,
                            0L,
                            composer,
                            24576,
                            492,
                        )
                    }
                }
                return done
            }

            13 -> {
                val composer = first as f1.p_2
                val changedFlags = (second as Number).toInt()
                val session = callbackValue as ContactSession?
                val scope = modelValue as se.d_2?
                if ((changedFlags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The message comes from the Failed object in event. The retry handler is
                    // LaunchActionLambda with selector 2, built over the scope in model and the
                    // session in callback, and rebuilt when composer.h returns true for either.
                    val message = (eventValue as Failed).message
                    composer.W(-1437365186)
                    val invalid = composer.h(scope) or composer.h(session)
                    var remembered = composer.M()
                    if (invalid || remembered == empty) {
                        remembered = LaunchActionLambda(scope, session, 2)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    showFailed(message, onClick as () -> Unit, composer, 0)
                }
                return done
            }

            else -> {
                val composer = first as f1.p_2
                val changedFlags = (second as Number).toInt()
                val onSelect = callbackValue as Function1<*, *>?
                if ((changedFlags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The reply target is the thread's selected event from eventsById, falling
                    // back to the captured event. Example: a selectedId missing from the map with
                    // a null event gives enabled false, and the handler is still built with a null
                    // target.
                    val threadModel = modelValue as ThreadViewModel
                    var target = threadModel.eventsById[threadModel.selectedId] as NostrEvent?
                    if (target == null) {
                        target = eventValue as NostrEvent?
                    }
                    if (target == null) {
                        enabled = false
                    }
                    composer.W(1866592768)
                    // Keyed on the chosen target and onSelect, so a change of selection in the
                    // thread model leads to a new SelectEventLambda.
                    val invalid = composer.f(target) or composer.f(onSelect)
                    var remembered = composer.M()
                    if (invalid || remembered == empty) {
                        remembered = SelectEventLambda(target, onSelect)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    ThreadReplyBar(enabled, onClick as () -> Unit, composer, 0)
                }
                return done
            }
        }
    }
}
