/*
 * Composable row content for a group entry, with the whole row made clickable through a remembered
 * WrapperAction around tagsListAction. The row shows the group picture at size 40, a 10f gap, then
 * a weight-1 column holding the title. When onlineUsers is not empty, the column adds a row of
 * overlapping size-16 avatars, each looked up by key through tagLookup, followed by an online
 * count. Every node follows the same order: capture hash and locals, call a0(), create or j0(),
 * apply policy, locals, hash and modifier, then the content and a closing p(true).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.media.Strings
import app.repo.EventRepository
import app.repo.GroupRoom
import app.ui.ProfileAvatarWithDefaults
import app.ui2.ComposeHelpers
import app.ui2.WrapperAction
import f1.*
import e3.*
import b1.h
import b1.o
import b1.s

class TagListContent(
    @JvmField val tagsListAction: be.a_2<*>,
    @JvmField val tags: GroupRoom?,
    @JvmField val title: String?,
    @JvmField val onlineUsers: List<*>,
    @JvmField val color: Long,
    @JvmField val tagLookup: EventRepository,
) : be.e_2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as f1.p_2
        if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val centerVertically = r1.b_2.l
            composer.W(-253235216)
            val action = tagsListAction
            // The stored WrapperAction is rebuilt when composer.f(action) returns true or when the
            // slot holds the f1.l_2.a sentinel; otherwise the value from M() is reused.
            val actionChanged = composer.f(action)
            var remembered = composer.M()
            if (actionChanged || remembered === f1.l_2.a) {
                remembered = WrapperAction(action, 12)
                composer.g0(remembered)
            }
            val onClick = remembered as be.a_2<*>
            composer.p(false)
            val modifier = r1.n_2.a
            // clickableModifier, built from onClick, becomes the outer row's modifier, so it wraps
            // every child below.
            val clickableModifier = androidx.compose.foundation.a_2.f(7, onClick, null, modifier, false)
            val start = g0.i_2.a
            val rowPolicy = g0.g1_2.b(start, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = r1.a_2.c(composer, clickableModifier)
            val nodeFactory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, rowLocals)
            val setHash = q2.j_2.g
            if (composer.O || composer.M() != rowHash) {
                ComposeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, rowModifier)
            // A null tags or a null metadata passes a null picture to the size-40 avatar.
            val picture = tags?.metadata?.picture
            ProfileAvatarWithDefaults(picture, null, 40, false, false, false, null, null, composer, 384, 250)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 10f))
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // LayoutWeightElement with weight 1 and fill false gives this column the row space
            // left after the avatar and the 10f gap.
            val layoutWeightElement = LayoutWeightElement(1.0f, false)
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = r1.a_2.c(composer, layoutWeightElement)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            f1.d_2.Y(setLocals, composer, columnLocals)
            if (composer.O || composer.M() != columnHash) {
                ComposeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, columnModifier)
            val titleStyle = (composer.k(b1.yf.a) as b1.xf).h
            val titleWeight = e3.k.e
            b1.ue_2.b(title, null, 0L, 0L, null, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55262)
            // This group opens even when onlineUsers is empty; endGroups at the end closes it
            // together with the column and the row.
            composer.W(350134200)
            val users = onlineUsers
            // With no online users only the title is shown, and no tagLookup calls are made.
            if (!users.isEmpty()) {
                val topPadded = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, 1f, 0.0f, 0.0f, 13)
                val onlineRowPolicy = g0.g1_2.b(start, centerVertically, composer, 48)
                val onlineRowHash = composer.P
                val onlineRowLocals = composer.m()
                val onlineRowModifier = r1.a_2.c(composer, topPadded)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, onlineRowPolicy)
                f1.d_2.Y(setLocals, composer, onlineRowLocals)
                if (composer.O || composer.M() != onlineRowHash) {
                    ComposeHelpers.setCompositeKeyHash(onlineRowHash, composer, onlineRowHash, setHash)
                }
                f1.d_2.Y(setModifier, composer, onlineRowModifier)
                // Overlapping avatars: negative spacing between them.
                val avatarRowPolicy = g0.g1_2.b(g0.i_2.i(-6f), r1.b_2.k, composer, 6)
                val avatarRowHash = composer.P
                val avatarRowLocals = composer.m()
                val avatarRowModifier = r1.a_2.c(composer, modifier)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, avatarRowPolicy)
                f1.d_2.Y(setLocals, composer, avatarRowLocals)
                if (composer.O || composer.M() != avatarRowHash) {
                    ComposeHelpers.setCompositeKeyHash(avatarRowHash, composer, avatarRowHash, setHash)
                }
                f1.d_2.Y(setModifier, composer, avatarRowModifier)
                composer.W(-2139549762)
                // Each item is cast to String, so an element of onlineUsers that is not a String
                // throws ClassCastException.
                nd.n_2.X(users, 4).forEachIndexed { index, item ->
                    val key = item as String
                    // r1.a_2.d gets 4 - index, so earlier items get larger values: index 0 gets 4f
                    // and index 3 gets 1f. The result then goes through d_2.p with 17f.
                    val sizedModifier = androidx.compose.foundation.layout.d_2.p(r1.a_2.d(modifier, (4 - index).toFloat()), 17f)
                    val circleShape = n0.e_2.a
                    // The a_2.b call takes this.color and circleShape, and a 0.5f a_2.n wraps the
                    // result, around a size-16 avatar.
                    val avatarModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(sizedModifier, this.color, circleShape),
                        0.5f,
                    )
                    val boxPolicy = g0.n_2.e(r1.b_2.a, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = r1.a_2.c(composer, avatarModifier)
                    val boxNodeFactory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(boxNodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, boxPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, boxLocals)
                    val boxSetHash = q2.j_2.g
                    if (composer.O || composer.M() != boxHash) {
                        ComposeHelpers.setCompositeKeyHash(boxHash, composer, boxHash, boxSetHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, boxModifier)
                    // getProfile may return null; in that case the avatar gets a null picture.
                    val profileData = this.tagLookup.getProfile(key)
                    ProfileAvatarWithDefaults(profileData?.picture, null, 16, false, false, false, null, null, composer, 384, 250)
                    // Ends this item's box, with one p(true) for each item drawn.
                    composer.p(true)
                }
                // p(false) ends the W(-2139549762) group, and the next p(true) ends the avatar
                // row.
                composer.p(false)
                composer.p(true)
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 4f))
                // The count uses users.size, the whole list, not the number of avatars the loop
                // drew. For example, three users give formatCount(3, " Online").
                val onlineText = Strings.formatCount(users.size, " Online")
                val onlineStyle = (composer.k(b1.yf.a) as b1.xf).o
                b1.ue_2.b(onlineText, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    onlineStyle, composer, 0, 0, 65530)
                // Ends the online row opened with topPadded.
                composer.p(true)
            }
            // The three flags match the open groups, innermost first: false for the W(350134200)
            // group, then true for the column and true for the outer row.
            ComposeHelpers.endGroups(composer, false, true, true)
        }
        return md.z_2.a
    }
}
