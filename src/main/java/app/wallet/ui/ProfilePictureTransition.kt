/*
 * Implements be.g_2.c to draw an 80f profile picture slot: values arrives as a Boolean visibility
 * flag and composer2 as the composer, while padding and dialogs are not read.
 */
package app.wallet.ui

import androidx.compose.runtime.MutableState
import f1.*
import b1.r

class ProfilePictureTransition(
        val imageUri: MutableState<Any?>,
) : be.g_2 {
        override fun c(
                padding: Any?,
                values: Any?,
                composer2: Any?,
                dialogs: Any?,
        ): Any? {
                val visible = values as Boolean
                val composer = composer2 as f1.p_2
                val modifier = r1.n_2.a
                val rawValue = imageUri
                // The image is drawn only when visible is true and imageUri holds a value;
                // otherwise a g0.n_2.a element with the same 80f size, color entry r and shape
                // n0.e_2.a fills the slot, so the layout keeps its size in both cases.
                if (visible && rawValue.value != null) {
                        composer.W(1447618152)
                        val uri = rawValue.value
                        val sized = androidx.compose.foundation.layout.d_2.p(modifier, 80f)
                        val circle = n0.e_2.a
                        x7.m_2.a(uri, "Profile picture", androidx.compose.foundation.a_2.b(ba.sg.a(sized, circle), (composer.k(b1.z2_2.a) as b1.x2_2).r, circle), null, o2.i_2.a, composer, 1572912, 1976)
                        composer.p(false)
                } else {
                        composer.W(1448121623)
                        g0.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.p(modifier, 80f), (composer.k(b1.z2_2.a) as b1.x2_2).r, n0.e_2.a), composer, 0)
                        composer.p(false)
                }
                return Unit
        }
}
