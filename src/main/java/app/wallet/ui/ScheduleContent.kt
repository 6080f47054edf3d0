/*
 * Builds Compose content for a scheduled post. Variants 0 and 1 go through scheduleRow, which lays
 * out a schedule icon, a "Scheduled for …" label and a remove icon; the picker branch gives
 * SchedulePicker.content a remembered ScheduledTimeCallback. Both callbacks follow one memo
 * pattern: the value from composer.M() is replaced only when composer.f or composer.h reports a
 * changed input or the slot equals f1.l_2.a, and the new lambda is then stored with composer.g0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.feed.Analytics as FeedViewModel
import app.icons.ScheduleIcon
import app.schedule.SchedulePicker
import app.ui.RemoveIcon
import app.ui2.ComposeHelpers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import f1.*
import b1.d
import b1.l

// Variants 0 and 1 show the scheduled-time row, any other variant shows the schedule picker.
class ScheduleContent(
    private val viewModel: FeedViewModel,
    private val scheduledTime: f1.l2_2<*>,
    private val variant: Int
) : Function2<f1.p_2, Int, Unit> {

    /**
     * Passes variant 2, so instances built through this constructor always take the picker branch.
     */
    constructor(scheduledTime: f1.l2_2<*>, viewModel: FeedViewModel) : this(viewModel, scheduledTime, 2)

    override fun invoke(composer: f1.p_2, integer: Int) {
        // When the low two bits of integer are 2 (for example 6) and composer.C() is true, only
        // composer.Q() runs and nothing else is emitted.
        if ((integer and 3) == 2 && composer.C()) {
            composer.Q()
            return
        }

        when (variant) {
            // The two variants differ only in the group key given to composer.W and the action id,
            // 5 or 8, handed to FeedViewModelAction.
            0 -> scheduleRow(composer, 1299608591, 5)
            1 -> scheduleRow(composer, 1300853679, 8)
            else -> {
                composer.W(1623562287)
                val scheduledTime = this.scheduledTime
                val timeChanged = composer.f(scheduledTime)
                val viewModel = this.viewModel
                val changed = timeChanged or composer.h(viewModel)
                var remembered = composer.M()
                // The callback is rebuilt when scheduledTime or viewModel changes, not on every
                // invoke.
                if (changed || remembered == f1.l_2.a) {
                    remembered = ScheduledTimeCallback(scheduledTime, viewModel)
                    composer.g0(remembered)
                }
                val onScheduled = remembered as Function1<*, *>
                composer.p(false)
                SchedulePicker.content(null, null, null, false, null, null, null, false, onScheduled, composer, 0, 255)
            }
        }
    }

    private fun scheduleRow(composer: f1.p_2, groupKey: Int, actionId: Int) {
        val verticalAlignment = r1.b_2.l
        val spacing = 8f
        val modifier = r1.n_2.a
        val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, 12f, spacing)
        val rowPolicy = g0.g1_2.b(g0.i_2.a, verticalAlignment, composer, 48)
        val general = composer.P
        val compositeContext = composer.m()
        val materialize = r1.a_2.c(composer, paddedModifier)
        val factory = q2.j_2.b
        // composer.a0() is paired with composer.p(true) at the end of scheduleRow; the icon, label
        // and remove button are emitted between the two calls.
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
        f1.d_2.Y(q2.j_2.e, composer, compositeContext)
        val setCompositeKeyHash = q2.j_2.g
        if (composer.O || composer.M() != general) {
            ComposeHelpers.updateCompositeKeyHash(general, composer, general, setCompositeKeyHash)
        }
        f1.d_2.Y(q2.j_2.d, composer, materialize)

        val scheduleIcon = ScheduleIcon.get()
        val colorsLocal = b1.z2_2.a
        val iconTint = (composer.k(colorsLocal) as b1.x2_2).d
        val iconSize = 18f
        b1.p7_2.b(scheduleIcon, null, androidx.compose.foundation.layout.d_2.p(modifier, iconSize), iconTint, composer, 432, 0)
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, spacing))

        // scheduledTime holds seconds and is multiplied by 1000 into the milliseconds Date
        // expects. A null value gives an empty string, so the label reads just "Scheduled for ".
        val scheduledDateTime = scheduledTime.value as Long?
        val formattedDate = if (scheduledDateTime != null) {
            // Formats with the default locale and the default time zone of the JVM.
            SimpleDateFormat("MMM d, yyyy 'at' h:mm a", Locale.getDefault())
                .format(Date(scheduledDateTime * 1000)) ?: ""
        } else {
            ""
        }

        val textStyle = (composer.k(b1.yf.a) as b1.xf).l
        val textColor = (composer.k(colorsLocal) as b1.x2_2).d
        // LayoutWeightElement(1.0f, true) gives the label the row's leftover width, which pushes
        // the remove icon to the end.
        b1.ue_2.b(
            "Scheduled for $formattedDate", LayoutWeightElement(1.0f, true), textColor, 0L, null, null, null, 0L,
            null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65528
        )

        val removeIcon = RemoveIcon.get()
        val removeTint = (composer.k(colorsLocal) as b1.x2_2).d
        val removeModifier = androidx.compose.foundation.layout.d_2.p(modifier, iconSize)
        composer.W(groupKey)
        val viewModel = this.viewModel
        val changed = composer.h(viewModel)
        var remembered = composer.M()
        // Only a viewModel change rebuilds the remove callback; actionId is fixed per variant.
        if (changed || remembered == f1.l_2.a) {
            remembered = FeedViewModelAction(viewModel, actionId)
            composer.g0(remembered)
        }
        val onRemove = remembered as Function0<*>
        composer.p(false)
        b1.p7_2.b(
            removeIcon, "Remove schedule",
            androidx.compose.foundation.a_2.f(7, onRemove, null, removeModifier, false),
            removeTint, composer, 48, 0
        )
        composer.p(true)
    }
}
