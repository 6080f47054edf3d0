/*
 * Sets up a layout using the policy from g0.q_2.a and fills it with two children. The first is a
 * b1.f0_2.c call given three slot lambdas built from the constructor values. The second is an
 * androidx.compose.animation.a_2.d call whose Boolean comes from textFieldValueState and whose
 * content is a WalletContentLambda. Every slot lambda is wrapped by n1.g_2.b with a fixed integer
 * key, and composer.a0() is paired with composer.p(true) at the end.
 */
package app.wallet.ui

import app.nostr2.ProfileData
import app.repo.EventRepository2
import app.ui2.ComposableSlots
import app.ui2.ComposeHelpers
import f1.*
import b1.n

class ScheduleScreen(
    private val showSheet: Boolean,
    private val title: String,
    private val onDismiss: Function1<*, *>,
    private val eventRepository: List<*>,
    private val profileData: EventRepository2,
    private val coroutineScope: ProfileData,
    private val onSend: Function0<*>,
    private val listState: Int,
    private val textFieldValueState: f1.y0<*>,
    private val selectedTabIndex: f1.y0<*>,
    private val showVideoDialog: f1.y0<*>,
    private val schedulingState: f1.y0<*>,
    private val colors: ProfileData
) : Function2<f1.p_2, Int, Unit> {
    override fun invoke(composer: f1.p_2, integer: Int) {
        // Same skip check as ScheduleContent: when the low two bits equal 2 and composer.C() is
        // true, only composer.Q() is called.
        if ((integer and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val column = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)

            val general = composer.P
            val compositeContext = composer.m()
            val materialize = r1.a_2.c(composer, r1.n_2.a)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }

            f1.d_2.Y(q2.j_2.f, composer, column)

            f1.d_2.Y(q2.j_2.e, composer, compositeContext)

            val setCompositeKeyHash = q2.j_2.g
            // The composite key hash is written only for a new node, or when the stored slot
            // differs from composer.P.
            if (composer.O || composer.M() != general) {
                ComposeHelpers.updateCompositeKeyHash(general, composer, general, setCompositeKeyHash)
            }

            f1.d_2.Y(q2.j_2.d, composer, materialize)
            // ChatContent receives the first six constructor values, ComposableSlots gets onSend
            // with 21, and SheetLambda gets listState with textFieldValueState. The color argument
            // comes from b1.wf.b applied to a field of b1.x2_2, read through
            // composer.k(b1.z2_2.a).
            b1.f0_2.c(
                n1.g_2.b(
                    1490751145,
                    ChatContent(showSheet, title, onDismiss, eventRepository, profileData, coroutineScope),
                    composer
                ),
                null,
                n1.g_2.b(-663451161, ComposableSlots(onSend, 21), composer),
                n1.g_2.b(
                    1311857886,
                    SheetLambda(listState, textFieldValueState),
                    composer
                ),
                0.0f,
                null,
                b1.wf.b(
                    (composer.k(b1.z2_2.a) as b1.x2_2).n,
                    composer
                ),
                composer,
                3462,
                178
            )

            // textFieldValueState.value is cast to Boolean here, so a null or non-Boolean value
            // throws.
            androidx.compose.animation.a_2.d(
                textFieldValueState.value as Boolean,
                null,
                null,
                null,
                null,
                n1.g_2.b(
                    -1019127611,
                    WalletContentLambda(
                        selectedTabIndex,
                        title,
                        showVideoDialog,
                        profileData,
                        schedulingState,
                        colors,
                        1
                    ),
                    composer
                ),
                composer,
                1572870,
                30
            )
            composer.p(true)
        }
    }
}
