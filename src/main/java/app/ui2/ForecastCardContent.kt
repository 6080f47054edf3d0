/*
 * Draws a message card for the composer, with the layout scope and change flags passed in on each
 * call. The constructor captures every input. invoke either skips the work, when the change flags
 * and the composer allow it, or builds a clickable rounded box that holds a padded column. Inside
 * the column the content runs in a fixed order: a title and time row when collapsed, an optional
 * reply preview, then either plan content or rich text, a trailing time when expanded, and an item
 * list when items exist. The click and item callbacks are cached through the composer and rebuilt
 * only when the values they capture change.
 */
package app.ui2

import app.events.ue_2
import app.events.xf
import app.events.yf
import app.nostr.sg
import app.nostr2.DmMessage
import model.NPlan
import repo.EventRepository
import java.util.Date
import f1.*
import e3.*
import b1.k
import b1.n
import b1.o
import b1.q
import b1.s
import b1.a

/**
 * expanded chooses between the header row and the trailing time, and it also moves the one smaller
 * corner of the card.
 */
class ForecastCardContent(
    val expanded: Boolean,
    val backgroundColor: Long,
    val onItemClick: (DmMessage) -> Unit,
    val forecast: DmMessage,
    val pageState: f1.y0<*>,
    val secondaryForecast: DmMessage?,
    val units: EventRepository,
    val labels: Map<String, String>,
    val onSelect: (String) -> Unit,
    val onDismiss: (String) -> Unit,
    val textStyle: NoteActions,
    val onHourSelected: (DmMessage, Any?) -> Unit,
    val title: String,
) : Function3<androidx.compose.foundation.layout.c_2, f1.p_2, Int, Unit> {
    override operator fun invoke(
        scope: androidx.compose.foundation.layout.c_2,
        composer: f1.p_2,
        changed: Int,
    ) {
        val start: r1.g_2 = r1.b_2.n
        val msg: DmMessage = this.forecast
        val time: Long = msg.createdAt
        // dirty starts from changed, and its 6 bits are filled in here only when the caller left
        // them zero: it adds 4 when composer.f(scope) returns true and 2 otherwise.
        var dirty: Int = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.f(scope)) 4 else 2
        }
        // Skip when the scope is unchanged and the composer allows skipping.
        if ((dirty and 0x13) == 18 && composer.C()) {
            // Worked case: changed 16 with f false gives dirty 18, and 18 and 0x13 is 18, so when
            // C() is true the whole body is skipped. With changed 0 and f true, dirty is 4 and the
            // mask gives 0, so the card is drawn.
            composer.Q()
        } else {
            val maxHeight: Float = scope.b()
            // cardHeight is 28 below scope.b(). For example, 300 gives 272, which is passed with
            // the width 80 to d_2.u.
            val cardHeight: Float = scope.b() - 28f
            val modifier: r1.n_2 = r1.n_2.a
            val overlayWidth: r1.q_2 = androidx.compose.foundation.layout.d_2.u(modifier, 80f, cardHeight)
            // Alignment is r1.b_2.q when expanded and start otherwise.
            val card: r1.q_2 = androidx.compose.foundation.layout.d_2.z(
                overlayWidth,
                if (expanded) r1.b_2.q else start,
                2,
            )
            val radius = 16f
            // The corner values are 16,16,16,4 when collapsed and 16,16,4,16 when expanded, so the
            // one smaller corner changes sides with the expanded state.
            val cardFill: r1.q_2 = androidx.compose.foundation.a_2.b(
                sg.a(
                    card,
                    n0.e_2.c(radius, radius, if (expanded) 4f else radius, if (expanded) radius else 4f),
                ),
                backgroundColor,
                y1.m0_2.a,
            )
            composer.W(-1316611299)
            // A new ClickAction is built only when onItemClick or msg changed, or when the slot
            // still holds the empty marker. Otherwise the cached one is reused and the clickable
            // keeps the same callback object.
            var invalid: Boolean = composer.f(onItemClick) or composer.h(msg)
            var remembered: Any? = composer.M()
            val empty: f1.s0_2 = f1.l_2.a
            if (invalid || remembered === empty) {
                remembered = ClickAction(onItemClick, msg, 1)
                composer.g0(remembered)
            }
            val callback = remembered as () -> Unit
            composer.p(false)
            composer.W(-1316613639)
            invalid = composer.f(pageState)
            remembered = composer.M()
            // The second callback depends only on pageState, so it is rebuilt only when pageState
            // changes.
            if (invalid || remembered === empty) {
                remembered = PageAction(8, pageState)
                composer.g0(remembered)
            }
            val callback2 = remembered as () -> Unit
            composer.p(false)
            // Both callbacks are attached on top of cardFill, so the clickable area is the whole
            // rounded, filled card.
            val clicks: r1.q_2 = androidx.compose.foundation.a_2.i(cardFill, null, callback, callback2, 31)
            val column: o2.h0_2 = g0.n_2.e(r1.b_2.a, false)
            val density: Int = composer.P
            val currentCompositionLocalMap: f1.j1_2 = composer.m()
            val contentModifier: r1.q_2 = r1.a_2.c(composer, clicks)
            val constructorLambda: q2.i_2 = q2.j_2.b
            // Every node block below repeats this order: open the node, create it with
            // constructorLambda when composer.O is true or reuse it otherwise, then set the
            // measure policy, local map, key hash and modifier. The key hash is rewritten only
            // when O is true or the stored value differs from density.
            composer.a0()
            if (composer.O) {
                composer.l(constructorLambda)
            } else {
                composer.j0()
            }
            val setMeasurePolicy: q2.h_2 = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, column)
            val setCompositionLocalMap: q2.h_2 = q2.j_2.e
            f1.d_2.Y(setCompositionLocalMap, composer, currentCompositionLocalMap)
            val setCompositeKeyHash: q2.h_2 = q2.j_2.g
            if (composer.O || composer.M() != density) {
                ComposeMeasure.updateCompositeKeyHash(density, composer, density, setCompositeKeyHash)
            }
            val setModifier: q2.h_2 = q2.j_2.d
            f1.d_2.Y(setModifier, composer, contentModifier)
            // The padding 12 and 8 is applied to the inner column, not to the clickable box, so
            // the click area still covers the padded edge.
            val contentPadding: r1.q_2 = androidx.compose.foundation.layout.a_2.o(modifier, 12f, 8f)
            val cardColumn: g0.r_2 = g0.q_2.a(g0.i_2.c, start, composer, 0)
            val density2: Int = composer.P
            val currentCompositionLocalMap2: f1.j1_2 = composer.m()
            val contentModifier2: r1.q_2 = r1.a_2.c(composer, contentPadding)
            composer.a0()
            if (composer.O) {
                composer.l(constructorLambda)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, cardColumn)
            f1.d_2.Y(setCompositionLocalMap, composer, currentCompositionLocalMap2)
            if (composer.O || composer.M() != density2) {
                ComposeMeasure.updateCompositeKeyHash(density2, composer, density2, setCompositeKeyHash)
            }
            f1.d_2.Y(setModifier, composer, contentModifier2)
            composer.W(-1770622894)
            if (!expanded) {
                // Header row with the title and the timestamp.
                val timeColumn: g0.h1_2 = g0.g1_2.b(g0.i_2.i(4f), r1.b_2.l, composer, 54)
                val density3: Int = composer.P
                val currentCompositionLocalMap3: f1.j1_2 = composer.m()
                val contentModifier3: r1.q_2 = r1.a_2.c(composer, modifier)
                composer.a0()
                if (composer.O) {
                    composer.l(constructorLambda)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, timeColumn)
                f1.d_2.Y(setCompositionLocalMap, composer, currentCompositionLocalMap3)
                if (composer.O || composer.M() != density3) {
                    ComposeMeasure.updateCompositeKeyHash(density3, composer, density3, setCompositeKeyHash)
                }
                f1.d_2.Y(setModifier, composer, contentModifier3)
                val typography: f1.m2_2 = yf.a
                val titleStyle: z2.k0_2 = (composer.k(typography) as xf).n
                val weight: e3.k = e3.k.f
                val colors: f1.m2_2 = b1.z2_2.a
                val titleColor: Long = (composer.k(colors) as b1.x2_2).a
                // The title's bound is maxHeight minus 96. With 300 that is 204, which leaves the
                // rest of the row for the time text.
                val titleModifier: r1.q_2 = androidx.compose.foundation.layout.d_2.v(modifier, 0f, maxHeight - 96, 1)
                ue_2.b(
                    title, titleModifier, titleColor, 0L, null, weight, null, 0L, null, 0L, 2, false, 1, 0,
                    titleStyle, composer, 196608, 3120, 55256,
                )
                // createdAt is in seconds and Date takes milliseconds, so it is multiplied by
                // 1000; 60 becomes 60000. The shared timeFormat produces the shown text.
                val timeText: String = MessageViews.timeFormat.format(Date(time * 1000))
                val timeStyle: z2.k0_2 = (composer.k(typography) as xf).o
                ue_2.b(
                    timeText, null, (composer.k(colors) as b1.x2_2).s, ba.db_2.c(10), null, null, null, 0L, null,
                    0L, 0, false, 0, 0, timeStyle, composer, 3072, 0, 65522,
                )
                composer.p(true)
            }
            composer.p(false)
            composer.W(-1770583266)
            // The reply preview is drawn only when secondaryForecast is not null. Its second
            // argument is true when it has the same id as the card's own message, and a 6 spacer
            // follows it.
            if (secondaryForecast != null) {
                MessageViews.ReplyContent(
                    secondaryForecast,
                    secondaryForecast.id == msg.id,
                    units,
                    expanded,
                    composer,
                    0,
                )
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 6f))
            }
            composer.p(false)
            val workoutTrackingPlan: NPlan? = msg.plan
            if (workoutTrackingPlan != null) {
                composer.W(947004236)
                val event: NPlan = workoutTrackingPlan
                val name: String = msg.authorName
                val moodColor: Long = (composer.k(b1.z2_2.a) as b1.x2_2).q
                // The plan branch replaces the rich text entirely. An empty authorName falls back
                // to msg.pubkey, so a name of length 0 shows the key instead.
                MessageViews.PlanContent(event, if (name.length == 0) msg.pubkey else name, moodColor, composer, 0)
                composer.p(false)
            } else {
                composer.W(947364549)
                val content: String = msg.content
                val style: z2.k0_2 = (composer.k(yf.a) as xf).k
                val colors: f1.m2_2 = b1.z2_2.a
                val annotatedText: Long = (composer.k(colors) as b1.x2_2).q
                val linkColor: Long = (composer.k(colors) as b1.x2_2).a
                // The label is looked up in labels with msg.labelKey through nd.b0_2.f. units,
                // onSelect, onDismiss and textStyle are passed through unchanged.
                ContentBuilder.RichContent(
                    content, style, annotatedText, linkColor, nd.b0_2.f(labels, msg.labelKey), null, false, units,
                    onSelect, onDismiss, textStyle, null, 0, null, composer, 0, 0, 60512,
                )
                composer.p(false)
            }
            composer.W(-1770528728)
            // This uses the same format as the collapsed header, so the time appears exactly once
            // for either value of expanded.
            if (expanded) {
                // Timestamp aligned to the end of the expanded card.
                val daysColumn: r1.q_2 = androidx.compose.foundation.layout.d_2.e(modifier, 1f)
                val rowPolicy: g0.h1_2 = g0.g1_2.b(g0.i_2.b, r1.b_2.k, composer, 6)
                val density4: Int = composer.P
                val currentCompositionLocalMap4: f1.j1_2 = composer.m()
                val contentModifier4: r1.q_2 = r1.a_2.c(composer, daysColumn)
                composer.a0()
                if (composer.O) {
                    composer.l(constructorLambda)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
                f1.d_2.Y(setCompositionLocalMap, composer, currentCompositionLocalMap4)
                if (composer.O || composer.M() != density4) {
                    ComposeMeasure.updateCompositeKeyHash(density4, composer, density4, setCompositeKeyHash)
                }
                f1.d_2.Y(setModifier, composer, contentModifier4)
                val expandedContentInfo: String = MessageViews.timeFormat.format(Date(time * 1000))
                val infoStyle: z2.k0_2 = (composer.k(yf.a) as xf).o
                ue_2.b(
                    expandedContentInfo, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, infoStyle, composer, 0, 0, 65530,
                )
                composer.p(true)
            }
            composer.p(false)
            composer.W(-1770509194)
            // An empty item list skips both the 6 spacer and the list.
            if (msg.items.isNotEmpty()) {
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 6f))
                val items = msg.items
                composer.W(-1770498496)
                // HourAction is cached the same way as ClickAction and is keyed on onHourSelected
                // and msg.
                val invalidItems: Boolean = composer.f(onHourSelected) or composer.h(msg)
                var rememberedItems: Any? = composer.M()
                if (invalidItems || rememberedItems === empty) {
                    rememberedItems = HourAction(onHourSelected, msg, 0)
                    composer.g0(rememberedItems)
                }
                val isPresent = rememberedItems as (Any?) -> Unit
                composer.p(false)
                MessageViews.ItemList(items, units, expanded, isPresent, labels, composer, 0)
            }
            // This is reached only on the drawing branch, after every child has been emitted; the
            // skip branch never gets here.
            ComposeMeasure.endNodes(composer, false, true, true)
        }
    }
}
