/*
 * Supplies one three-argument function object whose integer kind picks one of seventeen small UI
 * bodies, each built around the single value held in captured. Most branches take a composer in
 * the second argument and a change mask in the third, then either call Q() or emit content:
 * images, an emoji list, date headers, group flag rows, relay badges, an online-count row and a QR
 * code. Kind 11 differs: it takes a candidate, a text and a cursor, and returns a new f3.b0_2 that
 * splices a link into the text. Kind 15 reads its tab positions from the first argument and has no
 * mask check. Several branches repeat the same node-emission sequence, and its call order must be
 * kept.
 */
package app.ui2

import android.graphics.Bitmap
import app.chat.ChatImage
import app.chat.ChatSingletons
import app.chat.DateHeaders
import app.common.ClickLambda
import app.common.PathOutlines
import app.data.HeaderData
import app.relay.RelayEntry
import app.repo.GroupPreview as GroupSummary
import app.repo.Candidate as MentionCandidate
import app.model.PickerOption
import app.nostr2.CustomEmoji
import app.nostr2.ListState as EmojiPack
import app.nostr2.GroupMetadata
import app.nostr.KeyEncoding as Nip19
import app.nostr2.DmMessage as TimestampedItem
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.Analytics as MentionState
import app.feed.clearMention
import app.viewmodel.SplashState
import app.events.qd
import app.events.a
import app.events.b
import app.events.ue_2
import app.events.xf
import app.events.yf
import app.nostr.sg
import app.ui.ai
import app.ui.showPlaybackBar
import app.ui.bf_2
import app.ui.ne_2
import app.ui.td_2
import de.rtard.wisp.R
import java.util.Calendar
import java.util.Date
import e2.*
import f1.*
import y1.*
import f3.*
import z2.*
import b1.A
import b1.h
import b1.i
import b1.l
import b1.m
import b1.n
import b1.o
import b1.q
import b1.s
import b1.a

/**
 * Each instance pairs one captured value with a kind code. invoke casts captured to the type its
 * branch expects, so a captured value of the wrong type for its kind fails with a
 * ClassCastException at the cast. The kind never changes after construction, so one instance
 * always runs the same branch.
 */
