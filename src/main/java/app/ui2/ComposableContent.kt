/*
 * Chooses, by variant, one of eight branches that turn value into UI content. The content is
 * either an icon tinted by value's sign or text, and the text comes from a formatted string
 * resource, a resource id or a helper call. Variant 4 instead builds a node holding an icon, a
 * g0.b_2.b call and text. Text always goes through b1.ue_2.b and icons through b1.p7_2.b. Each
 * branch begins with the same test on flags and composer.C(), which runs composer.Q() in place of
 * the body. Only variant 4 opens and closes its node itself, so its composer calls must stay in
 * their present order.
 */
package app.ui2

import app.ui.BackIcon
import app.ui.StringResources
import de.rtard.wisp.R
import f1.*
import y1.*
import e3.*
import b1.n
import b1.o
import b1.q
import b1.s
import b1.a

/**
 * The meaning of value depends on variant: a sign test for 0, a format argument for 1 to 4, a
 * string resource id for 5 and 6, input to a5.i_2.g for 7, and decimal text for any other variant.
 */
class ComposableContent(
    val value: Int,
    val variant: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Both casts throw ClassCastException when the caller passes another type; flags may be
        // any Number and is narrowed with toInt().
        val composer = composer as f1.p_2
        val flags = (flags as Number).toInt()
        when (variant) {
            0 -> {
                // The body is skipped only when the low two bits of flags equal 2 and composer.C()
                // is true, with composer.Q() running instead; for example flags = 6 gives 6 and 3
                // = 2. Every branch below repeats this test.
                if ((flags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val imageVector = BackIcon.getImageVector()
                    val stringResource = StringResources.stringResource(R.string.cd_move_account_up, composer)
                    val modifier = androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18f)
                    val color = value
                    // value > 0 uses the s color field as it is; zero or a negative value passes
                    // that field to y1.v_2.c with 0.3f, so value = 0 takes the second branch.
                    val tint = if (color > 0) {
                        // Each branch opens with composer.W under its own key and closes with
                        // composer.p(false), so the two paths stay apart; any edit to one branch
                        // must keep that pairing.
                        composer.W(2031606407)
                        val baseColor2 = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        composer.p(false)
                        baseColor2
                    } else {
                        composer.W(2031609769)
                        val tintColor = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).s, 0.3f)
                        composer.p(false)
                        tintColor
                    }
                    b1.p7_2.b(imageVector, stringResource, modifier, tint, composer, 384, 0)
                }
            }
            1, 2 -> {
                if ((flags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // value is the only format argument, so variants 1 and 2 produce the same
                    // text.
                    val formatted = StringResources.stringResource(R.string.post_pow_x, arrayOf<Any>(this.value), composer)
                    val uiRichText = (composer.k(b1.yf.a) as b1.xf).o
                    val content = (composer.k(b1.z2_2.a) as b1.x2_2).a
                    b1.ue_2.b(
                        formatted,
                        androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 4f, 1f),
                        content,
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
                        uiRichText,
                        composer,
                        48,
                        0,
                        65528
                    )
                }
            }
            3 -> {
                if ((flags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The format argument is value + 1, so value 0 is formatted as 1.
                    val option = StringResources.stringResource(R.string.poll_option, arrayOf<Any>(value + 1), composer)
                    val w = 0L
                    val w1 = 0L
                    val w2 = 0L
                    val uiRichText = 0L
                    val textAlign = null
                    val modifier = null
                    val color = null
                    val fontWeight = null
                    val k = 0
                    val f3 = false
                    val maxLines = 0
                    val style = null
                    val per = 0
                    // Every optional argument here is null, 0, 0L or false, so only option and the
                    // final 131070 carry information.
                    b1.ue_2.b(
                        option,
                        modifier,
                        w,
                        w1,
                        color,
                        fontWeight,
                        textAlign,
                        w2,
                        style,
                        uiRichText,
                        k,
                        f3,
                        maxLines,
                        per,
                        style,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }
            4 -> {
                if ((flags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val horizontalPadding = 16f
                    val verticalPadding = 8f
                    val modifier = r1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, verticalPadding)
                    val alignment = r1.b_2.l
                    // measurePolicy, compositeKeyHash, localMap and materializedModifier are
                    // computed before composer.a0(), so the node setup below only stores them.
                    val measurePolicy = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = r1.a_2.c(composer, paddedModifier)
                    val constructor = q2.j_2.b
                    // Inline row node: create or reuse it, then set its policy, locals, key hash and modifier
                    composer.a0()
                    // composer.O picks the path: when it is true the constructor goes to
                    // composer.l, and when it is false composer.j0() is called.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setCompositeKeyHash = q2.j_2.g
                    // The hash is written only when composer.O is true or when composer.M()
                    // differs from compositeKeyHash, so an unchanged hash on the other path is
                    // left as it is.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materializedModifier)
                    // The three child calls that follow (an icon with a null description, g0.b_2.b
                    // with a 4f modifier from d_2.t, and the text) sit between composer.a0() and
                    // composer.p(true), so they belong to this node.
                    b1.p7_2.b(BackIcon.getImageVector(), null, androidx.compose.foundation.layout.d_2.p(modifier, 18f), 0L, composer, 432, 8)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 4f))
                    // value is the number formatted into new_notes_button.
                    val newNotesText = StringResources.stringResource(R.string.new_notes_button, arrayOf<Any>(value), composer)
                    val bodyMedium = (composer.k(b1.yf.a) as b1.xf).n
                    b1.ue_2.b(newNotesText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 65534)
                    // composer.p(true) closes what composer.a0() opened; it must stay after the
                    // last child call.
                    composer.p(true)
                }
            }
            5 -> {
                if ((flags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Here value is the string resource id itself, not a format argument; variant
                    // 6 repeats this branch exactly.
                    val contentString = StringResources.stringResource(this.value, composer)
                    b1.ue_2.b(contentString, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            6 -> {
                if ((flags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val contentString = StringResources.stringResource(this.value, composer)
                    b1.ue_2.b(contentString, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            7 -> {
                if ((flags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The text is whatever a5.i_2.g returns for value and "s".
                    val seconds = a5.i_2.g(value, "s")
                    b1.ue_2.b(seconds, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if ((flags and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // This branch is reached for variant 8 and above and for negative variants;
                    // the label comes from je.p_2.R with 2 and value's decimal string, so value 7
                    // passes "7".
                    val label = je.p_2.R(2, value.toString())
                    val modifier = androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 10f, 5f)
                    val style = (composer.k(b1.yf.a) as b1.xf).n
                    val color = (composer.k(b1.z2_2.a) as b1.x2_2).q
                    b1.ue_2.b(
                        label,
                        modifier,
                        color,
                        0L,
                        null,
                        null,
                        e3.p_2.c,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        48,
                        0,
                        65464
                    )
                }
            }
        }
        // Every variant returns Unit, whether its body was skipped or not.
        return Unit
    }
}
