/*
 * Draws one of five member or log sections from a list, with the kind passed to the constructor
 * choosing what is drawn: a member count caption, one bordered box per number, a "Recent Log"
 * header, one box per string, or a column of numbered entries two per row. Each branch first tests
 * changedFlags and composer.C() and calls composer.Q() instead of drawing when that test matches.
 * An instance always draws the same kind, and items must hold the element type its branch casts
 * to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui2.ComposeHelpers
import app.ui2.ContentLambda2
import app.screens.TextChipContent
import app.ui.ModeratorList
import de.rtard.wisp.R
import f1.*
import y1.*
import e3.*
import b1.A
import b1.j
import b1.n
import b1.p
import b1.q
import b1.r
import b1.s

/**
 * Kinds 0 to 3 have their own branches. Any other value, negatives included, takes the
 * numbered-rows column.
 */
internal class MemberListContent : (Any?, f1.p_2, Int) -> Unit {
    val kind: Int
    val items: List<*>

    constructor(items: List<*>, kind: Int) {
        this.kind = kind
        this.items = items
    }

    override fun invoke(p1: Any?, composer: f1.p_2, changedFlags: Int) {
        when (kind) {
            0 -> {
                // Drawing is replaced by composer.Q() only when changedFlags masked with 0x11
                // equals 16 and composer.C() is true. So 16 can take that path, while 17 or 0
                // always draw. The other branches repeat this test.
                if ((changedFlags and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // items.size is the single format argument of label_members_count, so an empty
                    // list still draws the caption with 0.
                    val countLabel = ca.z1_2.b(R.string.label_members_count, arrayOf<Any?>(items.size), composer)
                    val typographyStyle = (composer.k(b1.yf.a) as b1.xf).n
                    val textColor = (composer.k(b1.z2_2.a) as b1.x2_2).s
                    b1.ue_2.b(
                        countLabel,
                        androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 16f, 10f),
                        textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        typographyStyle, composer, 48, 0, 65528
                    )
                }
            }
            1 -> {
                if ((changedFlags and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Each element of the list returned by nd.n_2.V must be a Number. toInt()
                    // truncates it, so 3.7 becomes 3 before ContentLambda2 receives it.
                    for (number in nd.n_2.V(items) as List<Number>) {
                        val value = number.toInt()
                        val radius = 8f
                        // The box shape and the border shape both come from the same 8f radius.
                        // The border uses width 0.5f and color A from the b1.x2_2 read through
                        // b1.z2_2.a.
                        val shape = n0.e_2.b(radius)
                        val colors = b1.z2_2.a
                        val containerColor = (composer.k(colors) as b1.x2_2).r
                        val borderColor = (composer.k(colors) as b1.x2_2).A
                        val borderShape = n0.e_2.b(radius)
                        b1.fd_2.a(
                            ca.wh.a(r1.n_2.a, 0.5f, borderColor, borderShape), shape, containerColor, 0L, 0.0f, 0.0f,
                            null, n1.g_2.b(-59161923, ContentLambda2(value, 8), composer), composer, 12582912, 120
                        )
                    }
                }
            }
            2 -> {
                if ((changedFlags and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The count is joined into the text directly, so three entries give "Recent
                    // Log (3)".
                    ModeratorList.SectionHeader("Recent Log (" + items.size + ")", composer, 0)
                }
            }
            3 -> {
                if ((changedFlags and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Each element must be a String because of this cast. Every string gets its
                    // own b1.fd_2.a box holding TextChipContent(item, 21), and an empty list draws
                    // no boxes.
                    for (item in items as List<String>) {
                        val colors = b1.z2_2.a
                        val containerColor = (composer.k(colors) as b1.x2_2).p
                        b1.fd_2.a(
                            null, n0.e_2.a(), containerColor, 0L, 0.0f, 0.0f,
                            ca.xh.a(y1.v_2.c((composer.k(colors) as b1.x2_2).A, 0.3f), 1),
                            n1.g_2.b(-948234332, TextChipContent(item, 21), composer), composer, 12582912, 57
                        )
                    }
                }
            }
            else -> {
                if ((changedFlags and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val contentPadding = 16f
                    val companion = r1.n_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.n(companion, contentPadding)

                    // Column layout node
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, modifier)
                    val constructor = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, columnPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    composer.W(1771036099)
                    // step takes 0, 2, 4 and so on. Five entries give rows starting at 0, 2 and 4.
                    // An empty list gives the range 0..-1, so only the empty column is emitted.
                    val entries = items
                    // Two numbered entries per row
                    for (step in 0..entries.size - 1 step 2) {
                        val rowModifier = androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 0.0f, 4f, 1
                        )
                        val rowPolicy = g0.g1_2.b(g0.i_2.a, r1.b_2.k, composer, 0)
                        val rowKeyHash = composer.P
                        val rowLocalMap = composer.m()
                        val rowMaterialized = r1.a_2.c(composer, rowModifier)
                        val rowConstructor = q2.j_2.b
                        composer.a0()
                        if (composer.O) {
                            composer.l(rowConstructor)
                        } else {
                            composer.j0()
                        }
                        f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
                        f1.d_2.Y(q2.j_2.e, composer, rowLocalMap)
                        val rowSetKeyHash = q2.j_2.g
                        if (composer.O || composer.M() != rowKeyHash) {
                            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                        }
                        f1.d_2.Y(q2.j_2.d, composer, rowMaterialized)
                        // Labels start at 1: the left cell shows step + 1 and the right cell step
                        // + 2. So step 2 gives "3. " and "4. ".
                        val next = step + 1
                        val firstText = next.toString() + ". " + entries[step]
                        val typography = b1.yf.a
                        val firstStyle = (composer.k(typography) as b1.xf).j
                        require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                        // Both cells use weight 1.0f with fill true, so they split the row width
                        // equally.
                        val weight = LayoutWeightElement(1.0f, true)
                        val colors = b1.z2_2.a
                        val textColor = (composer.k(colors) as b1.x2_2).q
                        val fontFamily = e3.p_2.c
                        b1.ue_2.b(
                            firstText, weight, textColor, 0L, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                            firstStyle, composer, 0, 0, 65464
                        )
                        composer.W(-1328073527)
                        // With an odd count the last row holds only its left cell. For five
                        // entries, step 4 gives next 5, which is not below 5.
                        if (next < entries.size) {
                            val secondText = (step + 2).toString() + ". " + entries[next]
                            val secondStyle = (composer.k(typography) as b1.xf).j
                            require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                            b1.ue_2.b(
                                secondText, LayoutWeightElement(1.0f, true), (composer.k(colors) as b1.x2_2).q, 0L,
                                null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, secondStyle, composer, 0, 0,
                                65464
                            )
                        }
                        // Once per row, composer.p(false) pairs with composer.W(-1328073527) and
                        // composer.p(true) pairs with the row's composer.a0(). The two calls after
                        // the loop pair with composer.W(1771036099) and the column's
                        // composer.a0().
                        composer.p(false)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
    }
}
