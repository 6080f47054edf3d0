/*
 * Composes one segmented button per option. Each option is an md.j_2 pair of a style and a label
 * resource number. Kind 0 reads the style as MediaLayoutStyle and any other kind reads it as
 * NotificationStyle; apart from that, both branches run the same steps. For each pair, the code
 * compares the style with selection's value and remembers a ToggleStateAction holding style,
 * settings, onChanged and selection. It then passes that action to b1.ub_2.a along with a position
 * from b1.ob_2.c(index, size).
 */
package app.wallet.ui

import app.wallet.ui.ToggleStateAction
import app.common.LabelContent
import app.repo.MediaLayoutStyle
import app.repo.NotificationStyle
import app.repo.WispSettings
import f1.*
import md.a
import md.b

class SegmentedChoiceRow(
    @JvmField val options: List<*>,
    @JvmField val settings: WispSettings,
    @JvmField val onChanged: be.a_2<Any?>,
    @JvmField val selection: f1.y0<Any?>,
    @JvmField val kind: Int,
) : be.f_2<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = md.z_2.a
        val empty = f1.l_2.a
        val choices = this.options
        when (kind) {
            0 -> {
                val rowScope = o as b1.gc_2
                val composer = o1 as f1.p_2
                var changed = (o2 as Number).toInt()
                // When bits 6 of the incoming flags are clear, 4 or 2 is added depending on
                // composer.f(rowScope). Example: incoming 0 with composer.f false gives 2, and 2
                // and 0x13 is 2, so the == 18 skip test below fails.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(rowScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.Q()
                } else {
                    choices.forEachIndexed { index, choice ->
                        val pair = choice as md.j_2<*, *>
                        val style = pair.a as MediaLayoutStyle?
                        val labelRes = (pair.b as Number).toInt()
                        val state: f1.l2_2<Any?> = selection
                        // Selection is by identity, so only options whose style is the same
                        // instance as selection's value are marked. A null style matches a null
                        // value.
                        val isSelected = (state.getValue() as MediaLayoutStyle?) === style
                        composer.W(453811810)
                        val styleChanged = composer.f(style)
                        val currentSettings = settings
                        val settingsChanged = styleChanged or composer.h(currentSettings)
                        val callback = onChanged
                        val invalid = settingsChanged or composer.f(callback)
                        var remembered = composer.M()
                        // The click action is rebuilt when style, settings or onChanged changed
                        // according to the composer checks, or when the slot holds f1.l_2.a.
                        // Otherwise the value from composer.M() is reused.
                        if (invalid || remembered === empty) {
                            val action = ToggleStateAction(style, currentSettings, callback, state, 25)
                            composer.g0(action)
                            remembered = action
                        }
                        val onClick = remembered as be.a_2<Any?>
                        composer.p(false)
                        // b1.ob_2.c gets the option's index and the list size, for example 2 and 3
                        // for the last of three options. Only changed and 0xe, the rowScope bits,
                        // is forwarded.
                        b1.ub_2.a(
                            rowScope, isSelected, onClick, b1.ob_2.c(index, choices.size, composer), null, false,
                            null, null, null, n1.g_2.b(-1429935199, LabelContent(labelRes, 5), composer), composer,
                            changed and 0xe,
                        )
                    }
                }
                return unit
            }
            else -> {
                val rowScope = o as b1.gc_2
                val composer = o1 as f1.p_2
                val intValue = (o2 as Number).toInt()
                val changed =
                    if ((intValue and 6) == 0) intValue or (if (composer.f(rowScope)) 4 else 2) else intValue
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.Q()
                } else {
                    choices.forEachIndexed { index, choice ->
                        val pair = choice as md.j_2<*, *>
                        val style = pair.a as NotificationStyle?
                        val labelRes = (pair.b as Number).toInt()
                        val state: f1.l2_2<Any?> = selection
                        // Same identity test as kind 0, against NotificationStyle values. Here
                        // ToggleStateAction gets 26 instead of 25, and the group key differs.
                        val isSelected = (state.getValue() as NotificationStyle?) === style
                        composer.W(453909674)
                        val styleChanged = composer.f(style)
                        val currentSettings = settings
                        val settingsChanged = styleChanged or composer.h(currentSettings)
                        val callback = onChanged
                        val invalid = settingsChanged or composer.f(callback)
                        var remembered = composer.M()
                        if (invalid || remembered === empty) {
                            val action = ToggleStateAction(style, currentSettings, callback, state, 26)
                            composer.g0(action)
                            remembered = action
                        }
                        val onClick = remembered as be.a_2<Any?>
                        composer.p(false)
                        b1.ub_2.a(
                            rowScope, isSelected, onClick, b1.ob_2.c(index, choices.size, composer), null, false,
                            null, null, null, n1.g_2.b(-1661340008, LabelContent(labelRes, 6), composer), composer,
                            changed and 0xe,
                        )
                    }
                }
                return unit
            }
        }
    }
}
