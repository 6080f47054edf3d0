/*
 * Renders rows describing a RelayInfo, acting as a function of a composer and a change mask. The
 * kind chosen at construction picks the group: 0 shows message length, content length and
 * subscription limits, and any other value shows software and version. Both branches run the same
 * steps in the same order: a test on the mask, layout setup through the q2.j_2 setters, one
 * ModeratorList.InfoRow per non-null field, and a final composer.p(true). A missing field produces
 * no row at all rather than a placeholder.
 */
package app.wallet.ui

import app.nostr2.RelayInfo
import app.ui.ModeratorList
import app.ui2.ComposeHelpers
import f1.*

class ProjectInfoContent(
    val info: RelayInfo,
    val kind: Int,
) : be.e_2<f1.p_2, Int, Unit> {
    override fun invoke(composer: f1.p_2, changed: Int) {
        // Kind is fixed per instance, so one object only ever renders one of the two groups; every
        // value other than 0, negatives included, takes the second branch.
        when (kind) {
            0 -> {
                // With changed = 2 (low bits 10) and composer.C() true, only composer.Q() runs and
                // no rows are emitted; changed = 0 or 1 always goes on to render.
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.n(r1.n_2.a, 12f)
                    val measurePolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, modifier)
                    val constructor = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setCompositeKeyHash = q2.j_2.g
                    // The hash helper runs when composer.O is set or composer.M() differs from the
                    // hash read earlier from composer.P.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    // Each optional row has its own composer.W key and composer.p(false) around
                    // it, and both calls run whether or not the field is null.
                    composer.W(-376297447)
                    val maxMessageLength = info.maxMessageLength
                    if (maxMessageLength != null) {
                        // Sizes go through ModeratorList.formatSize, while the subscription count
                        // below is shown with toString.
                        ModeratorList.InfoRow("Max Message", ModeratorList.formatSize(maxMessageLength), composer, 6)
                    }
                    composer.p(false)
                    composer.W(-376292679)
                    val maxContentLength = info.maxContentLength
                    if (maxContentLength != null) {
                        ModeratorList.InfoRow("Max Content", ModeratorList.formatSize(maxContentLength), composer, 6)
                    }
                    composer.p(false)
                    composer.W(-376287916)
                    val maxSubscriptions = info.maxSubscriptions
                    if (maxSubscriptions != null) {
                        ModeratorList.InfoRow("Max Subscriptions", maxSubscriptions.toString(), composer, 6)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.n(r1.n_2.a, 12f)
                    val measurePolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, modifier)
                    val constructor = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setCompositeKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    composer.W(210189731)
                    val software = info.software
                    if (software != null) {
                        // The software value is passed together with the "git+" string to je.p_2.U
                        // before being shown.
                        ModeratorList.InfoRow("Software", je.p_2.U("git+", software), composer, 6)
                    }
                    composer.p(false)
                    composer.W(210194219)
                    val version = info.version
                    if (version != null) {
                        ModeratorList.InfoRow("Version", version, composer, 6)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
    }
}
