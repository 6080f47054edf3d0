/*
 * Function object that fills a panel: it picks a lookup callback built from theme and a content
 * callback, runs a fixed setup sequence on the composer with values from g0, r1 and q2, then calls
 * PanelSections for the meta panel, the action list and the title. Each callback is reused from
 * M() unless its check calls for a rebuild. Each section runs only when its own condition holds.
 */
package app.ui2

import app.relay.MappingFunction
import app.panels.PanelSections
import app.repo.EventRepository2
import app.repo.LookupFunction
import app.multi.l_2
import app.multi.p_2
import f1.*

class AnimatedPanelContent(
    val theme: EventRepository2,
    val content: Function1<*, *>?,
    val defaultContent: Function1<*, *>?,
    val visible: Boolean,
    val attributes: Map<String, String>?,
    val headers: List<String>?,
    val rows: List<List<String>>?,
    val meta: Map<String, String>?,
    val actions: List<Pair<String, String>>,
    val onAction: Function1<*, *>?,
    val title: String?,
) : Function3<x.q_2, p_2, Int, Unit> {
    override fun invoke(
        scope: x.q_2,
        composer: p_2,
        changed: Int,
    ) {
        composer.W(1117807967)
        val repo = theme
        val repoChanged = composer.h(repo)
        var cache = composer.M()
        // A new LookupFunction of kind 2 is built and stored through g0 when h(repo) is true or
        // M() returns l_2.a; otherwise the object M() returned is used as is.
        if (repoChanged || cache === l_2.a) {
            cache = LookupFunction(repo, 2)
            composer.g0(cache)
        }
        val openTxHistory = cache as Function1<*, *>
        composer.p(false)
        // Falls back from content to defaultContent, and to a MappingFunction of kind 28 when both
        // are null; e.g. content null with defaultContent set yields defaultContent.
        var openTxHistory2: Function1<*, *>? = content
        if (openTxHistory2 == null) {
            openTxHistory2 = defaultContent
        }
        composer.W(1117811375)
        if (openTxHistory2 == null) {
            composer.W(1117813142)
            var cache2 = composer.M()
            // Unlike the lookup callback, this one has no input check, so it is only rebuilt when
            // M() returns l_2.a.
            if (cache2 === l_2.a) {
                cache2 = MappingFunction(28)
                composer.g0(cache2)
            }
            openTxHistory2 = cache2 as Function1<*, *>
            composer.p(false)
        }
        composer.p(false)
        val measurePolicy =
            g0.q_2
                .a(
                    g0.i_2.c,
                    r1.b_2.n,
                    composer,
                    0,
                )
        val restartIndex = composer.P
        val localRef = composer.m()
        val modifier = r1.a_2.c(composer, r1.n_2.a)
        val nodeFactory = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
        f1.d_2.Y(q2.j_2.e, composer, localRef)
        val keyHashSetter = q2.j_2.g
        // emitTwoCalls runs when O is true or when M() no longer returns the restartIndex read
        // from P above.
        if (composer.O || composer.M() != restartIndex) {
            emitTwoCalls(restartIndex, composer, restartIndex, keyHashSetter)
        }
        f1.d_2.Y(q2.j_2.d, composer, modifier)
        composer.W(-356584319)
        // The W and p(false) calls around each section run whether or not the section itself is
        // shown.
        if (visible) {
            PanelSections.showMetaPanel(attributes, headers, rows, openTxHistory, openTxHistory2, meta, null, repo, composer, 0)
        }
        composer.p(false)
        composer.W(-356568321)
        val list = actions
        if (!list.isEmpty()) {
            PanelSections.showActions(list, onAction, null, 0, composer, 0)
        }
        composer.p(false)
        composer.W(-356563332)
        val statement = title
        if (statement != null) {
            PanelSections.showTitle(statement, null, composer, 0)
        }
        composer.p(false)
        composer.p(true)
    }
}