class ContentLambda3(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Returns Unit for every branch except kind 11, which returns the f3.b0_2 it builds. Callers
     * that use the result must know which kind they hold. The meaning of p0, p1 and p2 depends on
     * the branch.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Base value that every modifier chain in this method starts from, including the per-emoji
        // size in kind 4 and the dot in kind 13.
        val modifier = r1.n_2.a
        // Only the emoji loop in kind 4 reads this counter. It starts at zero on each invoke, so
        // every call walks the list from the first entry.
        var index = 0
        val unit = Unit
        // Kind values 0 through 15 have their own branches. Any other value, including a negative
        // one, falls to the bitmap branch at the end.
        when (kind) {
            // Takes no part in the change-mask check. p2 is not read here, and the captured state
            // goes straight to showPlaybackBar with a flag of 0.
            0 -> {
                val composer = p1 as f1.p_2
                showPlaybackBar(captured as AudioPlaybackState, composer, 0)
                return unit
            }

            1 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                // Mask check used by most branches. Q() runs, and nothing is emitted, only when
                // bit 0x10 is set, bit 0x01 is clear and C() returns true. For example, 16 and 18
                // both give 16 after masking and can skip, while 17 gives 17 and always emits.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Same call as kind 2, but url and description are read from a PickerImage.
                    // The two branches stay separate because the captured types differ.
                    val image = captured as PickerImage
                    x7.m_2.a(image.url, image.description, androidx.compose.foundation.layout.d_2.c, null, null, composer, 384, 2040)
                }
                return unit
            }

            2 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val image = captured as ChatImage
                    // The image description goes in the same position as in kind 1, next to the
                    // d_2.c modifier and the same 384 and 2040 flags.
                    x7.m_2.a(image.url, image.description, androidx.compose.foundation.layout.d_2.c, null, null, composer, 384, 2040)
                }
                return unit
            }

            3 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // All optional arguments are passed as null or false, so only the captured
                    // value and the composer vary.
                    b1.s5_2.b(captured as b1.t5_2, null, null, null, null, false, null, composer, 0)
                }
                return unit
            }

            4 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // An empty pack emits nothing. Each entry gets its own node block, opened by
                    // a0() and closed by p(true) at the end of the loop body, so every emoji
                    // becomes a separate child holding its image and label.
                    val emojis = (captured as EmojiPack).emojis
                    val size = emojis.size
                    while (index < size) {
                        val item = emojis[index]
                        index++
                        val emoji = item as CustomEmoji
                        val horizontal = r1.b_2.p
                        // The measure policy is recomputed for each entry from the same inputs.
                        val measurePolicy = g0.q_2.a(g0.i_2.c, horizontal, composer, 48)
                        // Emit the layout node for this entry
                        val keyHash = composer.P
                        val localMap = composer.m()
                        val materialized = r1.a_2.c(composer, modifier)
                        val factory = q2.j_2.b
                        // This sequence is shared by every node block in the file. After a0(),
                        // l(factory) runs when O is true and j0() otherwise. The Y calls then pass
                        // the measure policy and the local map. updateKeyHash runs only when O is
                        // true or M() differs from the hash read from P. The materialized modifier
                        // is passed last, before any child content.
                        composer.a0()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.j0()
                        }
                        f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                        f1.d_2.Y(q2.j_2.e, composer, localMap)
                        val setKeyHash = q2.j_2.g
                        if (composer.O || composer.M() != keyHash) {
                            ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        f1.d_2.Y(q2.j_2.d, composer, materialized)
                        // Each emoji image is sized with 32 through d_2.p on the base modifier.
                        // The shortcode sits where kinds 1 and 2 pass the description.
                        x7.m_2.a(emoji.url, emoji.shortcode, androidx.compose.foundation.layout.d_2.p(modifier, 32f), null, null, composer, 384,
                            2040)
                        // The label is built from the shortcode placed between two colon pieces,
                        // and it is drawn with style field o and colour field s.
                        val label = a5.i_2.r(":", emoji.shortcode, ":")
                        val style = (composer.k(yf.a) as xf).o
                        ue_2.b(label, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false,
                            0, 0, style, composer, 0, 0, 65530)
                        // Runs once per loop pass to pair with the a0() call made for the same
                        // entry.
                        composer.p(true)
                    }
                }
                return unit
            }

            5 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // createdAt is multiplied by 1000 because Date takes milliseconds, so a value
                    // of 60 becomes 60000. The header is chosen in this order: Today, Yesterday,
                    // other-year format, same-year format.
                    val createdAt = (captured as TimestampedItem).createdAt
                    val date = Date(createdAt * 1000)
                    // now and today are separate instances holding the current time. now is read
                    // only for its year, in the third check.
                    val now = Calendar.getInstance()
                    val target = Calendar.getInstance()
                    target.time = date
                    val today = Calendar.getInstance()
                    val yesterday = Calendar.getInstance()
                    // Calendar.add rolls the year back when needed. On the first day of a year,
                    // yesterday holds the last day of the previous year, so a message from that
                    // day still reads Yesterday, because this check runs before the other-year
                    // one.
                    yesterday.add(Calendar.DAY_OF_YEAR, -1)
                    val header: String
                    // Both YEAR and DAY_OF_YEAR must match. Day 40 of last year has the same
                    // DAY_OF_YEAR as day 40 of this year, but it is not labelled Today.
                    if (target.get(Calendar.YEAR) == today.get(Calendar.YEAR) && target.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                        header = "Today"
                    } else if (target.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && target.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
                        header = "Yesterday"
                    } else if (target.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
                        // Reached for any date outside the current year that is not yesterday,
                        // including dates in future years.
                        header = DateHeaders.otherYearFormat.format(date)
                    } else {
                        // Used for same-year dates older than yesterday, and also for later dates
                        // within the current year.
                        header = DateHeaders.sameYearFormat.format(date)
                    }
                    DateHeaders.DateHeader(header, composer, 0)
                }
                return unit
            }

            6 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val boxModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.e(modifier,
                        1.0f), 0.0f, 16f, 1)
                    val center = r1.b_2.e
                    val viewModel = captured as FeedViewModel
                    val measurePolicy = g0.n_2.e(center, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, boxModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    // W and the p(false) after the handler bracket the remembered-handler lookup.
                    // A new ClickLambda is built and handed to g0 only when h(viewModel) returns
                    // true or M() equals f1.l_2.a. Otherwise, the value from M() is reused.
                    composer.W(1102163232)
                    val viewModelChanged = composer.h(viewModel)
                    var remembered = composer.M()
                    // Reuse the remembered click handler unless the view model changed
                    if (viewModelChanged || remembered === f1.l_2.a) {
                        // The 16 passed to ClickLambda travels with the view model. The handler is
                        // cast to a no-argument function before use.
                        remembered = ClickLambda(viewModel, 16)
                        composer.g0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    // The button text comes from ChatSingletons.buttonLabel, and the remembered
                    // handler is passed as the first argument.
                    b1.b8_2.o(onClick, null, false, null, null, null, ChatSingletons.buttonLabel, composer, 805306368, 510)
                    // Closes the box block opened by a0() above, after the button has been emitted
                    // inside it.
                    composer.p(true)
                }
                return unit
            }

            7 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The set's size is the only data used. A set of 3 is passed as the number 3,
                    // together with the pieces "Follow All (" and ")".
                    ue_2.b(a5.i_2.h((captured as Set<*>).size, "Follow All (", ")"), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return unit
            }

            8 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The captured GroupSummary is passed straight to td_2.e.
                    td_2.e(captured as GroupSummary, composer, 0)
                }
                return unit
            }

            9 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                // Unlike most branches, the cast to GroupMetadata happens before the mask check,
                // so a wrong captured type fails even when the branch would skip.
                val metadata = captured as GroupMetadata
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Content runs top to bottom: a b8_2.i call with thickness 0.5 and colour
                    // field A, the room-access title with padding values 16 and 10, then four
                    // td_2.d flag rows.
                    val thickness = 0.5.toFloat()
                    val colorsLocal = b1.z2_2.a
                    b1.b8_2.i(null, thickness, (composer.k(colorsLocal) as b1.x2_2).A, composer, 48, 1)
                    val title = ca.z1_2.a(R.string.section_room_access, composer)
                    val titleStyle = (composer.k(yf.a) as xf).n
                    val titleColor = (composer.k(colorsLocal) as b1.x2_2).s
                    ue_2.b(title, androidx.compose.foundation.layout.a_2.o(modifier, 16f, 10f), titleColor, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65528)
                    val isPrivate = metadata.isPrivate
                    val isHidden = metadata.isHidden
                    val isRestricted = metadata.isRestricted
                    val isClosed = metadata.isClosed
                    // Each flag row passes an icon, a label and a description, all chosen by one
                    // boolean. The rows follow the order private, closed, restricted, hidden,
                    // which differs from the order in which the flags are read above.
                    td_2.d(if (isPrivate) da.k6_2.a() else da.l6_2.a(),
                        ca.z1_2.a(if (isPrivate) R.string.group_flag_private_label else R.string.group_flag_public_label, composer),
                        ca.z1_2.a(if (isPrivate) R.string.group_flag_private_desc else R.string.group_flag_public_desc, composer),
                        composer, 0)
                    val accessIcon: e2.f_2
                    // Only the open case uses the locally built icon. Closed groups use
                    // da.u6_2.a().
                    if (isClosed) {
                        accessIcon = da.u6_2.a()
                    } else {
                        var groupsIcon = da.z5_2.a
                        // Outlined "Groups" icon, built once and cached
                        if (groupsIcon == null) {
                            // The builder is named Outlined.Groups, with a size and viewport of 24
                            // by 24. Once the build finishes, later calls read the stored icon
                            // from da.z5_2.a and never reach these path calls.
                            val builder = e2.e_2("Outlined.Groups", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = y1.u0_2(y1.v_2.b)
                            // The path coordinates are fixed drawing data on the 24-unit grid
                            // given to the builder. Changing one value moves that segment of the
                            // icon.
                            val path = PathOutlines.startPath(4.0f, 13.0f)
                            path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.u(-2.0f, 0.9f, -2.0f, 2.0f)
                            path.k(2.0f, 12.1f, 2.9f, 13.0f, 4.0f, 13.0f)
                            path.j()
                            path.r(5.13f, 14.1f)
                            path.k(4.76f, 14.04f, 4.39f, 14.0f, 4.0f, 14.0f)
                            path.l(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f)
                            path.k(0.48f, 14.9f, 0.0f, 15.62f, 0.0f, 16.43f)
                            path.x(18.0f)
                            path.q(4.5f, 0.0f)
                            path.y(-1.61f)
                            path.k(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f)
                            path.j()
                            path.r(20.0f, 13.0f)
                            path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.u(-2.0f, 0.9f, -2.0f, 2.0f)
                            path.k(18.0f, 12.1f, 18.9f, 13.0f, 20.0f, 13.0f)
                            path.j()
                            path.r(24.0f, 16.43f)
                            path.l(0.0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f)
                            path.k(21.93f, 14.21f, 20.99f, 14.0f, 20.0f, 14.0f)
                            path.l(-0.39f, 0.0f, -0.76f, 0.04f, -1.13f, 0.1f)
                            path.l(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f)
                            path.x(18.0f)
                            path.q(4.5f, 0.0f)
                            path.x(16.43f)
                            path.j()
                            path.r(16.24f, 13.65f)
                            path.l(-1.17f, -0.52f, -2.61f, -0.9f, -4.24f, -0.9f)
                            path.l(-1.63f, 0.0f, -3.07f, 0.39f, -4.24f, 0.9f)
                            path.k(6.68f, 14.13f, 6.0f, 15.21f, 6.0f, 16.39f)
                            path.x(18.0f)
                            path.o(12.0f)
                            path.y(-1.61f)
                            path.k(18.0f, 15.21f, 17.32f, 14.13f, 16.24f, 13.65f)
                            path.j()
                            path.r(8.07f, 16.0f)
                            path.l(0.09f, -0.23f, 0.13f, -0.39f, 0.91f, -0.69f)
                            path.l(0.97f, -0.38f, 1.99f, -0.56f, 3.02f, -0.56f)
                            path.u(2.05f, 0.18f, 3.02f, 0.56f)
                            path.l(0.77f, 0.3f, 0.81f, 0.46f, 0.91f, 0.69f)
                            path.n(8.07f)
                            path.j()
                            path.r(12.0f, 8.0f)
                            path.l(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                            path.u(-0.45f, 1.0f, -1.0f, 1.0f)
                            path.u(-1.0f, -0.45f, -1.0f, -1.0f)
                            path.t(11.45f, 8.0f, 12.0f, 8.0f)
                            path.r(12.0f, 6.0f)
                            path.l(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                            path.l(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                            path.u(3.0f, -1.34f, 3.0f, -3.0f)
                            path.k(15.0f, 7.34f, 13.66f, 6.0f, 12.0f, 6.0f)
                            path.p(12.0f, 6.0f)
                            path.j()
                            // The finished path is added with the y1.u0_2 fill, and then the
                            // builder is built. The store into da.z5_2.a follows the build, so the
                            // field only ever receives a finished icon.
                            e2.e_2.a(builder, path.a, 0, fill)
                            groupsIcon = builder.b()
                            da.z5_2.a = groupsIcon
                        }
                        accessIcon = groupsIcon
                    }
                    // Closed and open groups differ in both icon and strings. The label and
                    // description resource IDs switch on the same flag as the icon.
                    td_2.d(accessIcon,
                        ca.z1_2.a(if (isClosed) R.string.group_flag_closed_label else R.string.group_flag_open_label, composer),
                        ca.z1_2.a(if (isClosed) R.string.group_flag_closed_desc else R.string.group_flag_open_desc, composer), composer,
                        0)
                    td_2.d(if (isRestricted) da.b0_2.a() else da.a0_2.a(),
                        ca.z1_2.a(if (isRestricted) R.string.group_flag_restricted_label
                        else R.string.group_flag_unrestricted_label, composer),
                        ca.z1_2.a(if (isRestricted) R.string.group_flag_restricted_desc
                        else R.string.group_flag_unrestricted_desc, composer), composer, 0)
                    td_2.d(if (isHidden) da.r7_2.a() else da.q7_2.a(),
                        ca.z1_2.a(if (isHidden) R.string.group_flag_hidden_label else R.string.group_flag_visible_label, composer),
                        ca.z1_2.a(if (isHidden) R.string.group_flag_hidden_desc else R.string.group_flag_visible_desc, composer),
                        composer, 0)
                }
                return unit
            }

            10 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val centerVertically = r1.b_2.l
                    val spaceBetween = g0.i_2.g
                    val option = captured as PickerOption
                    // The row holds the option text followed by the bf_2 icon, laid out with
                    // g0.i_2.g and r1.b_2.l on a full-width modifier.
                    val measurePolicy = g0.g1_2.b(spaceBetween, centerVertically, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, rowModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    // The text joins three fields with two spaces and an em dash. A leading value
                    // A, title B and detail C give "A  B — C".
                    ue_2.b(option.leading + "  " + option.title + " \u2014 " + option.detail, null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
                    b1.p7_2.b(bf_2.a(), null, null, 0L, composer, 48, 12)
                    composer.p(true)
                }
                return unit
            }

            11 -> {
                // This branch is not a composable body. It takes a MentionCandidate, the current
                // text and the cursor index, and returns a new f3.b0_2 built with 4 as its first
                // argument.
                val candidate = p0 as MentionCandidate
                val text = p1 as String
                val cursor = (p2 as Number).toInt()
                val mention = captured as MentionState
                val start = mention.mentionStart
                val value: f3.b0_2
                // Replace the typed mention with a nostr: link and move the caret after it
                if (start >= 0 && start <= text.length) {
                    val link = a5.i_2.q("nostr:", Nip19.encodePubkey(candidate.profile.pubkey))
                    val before = text.substring(0, mention.mentionStart)
                    val after: String
                    // Text from the cursor onward is kept, which drops the typed part between
                    // mentionStart and the cursor. When the cursor is at or past the end, nothing
                    // follows. For example, text "hi @al" with start 3 and cursor 6 gives before
                    // "hi " and an empty after.
                    if (cursor < text.length) {
                        after = text.substring(cursor)
                    } else {
                        after = ""
                    }
                    val newText = before + link + " " + after
                    val length = before.length
                    // The caret is before.length + link.length + 1, the position right after the
                    // space added behind the link. With before of length 3 and a link of length
                    // 10, the caret lands at 14.
                    val caret = link.length + length + 1
                    // clearMention runs in both branches before the value is built, so the mention
                    // state is reset whether or not the text changed.
                    mention.clearMention()
                    value = f3.b0_2(4, newText, da.x7_2.a(caret, caret))
                } else {
                    mention.clearMention()
                    value = f3.b0_2(4, text, da.x7_2.a(cursor, cursor))
                }
                return value
            }

            12 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The captured HeaderData is passed straight to ne_2.l with flag 0.
                    ne_2.l(captured as HeaderData, composer, 0)
                }
                return unit
            }

            13 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val centerVertically = r1.b_2.l
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 20f, 10f)
                    // The row holds an 8-sized dot, then a g0.b_2.b call given d_2.t with the same
                    // 8, then the online-count text, all inside padding values 20 and 10.
                    val state = captured as SplashState
                    val measurePolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, rowModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    val dotSize = 8f
                    // Green status dot
                    g0.n_2.a(androidx.compose.foundation.a_2.b(sg.a(androidx.compose.foundation.layout.d_2.p(modifier, dotSize),
                        n0.e_2.a), y1.m0_2.d(4283215696L), y1.m0_2.a), composer, 0)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, dotSize))
                    // The online count is the single format argument of splash_people_online, so
                    // the string resource decides how the number is shown.
                    val online = ca.z1_2.b(R.string.splash_people_online, arrayOf<Any?>(state.onlineCount), composer)
                    val style = (composer.k(yf.a) as xf).m
                    ue_2.b(online, null, (composer.k(b1.z2_2.a) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, style, composer, 0, 0, 65530)
                    composer.p(true)
                }
                return unit
            }

            14 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                val relay = captured as RelayEntry
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // W and the p(false) bracket only the read badge. The write badge sits outside
                    // that pair.
                    composer.W(-1365592531)
                    // Each flag adds its own badge, so a relay can show R, W, both or neither. The
                    // read badge uses colour fields h and i, and the write badge uses l and m.
                    // Both use corner value 4 and padding values 6 and 2.
                    if (relay.read) {
                        val style = (composer.k(yf.a) as xf).o
                        val colorsLocal = b1.z2_2.a
                        val textColor = (composer.k(colorsLocal) as b1.x2_2).i
                        ue_2.b("R",
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(modifier,
                                (composer.k(colorsLocal) as b1.x2_2).h, n0.e_2.b(4f)), 6f, 2f), textColor, 0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, style, composer, 6, 0, 65528)
                    }
                    composer.p(false)
                    if (relay.write) {
                        val style = (composer.k(yf.a) as xf).o
                        val colorsLocal = b1.z2_2.a
                        val textColor = (composer.k(colorsLocal) as b1.x2_2).m
                        ue_2.b("W",
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(modifier,
                                (composer.k(colorsLocal) as b1.x2_2).l, n0.e_2.b(4f)), 6f, 2f), textColor, 0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, style, composer, 6, 0, 65528)
                    }
                }
                return unit
            }

            15 -> {
                // This branch has no change mask. p0 is the list of tab positions, and p2 is
                // ignored.
                val tabPositions = p0 as List<*>
                val composer = p1 as f1.p_2
                val selectedIndex = captured as f1.c1_2
                // Nothing is emitted when the selected index is at or past the end of the list,
                // for example index 3 with three tabs.
                if (selectedIndex.i() < tabPositions.size) {
                    val position = tabPositions[selectedIndex.i()] as qd
                    val fill: r1.q_2 = androidx.compose.foundation.layout.d_2.c
                    val measurePolicy = g0.n_2.e(r1.b_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, fill)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    // Indicator inset by 6 on each side of the selected tab
                    val indicator = androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.b_2.a.a(modifier,
                        r1.b_2.g), position.a + 6, 0.0f, 2), position.b - 12)
                    // The same 2 is used for the indicator height and for both corner values
                    // passed to n0.e_2.d. The colour comes from field a.
                    val height = 2f
                    g0.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.g(indicator, height),
                        (composer.k(b1.z2_2.a) as b1.x2_2).a, n0.e_2.d(height, height)), composer, 0)
                    composer.p(true)
                }
                return unit
            }

            else -> {
                // Reached for any kind outside 0 to 15, and the captured value must be a Bitmap.
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The column fills the width with padding 20, and its only child is the QR
                    // image.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(modifier,
                        1.0f), 20f)
                    val horizontal = r1.b_2.p
                    val bitmap = captured as Bitmap
                    val measurePolicy = g0.q_2.a(g0.i_2.c, horizontal, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, columnModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    // The bitmap is wrapped by y1.h_2 and shown at size 240, with a fixed content
                    // description.
                    ai.b(y1.h_2(bitmap), "Connection string QR code",
                        androidx.compose.foundation.layout.d_2.p(modifier, 240f), null, composer, 432, 248)
                    // Closes the column block opened by a0() after the image has been emitted
                    // inside it.
                    composer.p(true)
                }
                return unit
            }
        }
    }
}
