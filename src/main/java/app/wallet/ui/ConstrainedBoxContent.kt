/*
 * Draws a rounded surface whose corner shape, background colour and alignment depend on
 * cardFormat, then hands all its fields plus the value of scope.b() to ConstrainedSurfaceContent
 * for the inner content. It is called with the scope, the composer and a change-flag integer.
 * Those flags decide whether drawing runs at all, and the shape, colour and modifier are computed
 * only on the drawing path.
 */
package app.wallet.ui

import app.repo.Author
import app.repo.EventRepository2
import app.ui2.NoteActions
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import f1.*
import y1.*
import b1.a
import b1.r

/**
 * Holds seventeen values only to forward them unchanged to ConstrainedSurfaceContent, in the same
 * order, with maxHeight inserted after noteActions.
 */
class ConstrainedBoxContent(
    val cardFormat: Boolean,
    val author: Author,
    val onClick: Function1<*, *>,
    val otherAuthor: Author,
    val metadata: Map<*, *>,
    val repository: EventRepository2,
    val onSelect: Function1<*, *>,
    val onUpdate: Function1<*, *>,
    val noteActions: NoteActions,
    val content: String,
    val timestamp: Long,
    val expanded: Boolean,
    val referenceTime: Long,
    val label: String,
    val onEvent: Function3<*, *, *, *>,
    val counts: Map<*, *>,
    val states: Map<*, *>
) : (c_2, f1.p_2, Int) -> Unit {

    override fun invoke(scope: c_2, composer: f1.p_2, changed: Int) {
        // Merge in whether the scope changed before deciding to skip
        val flags = if (changed and 6 == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
        // Q() replaces drawing only when flags masked with 0x13 equals exactly 18 and composer.C()
        // is true. With flags = 4 the mask gives 0, so drawing runs and C() is never called.
        if (flags and 0x13 == 18 && composer.C()) {
            composer.Q()
        } else {
            val maxHeight = scope.b()
            val shape = if (cardFormat) {
                val radius = 16f
                // All corners get 16 except the third argument, 4f. The other branch moves the 4f
                // to the fourth argument, so exactly one corner differs between the two formats.
                n0.e_2.c(radius, radius, 4f, radius)
            } else {
                val radius = 16f
                n0.e_2.c(radius, radius, radius, 4f)
            }
            val bg: Long
            if (cardFormat) {
                // Each branch opens with its own numeric key and closes with p(false), keeping the
                // two paths paired the same way.
                composer.W(-1689747029)
                // Card format takes field a of the b1.x2_2 value from the composer, passed with
                // 0.35f; the other format takes field r with 0.62f.
                bg = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).a, 0.35f)
                composer.p(false)
            } else {
                composer.W(-1689744021)
                bg = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).r, 0.62f)
                composer.p(false)
            }
            val width = 80f
            // scope.b() minus 28: for example, 300 gives 272. It is passed to d_2.u together with
            // the fixed width of 80f.
            val heightLimit = scope.b() - 28
            val modifier = d_2.z(
                d_2.u(r1.n_2.a, width, heightLimit),
                if (cardFormat) r1.b_2.q else r1.b_2.n,
                2
            )
            // The surface content is ConstrainedSurfaceContent wrapped by n1.g_2.b under its own
            // key. The zero and null arguments between bg and it are passed as fixed values.
            b1.fd_2.a(
                modifier,
                shape,
                bg,
                0L,
                0.0f,
                0.0f,
                null,
                n1.g_2.b(
                    -1567141161,
                    ConstrainedSurfaceContent(
                        cardFormat, author, onClick, otherAuthor, metadata, repository, onSelect, onUpdate,
                        noteActions, maxHeight, content, timestamp, expanded, referenceTime, label, onEvent,
                        counts, states
                    ),
                    composer
                ),
                composer,
                12582912,
                120
            )
        }
    }
}
