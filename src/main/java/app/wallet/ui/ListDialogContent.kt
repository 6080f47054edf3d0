/*
 * Renders one of four dialog pieces for a list, selected by kind: 0 lays out a row with the list
 * name and its member count, 1 the follow question, 2 the title, and any other value the delete
 * question. Each branch casts composerArg to the composer and changedArg to a Number, and emits
 * content unless the change check below passes. Kinds 0 and 1 dereference list with !!, so they
 * need a non-null list, while kinds 2 and 3 accept null. Every branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.nostr2.ActiveSubscription
import app.ui2.ComposeHelpers
import f1.*
import b1.j
import b1.l
import b1.s

/**
 * Dialog content for a list, chosen by [kind]: a row with its name and member count,
 * the follow confirmation text, its title, or the delete confirmation text.
 */
class ListDialogContent(
    val list: ActiveSubscription?,
    val kind: Int,
) : (Any?, Any?) -> Any {
    /**
     * Returns Unit from every branch; the Any return type only satisfies the two-argument function
     * type this class implements.
     */
    override operator fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as f1.p_2

                // With changedArg 6, 6 and 3 is 2, so when composer.C() also returns true only
                // composer.Q() runs and nothing is emitted; a value such as 7 (7 and 3 = 3) always
                // emits.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val horizontal = 12f
                    val vertical = 10f
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(r1.n_2.a, horizontal, vertical)
                    val verticalAlignment = r1.b_2.l
                    val rowPolicy = g0.g1_2.b(g0.i_2.a, verticalAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = r1.a_2.c(composer, rowModifier)
                    val constructor = q2.j_2.b
                    // Node setup order: a0, then l(constructor) when composer.O is true or j0
                    // otherwise, then the policy, locals, key hash and modifier setters; the two
                    // texts below come after this and before the closing p(true).
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, rowLocals)
                    val setHash = q2.j_2.g
                    // The key hash is written only when composer.O is true or the value from
                    // composer.M() no longer equals rowHash.
                    if (composer.O || composer.M() != rowHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, rowMaterialized)

                    // Throws a NullPointerException when list is null, so this kind must be given
                    // a list.
                    val current = list!!
                    val string: String = current.name
                    val typographyLocal = b1.yf.a
                    val labelMedium: z2.k0_2 = (composer.k(typographyLocal) as b1.xf).j
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives the name weight 1 with fill, so it
                    // takes the remaining row width and the count stays at the end.
                    b1.ue_2.b(
                        string, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, labelMedium, composer, 0, 0, 65532,
                    )
                    // For a list with 12 members the second text reads 12, styled with
                    // captionStyle and the color s from the b1.z2_2.a local.
                    val string2: String = current.members.size.toString()
                    val captionStyle: z2.k0_2 = (composer.k(typographyLocal) as b1.xf).l
                    b1.ue_2.b(
                        string2, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, captionStyle, composer, 0, 0, 65530,
                    )
                    composer.p(true)
                }

                return Unit
            }
            1 -> {
                val composer = composerArg as f1.p_2

                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // With 3 members this reads Follow 3 people from this list?; list must be
                    // non-null here as well.
                    b1.ue_2.b(
                        "Follow ${list!!.members.size} people from this list?", null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                }

                return Unit
            }
            2 -> {
                val composer = composerArg as f1.p_2

                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Falls back to the text List when list is null, so this kind never throws on
                    // a missing list.
                    val title: String = list?.name ?: "List"
                    b1.ue_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120,
                        120830,
                    )
                }

                return Unit
            }
            else -> {
                val composer = composerArg as f1.p_2

                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // A null list is interpolated as the text null, giving Are you sure you want
                    // to delete "null"?.
                    b1.ue_2.b(
                        "Are you sure you want to delete \"${list?.name}\"?", null,
                        0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                }

                return Unit
            }
        }
    }
}
