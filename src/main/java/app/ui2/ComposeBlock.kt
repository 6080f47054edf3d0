/*
 * Packs many small composable fragments into one two-argument function object. The integer kind
 * picks a fragment, and four untyped slots carry its inputs, which are cast to the needed types
 * only when invoke runs. Callers build an instance through one of the constructors, which differ
 * in the slot each argument lands in. invoke then switches on kind and either renders inline
 * (kinds 0 to 7 and the fallback) or delegates to a private helper (kinds 8 to 16). Every branch
 * follows the same shape: a skip test on changed and c.C(), then handlers read back from c.M() and
 * rebuilt only when their input checks return true or the read value is f1.l_2.a, then the emitted
 * buttons, text, lists or nested row and column nodes. The instance's own fields never change
 * after construction; anything mutable lives in the f1.y0 holders passed in.
 */
package app.ui2

import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.FourArgAction
import app.actions.GroupHelpers
import app.actions.OneArgAction
import app.actions.StateIconContent
import app.actions.StateValueSetter
import app.actions.ThreeArgAction
import app.components.Avatars
import app.components.CollapseIcon
import app.components.DetailRows
import app.components.ExpandIcon
import app.model.ComposeTarget
import app.nostr2.NostrEvent
import app.model.ProfileMetadata
import app.screens.CallbackSlots
import app.screens.DialogTarget
import app.screens.ExpandStates
import app.screens.FormSlots
import app.screens.ListFilter
import app.screens.ListSelection
import app.screens.ScreenSlots
import app.screens.SelectionLabel
import app.state.ActionState
import app.state.EventActions
import app.state.NoteInteractions
import app.state.ZapInfo
import app.util.KeyCodec
import app.viewmodel.EventListModel
import app.viewmodel.FourArgCallback
import app.viewmodel.KeyImportModel
import app.viewmodel.ListModel
import app.viewmodel.SelectionModel
import app.viewmodel.SheetModel
import app.events.tf
import app.events.ue_2
import app.events.wf
import app.events.xf
import app.events.yf
import app.nostr.sg
import de.rtard.wisp.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import f1.*
import y1.*
import e3.*
import f3.*
import z2.*
import b1.A
import b1.i
import b1.k
import b1.l
import b1.n
import b1.o
import b1.q
import b1.s

/**
 * Composable content lambda; [kind] selects which fragment [invoke] renders.
 */
@Suppress("UNCHECKED_CAST")
class ComposeBlock : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Each of 0 through 16 has its own rendering, and any other
     * value, negative ones included, falls through to the QR scanner box in the else branch. The
     * constructors that take kind as a parameter do not range-check it.
     */
    @JvmField
    val kind: Int

    /**
     * First of four untyped slots whose meaning depends on kind, for example a SheetModel for
     * kinds 8 and 9 but EventActions for kind 1. Every branch casts the slots when it renders, so
     * a wrong type surfaces as a ClassCastException at render time, not at construction.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    @JvmField
    val quaternary: Any?

    constructor(model: SelectionModel, selected: f1.y0<*>, text: String, onResult: Function1<*, *>) {
        // Fixing kind to 10 routes invoke to selectionButton, which reads exactly this layout:
        // model in primary, the selection holder in secondary, text in tertiary and the result
        // callback in quaternary.
        kind = 10
        primary = model
        secondary = selected
        tertiary = text
        quaternary = onResult
    }

    /**
     * Kind 8: a text button whose click handler is a FourArgAction over the model, both y0 holders
     * and the tf value. Only c.h(materialState) and c.h(model) decide whether the handler is
     * rebuilt. The two holders are captured but never checked, so a new instance carrying
     * different holders keeps the earlier handler whenever the read value is not f1.l_2.a and
     * neither check returns true.
     */
    private fun sheetTextButton(composer: Any?, changed: Any?): Any {
        val c = composer as f1.p_2
        val intValue = (changed as Number).toInt()
        val model = primary as SheetModel
        val materialState = tertiary as tf
        // When the low two bits of changed equal 2 and c.C() returns true, only c.Q() runs and no
        // button is emitted. Any other value of those bits, 0, 1 or 3, always takes the render
        // path regardless of c.C().
        if ((intValue and 3) == 2 && c.C()) {
            c.Q()
        } else {
            c.W(-1047588914)
            // Kotlin's Boolean `or` does not short-circuit, so both checks run on every pass even
            // when the first already returned true. That keeps the calls made on c identical from
            // pass to pass.
            val changedAny = c.h(materialState) or c.h(model)
            val secondaryState = secondary as f1.y0<*>
            val quaternaryState = quaternary as f1.y0<*>
            var remembered = c.M()
            // The handler read from c.M() is reused unless a check returned true or the value is
            // identical to f1.l_2.a. In either of those cases a new action is built, passed to
            // c.g0 and used for this pass.
            if (changedAny || remembered === f1.l_2.a) {
                val action = FourArgAction(model, secondaryState, materialState, quaternaryState, 14)
                c.g0(action)
                remembered = action
            }
            val onClick = remembered as Function0<*>
            c.p(false)
            // The label content is ScreenSlots.sheetButtonLabel. The trailing integer arguments
            // are passed as given.
            b1.b8_2.o(onClick, null, false, null, null, null, ScreenSlots.sheetButtonLabel, c, 805306368, 510)
        }
        return Unit
    }

    /**
     * Kind 9: the same button shape as kind 8, but the tertiary slot holds an l2_2 holder instead
     * of a tf value. The handler is keyed on c.f(tertiaryState) and c.h(model), and captures the
     * arguments in the order model, secondary, quaternary, tertiary with code 15.
     */
    private fun stateTextButton(composer: Any?, changed: Any?): Any {
        val c = composer as f1.p_2
        val intValue = (changed as Number).toInt()
        val model = primary as SheetModel
        val tertiaryState = tertiary as f1.l2_2<*>
        if ((intValue and 3) == 2 && c.C()) {
            c.Q()
        } else {
            c.W(-1047552482)
            val changedAny = c.f(tertiaryState) or c.h(model)
            val secondaryState = secondary as f1.y0<*>
            val quaternaryState = quaternary as f1.y0<*>
            var remembered = c.M()
            if (changedAny || remembered === f1.l_2.a) {
                // Argument order differs from kind 8: the tertiary holder goes last here, after
                // the quaternary one.
                val action = FourArgAction(model, secondaryState, quaternaryState, tertiaryState, 15)
                c.g0(action)
                remembered = action
            }
            val onClick = remembered as Function0<*>
            c.p(false)
            b1.b8_2.o(onClick, null, false, null, null, null, ScreenSlots.stateButtonLabel, c, 805306368, 510)
        }
        return Unit
    }

    /**
     * Kind 10: a full-width confirm button shown only while the selected set is non-empty. With an
     * empty set the else-if fails and nothing at all is emitted, not even a disabled button.
     */
    private fun selectionButton(composer: Any?, changed: Any?): Any {
        val c = composer as f1.p_2
        val intValue = (changed as Number).toInt()
        val onResult = quaternary as Function1<*, *>
        val text = tertiary as String
        val model = primary as SelectionModel
        val selected = secondary as f1.l2_2<*>
        if ((intValue and 3) == 2 && c.C()) {
            c.Q()
        } else if (!(selected.value as Set<*>).isEmpty()) {
            c.W(68932915)
            // All four captured inputs feed the check, so a change to the model, the selection
            // holder, the text or the callback each produces a fresh FourArgAction.
            val changedAny = c.h(model) or c.f(selected) or c.f(text) or c.f(onResult)
            var remembered = c.M()
            if (changedAny || remembered === f1.l_2.a) {
                val action = FourArgAction(model, text, onResult, selected, 16)
                c.g0(action)
                remembered = action
            }
            val onClick = remembered as Function0<*>
            c.p(false)
            // The button is given a 1.0 width fraction and 16 padding. Its label is a
            // SelectionLabel over the same selected holder, so label and visibility read one
            // source.
            b1.b8_2.d(onClick,
                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f),
                    16f), false, null, null, null, null, null, n1.g_2.b(-183654714, SelectionLabel(selected, 6), c), c, 805306416,
                    508)
        }
        return Unit
    }

    /**
     * Kind 11: a column holding a text field, then a row with a weighted URL field and a pick
     * button, then a preview when the URL is not blank. Both field handlers are cached with no
     * change check, so they stay bound to the first textState and urlState seen for this slot.
     * Only the pick handler is rebuilt, and only when c.h(launcher) returns true.
     */
    private fun urlPreviewForm(composer: Any?, changed: Any?): Any {
        val c = composer as f1.p_2
        if (((changed as Number).toInt() and 3) == 2 && c.C()) {
            c.Q()
        } else {
            val textState = secondary as f1.y0<*>
            val launcher = tertiary as e.i_2
            val urlState = primary as f1.y0<*>
            val busyState = quaternary as f1.y0<*>
            // The column node is set up in the same order as every other node here: policy, then
            // locals, then key hash, then modifier. The row below repeats that sequence with its
            // own policy and modifier.
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, c, 0)
            val keyHash = c.P
            val localMap = c.m()
            val base = r1.n_2.a
            val materialized = r1.a_2.c(c, base)
            val factory = q2.j_2.b
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            val setPolicy = q2.j_2.f
            f1.d_2.Y(setPolicy, c, columnPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, c, localMap)
            val setKeyHash = q2.j_2.g
            // The key hash goes through LayoutOutlines.updateKeyHash only when c.O is true or the
            // value read from c.M() differs from keyHash. An unchanged hash on a later pass is
            // left alone.
            if (c.O || c.M() != keyHash) {
                LayoutOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, c, materialized)
            val text = textState.value as String
            c.W(-1397530641)
            var remembered = c.M()
            val empty = f1.l_2.a
            // The only condition is identity with f1.l_2.a, so a StateUpdater is built once and
            // then reused for every later pass of this slot.
            if (remembered === empty) {
                remembered = StateUpdater(16, textState)
                c.g0(remembered)
            }
            val onTextChange = remembered as Function1<*, *>
            c.p(false)
            b1.la_2.b(text, onTextChange, null, false, false, null, null, FormSlots.textFieldLabel, null, null, false, null, null, null, true,
                    0, 0, null, null, c, 12582960, 12582912, 8257404)
            val centerVertically = r1.b_2.l
            // The same 8 top padding is applied to the row and later to the preview, so the
            // spacing above both stays equal.
            val topPadding = 8f
            val rowModifier = androidx.compose.foundation.layout.a_2.r(base, 0.0f, topPadding, 0.0f, 0.0f, 13)
            val rowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, c, 48)
            val rowKeyHash = c.P
            val rowLocals = c.m()
            val rowMaterialized = r1.a_2.c(c, rowModifier)
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            f1.d_2.Y(setPolicy, c, rowPolicy)
            f1.d_2.Y(setLocals, c, rowLocals)
            if (c.O || c.M() != rowKeyHash) {
                LayoutOutlines.updateKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
            }
            f1.d_2.Y(setModifier, c, rowMaterialized)
            val url = urlState.value as String
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The weight goes to the URL field only, so the pick button beside it is not stretched
            // by it.
            val element = LayoutWeightElement(1.0f, true)
            c.W(1338334550)
            var rememberedUrl = c.M()
            if (rememberedUrl === empty) {
                rememberedUrl = StateUpdater(17, urlState)
                c.g0(rememberedUrl)
            }
            val onUrlChange = rememberedUrl as Function1<*, *>
            c.p(false)
            b1.la_2.b(url, onUrlChange, element, false, false, null, null, FormSlots.urlFieldLabel, null, null, false, null, null, null,
                    true, 0, 0, null, null, c, 12582960, 12582912, 8257400)
            c.W(1338345474)
            val launcherChanged = c.h(launcher)
            var rememberedClick = c.M()
            // The pick handler is an OneArgAction over the launcher, rebuilt when c.h(launcher)
            // returns true or nothing is cached yet.
            if (launcherChanged || rememberedClick === empty) {
                rememberedClick = OneArgAction(launcher, 5)
                c.g0(rememberedClick)
            }
            val onPick = rememberedClick as Function0<*>
            c.p(false)
            // Enabled is the negation of busyState.value, so the button is disabled while busy is
            // true. The icon is a StateIconContent over the same busyState holder.
            b1.b8_2.j(onPick, null, !(busyState.value as Boolean), null, n1.g_2.b(229700073, StateIconContent(20, busyState), c), c,
                    196608, 26)
            // The URL is read back through GroupHelpers.endNodeAndRead with urlState. A blank
            // string such as "" or "   " shows no preview, while any non-whitespace character
            // shows one.
            if (!(GroupHelpers.endNodeAndRead(c, true, -1397480774, urlState) as String).isBlank()) {
                // The preview is drawn from urlState.value with the title "Preview", 48 for its
                // size argument and the shared 8 top padding.
                x7.m_2.a(urlState.value as String, "Preview",
                        androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.p(base, 48f), 0.0f,
                        topPadding, 0.0f, 0.0f, 13), null, null, c, 432, 2040)
            }
            c.p(false)
            c.p(true)
        }
        return Unit
    }

    /**
     * Kind 12: a confirm button enabled only while the string in the secondary holder is not
     * blank, so "" or "  " disables it. The handler is rebuilt when c.f(banner) or
     * c.h(whoPickerAuthors) returns true. The two holders are captured without being checked.
     */
    private fun inputTextButton(composer: Any?, changed: Any?): Any {
        val c = composer as f1.p_2
        val intValue = (changed as Number).toInt()
        val onBannerRetry: f1.l2_2<*> = secondary as f1.y0<*>
        val whoPickerAuthors = primary as ComposeTarget
        val banner = tertiary as be.f_2<*, *, *, *>
        if ((intValue and 3) == 2 && c.C()) {
            c.Q()
        } else {
            c.W(660773889)
            val changedAny = c.f(banner) or c.h(whoPickerAuthors)
            val quaternaryState = quaternary as f1.y0<*>
            var remembered = c.M()
            if (changedAny || remembered === f1.l_2.a) {
                // The action receives banner first, then the target, then both holders, with code
                // 19.
                val action = FourArgAction(banner, whoPickerAuthors, onBannerRetry, quaternaryState, 19)
                c.g0(action)
                remembered = action
            }
            val onClick = remembered as Function0<*>
            c.p(false)
            b1.b8_2.o(onClick, null, !(onBannerRetry.value as String).isBlank(), null, null, null, FormSlots.confirmLabel, c, 805306368, 506)
        }
        return Unit
    }

    /**
     * Kind 13: passes a FourArgCallback to ba.y0.a as its content lambda, with every other
     * argument given here as null, false or the fixed integers. The callback captures items,
     * filter, listModel and the secondary holder, and is rebuilt when any of the first three
     * checks returns true.
     */
    private fun eventLazyList(composer: Any?, changed: Any?): Any {
        val c = composer as f1.p_2
        val intValue = (changed as Number).toInt()
        val listModel = quaternary as EventListModel
        val filter = primary as ListFilter
        val items = tertiary as List<*>
        if ((intValue and 3) == 2 && c.C()) {
            c.Q()
        } else {
            c.W(-1409129559)
            val changedAny = c.h(items) or c.f(filter) or c.h(listModel)
            val secondaryState = secondary as f1.y0<*>
            var remembered = c.M()
            if (changedAny || remembered === f1.l_2.a) {
                val callback = FourArgCallback(items, filter, listModel, secondaryState, 12)
                c.g0(callback)
                remembered = callback
            }
            val content = remembered as Function1<*, *>
            c.p(false)
            ba.y0.a(null, null, null, false, null, null, null, false, content, c, 0, 255)
        }
        return Unit
    }

    /**
     * Kind 14: a text button whose handler captures the dialog target, both callbacks and the
     * state holder with code 28. The constructor taking a DialogTarget builds instances in exactly
     * this slot layout.
     */
    private fun callbackTextButton(composer: Any?, changed: Any?): Any {
        val c = composer as f1.p_2
        val intValue = (changed as Number).toInt()
        val primaryCallback = primary as Function1<*, *>
        val quaternaryCallback = quaternary as Function1<*, *>
        val target = tertiary as DialogTarget
        if ((intValue and 3) == 2 && c.C()) {
            c.Q()
        } else {
            c.W(1570336235)
            val changedAny = c.f(target) or c.f(quaternaryCallback) or c.f(primaryCallback)
            val secondaryState = secondary as f1.y0<*>
            var remembered = c.M()
            if (changedAny || remembered === f1.l_2.a) {
                val action = FourArgAction(target, quaternaryCallback, primaryCallback, secondaryState, 28)
                c.g0(action)
                remembered = action
            }
            val onClick = remembered as Function0<*>
            c.p(false)
            b1.b8_2.o(onClick, null, false, null, null, null, CallbackSlots.confirmLabel, c, 805306368, 510)
        }
        return Unit
    }

    /**
     * Kind 15: the same list shape as kind 13, but the callback captures the secondary holder,
     * selection, listModel and quaternary holder with code 14. Only the first three feed the
     * rebuild check.
     */
    private fun selectionLazyList(composer: Any?, changed: Any?): Any {
        val c = composer as f1.p_2
        val intValue = (changed as Number).toInt()
        val listModel = primary as ListModel
        val selection = tertiary as ListSelection
        val secondaryState = secondary as f1.y0<*>
        if ((intValue and 3) == 2 && c.C()) {
            c.Q()
        } else {
            c.W(-1376357353)
            val changedAny = c.f(secondaryState) or c.f(selection) or c.h(listModel)
            val quaternaryState = quaternary as f1.y0<*>
            var remembered = c.M()
            if (changedAny || remembered === f1.l_2.a) {
                val callback = FourArgCallback(secondaryState, selection, listModel, quaternaryState, 14)
                c.g0(callback)
                remembered = callback
            }
            val content = remembered as Function1<*, *>
            c.p(false)
            ba.y0.a(null, null, null, false, null, null, null, false, content, c, 0, 255)
        }
        return Unit
    }

    /**
     * Kind 16: the same list shape again, with the item content, items, the q0.g_2 value from
     * quaternary and the secondary holder. listState and the secondary holder are captured but
     * never checked, so changing only them reuses the cached callback.
     */
    private fun itemLazyList(composer: Any?, changed: Any?): Any {
        val c = composer as f1.p_2
        val intValue = (changed as Number).toInt()
        val itemContent = primary as be.f_2<*, *, *, *>
        val items = tertiary as List<*>
        if ((intValue and 3) == 2 && c.C()) {
            c.Q()
        } else {
            c.W(2108785078)
            val changedAny = c.h(items) or c.f(itemContent)
            val listState = quaternary as q0.g_2
            val secondaryState = secondary as f1.y0<*>
            var remembered = c.M()
            if (changedAny || remembered === f1.l_2.a) {
                val callback = FourArgCallback(items, itemContent, listState, secondaryState, 15)
                c.g0(callback)
                remembered = callback
            }
            val content = remembered as Function1<*, *>
            c.p(false)
            ba.y0.a(null, null, null, false, null, null, null, false, content, c, 0, 255)
        }
        return Unit
    }

    /**
     * Dispatches on kind and returns Unit on every path. composer must be an f1.p_2 and changed a
     * Number; each branch casts both before anything is drawn, so other types throw immediately.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Only kind 6 uses this suffix, appended when a collapsed preview was actually cut.
        val ellipsis = "..."
        val base = r1.n_2.a
        val empty = f1.l_2.a
        when (kind) {
            // Kind 0: the editor column. It holds an x7.m_2.a item for category, an explainer
            // string, a text field over the f3.b0_2 held in gifs, then a row with a
            // remaining-character count and an optional button.
            0 -> {
                val c = composer as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && c.C()) {
                    c.Q()
                } else {
                    val category = tertiary as String
                    val gifs = secondary as f1.y0<*>
                    val query = primary as String
                    val loading = quaternary as Function1<*, *>
                    // Emits a layout node: measure policy, composition locals, key hash, then modifier.
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, c, 0)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materialized = r1.a_2.c(c, base)
                    val factory = q2.j_2.b
                    c.a0()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.j0()
                    }
                    val setPolicy = q2.j_2.f
                    f1.d_2.Y(setPolicy, c, columnPolicy)
                    val setLocals = q2.j_2.e
                    f1.d_2.Y(setLocals, c, localMap)
                    val setKeyHash = q2.j_2.g
                    if (c.O || c.M() != keyHash) {
                        LayoutOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, c, materialized)
                    // category is passed with a full width fraction, 160 for the height argument
                    // and a 12-radius shape applied through sg.a.
                    x7.m_2.a(category, null,
                            sg.a(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(base,
                            1.0f), 160f), n0.e_2.b(12f)), null, o2.i_2.a, c, 1572912, 1976)
                    val spacing = 10f
                    g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, spacing))
                    val explainer = ca.z1_2.a(R.string.alt_editor_explainer, c)
                    val typographyLocal = yf.a
                    val bodyStyle = (c.k(typographyLocal) as xf).l
                    val colorsLocal = b1.z2_2.a
                    ue_2.b(explainer, null, (c.k(colorsLocal) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            c, 0, 0, 65530)
                    g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, spacing))
                    val fieldValue = gifs.value as f3.b0_2
                    val fieldModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    // The change handler is a StateValueSetter bound to gifs, rebuilt when
                    // c.f(gifs) returns true, so a new holder leads to a new setter.
                    c.W(895653367)
                    val stateChanged = c.f(gifs)
                    var rememberedChange = c.M()
                    if (stateChanged || rememberedChange === empty) {
                        rememberedChange = StateValueSetter(26, gifs)
                        c.g0(rememberedChange)
                    }
                    val onValueChange = rememberedChange as Function1<*, *>
                    c.p(false)
                    b1.la_2.a(fieldValue, onValueChange, fieldModifier, false, null, null, AltEditorSlots.fieldLabel, null, false, null, null, null, false, 6,
                            3, null, null, c, 12583296, 905969664, 7602040)
                    val centerVertically = r1.b_2.l
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    val rowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, c, 48)
                    val rowKeyHash = c.P
                    val rowLocals = c.m()
                    val rowMaterialized = r1.a_2.c(c, rowModifier)
                    c.a0()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.j0()
                    }
                    f1.d_2.Y(setPolicy, c, rowPolicy)
                    f1.d_2.Y(setLocals, c, rowLocals)
                    if (c.O || c.M() != rowKeyHash) {
                        LayoutOutlines.updateKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
                    }
                    f1.d_2.Y(setModifier, c, rowMaterialized)
                    // Remaining is 2000 minus the length of the field text at .a.a. For example,
                    // 1,950 characters gives 50, and 2,100 gives -100, because nothing clamps the
                    // result.
                    val remaining = ca.z1_2.b(R.string.alt_editor_chars_remaining,
                            arrayOf<Any?>(2000 - (gifs.value as f3.b0_2).a.a.length), c)
                    val smallStyle = (c.k(typographyLocal) as xf).o
                    ue_2.b(remaining, null, (c.k(colorsLocal) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                            c, 0, 0, 65530)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // A 1.0-weight element sits between the count and the optional button in the
                    // row.
                    g0.b_2.b(c, LayoutWeightElement(1.0f, true))
                    c.W(-946740267)
                    // The button appears for any non-empty query, even a single space. With an
                    // empty query only the count and the weighted element remain in the row.
                    if (query.length > 0) {
                        c.W(-946738038)
                        val callbackChanged = c.f(loading)
                        var rememberedClick = c.M()
                        if (callbackChanged || rememberedClick === empty) {
                            // The click handler is a CallbackInvoker over loading, rebuilt when
                            // c.f(loading) returns true.
                            rememberedClick = CallbackInvoker(1, loading)
                            c.g0(rememberedClick)
                        }
                        val onClick = rememberedClick as Function0<*>
                        c.p(false)
                        b1.b8_2.o(onClick, null, false, null, null, null, AltEditorSlots.buttonLabel, c, 805306368, 510)
                    }
                    LayoutOutlines.endGroups(c, false, true, true)
                }
                return Unit
            }

            // Kind 1: one action button disabled while ActionState.busy is true. The handler is a
            // ThreeArgAction over eventActions, event and the state holder, rebuilt when any of
            // the three checks returns true.
            1 -> {
                val c = composer as f1.p_2
                val intValue = (changed as Number).toInt()
                val event = quaternary as NostrEvent
                val eventActions = primary as EventActions
                val state = secondary as f1.y0<*>
                if ((intValue and 3) == 2 && c.C()) {
                    c.Q()
                } else {
                    val onSearchSubmit = tertiary as ActionState
                    // Reading busy once here means the enabled flag reflects the ActionState
                    // captured at construction; a new state needs a new instance.
                    val enabled = !onSearchSubmit.busy
                    c.W(665130743)
                    val changedAny = c.f(state) or c.h(eventActions) or c.f(event)
                    var remembered = c.M()
                    if (changedAny || remembered === empty) {
                        remembered = ThreeArgAction(eventActions, event, state, 12)
                        c.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    c.p(false)
                    b1.b8_2.o(onClick, null, enabled, null, null, null, ActionSlots.buttonLabel, c, 805306368, 506)
                }
                return Unit
            }

            // Kind 2: a detail column for the zap in ZapInfo, followed by the receipt event if one
            // is present, the relays it was found on, and the relays listed in the request tag.
            2 -> {
                val c = composer as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && c.C()) {
                    c.Q()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    val didReceiveZap = tertiary as ZapInfo
                    val specificLightningPreimage = primary as NostrEvent?
                    val searchRelays = secondary as Set<*>
                    val receiptRelayUrls = quaternary as List<*>
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, c, 0)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materialized = r1.a_2.c(c, columnModifier)
                    val factory = q2.j_2.b
                    c.a0()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, c, columnPolicy)
                    f1.d_2.Y(q2.j_2.e, c, localMap)
                    val setKeyHash = q2.j_2.g
                    if (c.O || c.M() != keyHash) {
                        LayoutOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, c, materialized)
                    // Amount, Sender and Private rows always appear. Amount is formatted as
                    // "<amount> sats", so an amount of 21 shows "21 sats".
                    val amount = didReceiveZap.amountSats
                    val message = didReceiveZap.message
                    DetailRows.labeledValue("Amount", "$amount sats", c, 6)
                    DetailRows.labeledValue("Sender", didReceiveZap.sender, c, 6)
                    c.W(-403217453)
                    // Message is skipped when blank, so "" or whitespace-only text adds no row.
                    if (!message.isBlank()) {
                        DetailRows.labeledValue("Message", message, c, 6)
                    }
                    c.p(false)
                    // The boolean is mapped to the literal strings "Yes" and "No".
                    DetailRows.labeledValue("Private", if (didReceiveZap.isPrivate) "Yes" else "No", c, 6)
                    val gap = 8f
                    g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, gap))
                    b1.b8_2.i(null, 0.0f, y1.v_2.c(b1.b8_2.x(c).A, 0.3f), c, 0, 3)
                    g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, gap))
                    // With a receipt event present, a heading plus its ID and creation time are
                    // shown; with none, a single note line replaces both.
                    if (specificLightningPreimage != null) {
                        c.W(385600706)
                        val headerStyle = b1.b8_2.A(c).n
                        val headerWeight = e3.k.g
                        ue_2.b("Receipt (kind 9735)", null, b1.b8_2.x(c).q, 0L, null, headerWeight, null, 0L, null, 0L, 0,
                                false, 0, 0, headerStyle, c, 196614, 0, 65498)
                        g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, 4f))
                        DetailRows.labeledValue("Event ID", specificLightningPreimage.id, c, 6)
                        // Date takes milliseconds, so createdAt is treated as seconds and
                        // multiplied by 1000. SimpleDateFormat formats in the device's default
                        // time zone, and Locale.US keeps the digits ASCII. createdAt of 0 shows
                        // the epoch instant in that zone.
                        val created = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                .format(Date(specificLightningPreimage.createdAt * 1000))
                        DetailRows.labeledValue("Created", created, c, 6)
                        c.p(false)
                    } else {
                        c.W(386199068)
                        val noteStyle = b1.b8_2.A(c).l
                        ue_2.b("Receipt event not cached", null, b1.b8_2.x(c).s, 0L, null, null, null, 0L, null,
                                0L, 0, false, 0, 0, noteStyle, c, 6, 0, 65530)
                        c.p(false)
                    }
                    g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, gap))
                    b1.b8_2.i(null, 0.0f, y1.v_2.c(b1.b8_2.x(c).A, 0.3f), c, 0, 3)
                    g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, gap))
                    // The heading carries the set size, so three relays read "Found on relays (3)"
                    // followed by three relay rows.
                    val foundTitle = "Found on relays (${searchRelays.size})"
                    val foundStyle = b1.b8_2.A(c).n
                    val foundWeight = e3.k.g
                    ue_2.b(foundTitle, null, b1.b8_2.x(c).q, 0L, null, foundWeight, null, 0L, null, 0L, 0, false, 0, 0, foundStyle, c,
                            196608, 0, 65498)
                    val smallGap = 4f
                    g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, smallGap))
                    // An empty set shows only the note line and no rows.
                    if (searchRelays.isEmpty()) {
                        c.W(387011609)
                        val noteStyle = b1.b8_2.A(c).l
                        ue_2.b("No relay provenance tracked", null, b1.b8_2.x(c).s, 0L, null, null, null, 0L, null,
                                0L, 0, false, 0, 0, noteStyle, c, 6, 0, 65530)
                        c.p(false)
                    } else {
                        c.W(387276256)
                        // Each element is cast to String, so a non-String element throws while the
                        // list is being drawn.
                        for (relay in searchRelays) {
                            DetailRows.relayRow(relay as String, c, 0)
                        }
                        c.p(false)
                    }
                    c.W(-403143869)
                    // The request-tag section, including its divider and heading, is omitted
                    // entirely for an empty list. Two URLs give "Zap request relays tag (2)" and
                    // two rows.
                    if (!receiptRelayUrls.isEmpty()) {
                        g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, gap))
                        val colorsLocal = b1.z2_2.a
                        b1.b8_2.i(null, 0.0f, y1.v_2.c((c.k(colorsLocal) as b1.x2_2).A, 0.3f), c, 0, 3)
                        g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, gap))
                        val tagTitle = "Zap request relays tag (${receiptRelayUrls.size})"
                        val tagStyle = (c.k(yf.a) as xf).n
                        val tagWeight = e3.k.g
                        ue_2.b(tagTitle, null, (c.k(colorsLocal) as b1.x2_2).q, 0L, null, tagWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                tagStyle, c, 196608, 0, 65498)
                        g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, smallGap))
                        val iterator = receiptRelayUrls.iterator()
                        while (iterator.hasNext()) {
                            DetailRows.relayRow(iterator.next() as String, c, 0)
                        }
                    }
                    c.p(false)
                    c.p(true)
                }
                return Unit
            }

            // Kind 3: a note card column. Its header row holds an avatar, then a weighted inner
            // row with the name and optional badge, then a relative time. The note content is
            // rendered below the header.
            3 -> {
                val c = composer as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && c.C()) {
                    c.Q()
                } else {
                    val spacing = 10f
                    val columnModifier = androidx.compose.foundation.layout.a_2.o(base, 14f, spacing)
                    val profile = tertiary as NostrEvent
                    val onRepostChipLongPress = primary as NoteInteractions
                    val noteTextRowKeyboardActions = secondary as ProfileMetadata?
                    val selectedAttachmentIndex = quaternary as CardContext?
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, c, 0)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materialized = r1.a_2.c(c, columnModifier)
                    val factory = q2.j_2.b
                    c.a0()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.j0()
                    }
                    val setPolicy = q2.j_2.f
                    f1.d_2.Y(setPolicy, c, columnPolicy)
                    val setLocals = q2.j_2.e
                    f1.d_2.Y(setLocals, c, localMap)
                    val setKeyHash = q2.j_2.g
                    if (c.O || c.M() != keyHash) {
                        LayoutOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, c, materialized)
                    val centerVertically = r1.b_2.l
                    val horizontalStart = g0.i_2.a
                    val rowPolicy = g0.g1_2.b(horizontalStart, centerVertically, c, 48)
                    val rowKeyHash = c.P
                    val rowLocals = c.m()
                    val rowMaterialized = r1.a_2.c(c, base)
                    c.a0()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.j0()
                    }
                    f1.d_2.Y(setPolicy, c, rowPolicy)
                    f1.d_2.Y(setLocals, c, rowLocals)
                    if (c.O || c.M() != rowKeyHash) {
                        LayoutOutlines.updateKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
                    }
                    f1.d_2.Y(setModifier, c, rowMaterialized)
                    // With no profile metadata the picture argument is null.
                    Avatars.avatar(noteTextRowKeyboardActions?.picture, null, 34f, false, false, false, null, null, c, 384, 250)
                    g0.b_2.b(c, androidx.compose.foundation.layout.d_2.t(base, spacing))
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val innerPolicy = g0.g1_2.b(horizontalStart, centerVertically, c, 48)
                    val innerKeyHash = c.P
                    val innerLocals = c.m()
                    val innerMaterialized = r1.a_2.c(c, element)
                    c.a0()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.j0()
                    }
                    f1.d_2.Y(setPolicy, c, innerPolicy)
                    f1.d_2.Y(setLocals, c, innerLocals)
                    if (c.O || c.M() != innerKeyHash) {
                        LayoutOutlines.updateKeyHash(innerKeyHash, c, innerKeyHash, setKeyHash)
                    }
                    f1.d_2.Y(setModifier, c, innerMaterialized)
                    // Falls back to a shortened encoded key when no display name is known.
                    var name: String? = noteTextRowKeyboardActions?.displayName()
                    if (name == null) {
                        val encoded = KeyCodec.encodePubkey(profile.pubkey)
                        // For an encoded key of 16 or more characters the result is 19 characters
                        // long: the first 12, "...", then the last 4. Shorter keys repeat
                        // characters across the two parts.
                        name = encoded.take(12) + "..." + encoded.takeLast(4)
                    }
                    val typographyLocal = yf.a
                    val nameStyle = (c.k(typographyLocal) as xf).i
                    val colorsLocal = b1.z2_2.a
                    val nameColor = (c.k(colorsLocal) as b1.x2_2).q
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // The name takes a 1.0 weight without filling, so it yields room to the badge
                    // that follows.
                    ue_2.b(name, LayoutWeightElement(1.0f, false), nameColor, 0L, null, null, null, 0L, null, 0L, 2,
                            false, 1, 0, nameStyle, c, 0, 3120, 55288)
                    // nip05 is null whenever no profile metadata was passed, which also removes
                    // the badge.
                    val nip05: String?
                    if (noteTextRowKeyboardActions != null) {
                        nip05 = noteTextRowKeyboardActions.nip05
                    } else {
                        nip05 = null
                    }
                    c.W(1428025830)
                    if (nip05 != null) {
                        g0.b_2.b(c, androidx.compose.foundation.layout.d_2.t(base, 4f))
                        // The badge gets the nip05 string, the event's pubkey and the verifier
                        // from CardContext, which is null when no context was passed.
                        VerificationBadge.render(nip05, profile.pubkey, selectedAttachmentIndex?.verifier, null, 0, 0L, false, false, null, c, 12582912,
                                376)
                    }
                    c.p(false)
                    c.p(true)
                    // Time is derived from the event's createdAt and drawn at 0.7 alpha of colour
                    // s, after the inner row closes.
                    val time = NoteText.relativeTime(profile.createdAt)
                    val timeStyle = (c.k(typographyLocal) as xf).o
                    ue_2.b(time, null, y1.v_2.c((c.k(colorsLocal) as b1.x2_2).s, 0.7f), 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, timeStyle, c, 0, 0, 65530)
                    c.p(true)
                    g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, 6f))
                    // Content is rendered with the tags parsed by TagParser.parse and the
                    // NoteInteractions from primary, so interactions inside the text go to that
                    // object.
                    NoteText.richContent(profile.content, (c.k(typographyLocal) as xf).k, (c.k(colorsLocal) as b1.x2_2).q, 0L, null,
                            TagParser.parse(profile.tags), false, onRepostChipLongPress, null, null, null, null, 0, null, c, 0, 0, 65368)
                    c.p(true)
                }
                return Unit
            }

            // Kind 4: a row of two icon buttons, one for the attachment action and one that
            // toggles the camera-permission holder.
            4 -> {
                val c = composer as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && c.C()) {
                    c.Q()
                } else {
                    val attachmentUrls = tertiary as r2.c1_2
                    val cameraLambda = primary as Function0<*>
                    val imageContentDescription = secondary as f1.y0<*>
                    val cameraPermissionGranted = quaternary as f1.y0<*>
                    val rowPolicy = g0.g1_2.b(g0.i_2.a, r1.b_2.k, c, 0)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materialized = r1.a_2.c(c, base)
                    val factory = q2.j_2.b
                    c.a0()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, c, rowPolicy)
                    f1.d_2.Y(q2.j_2.e, c, localMap)
                    val setKeyHash = q2.j_2.g
                    if (c.O || c.M() != keyHash) {
                        LayoutOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, c, materialized)
                    c.W(-2116126435)
                    // Only attachmentUrls is checked. cameraLambda and imageContentDescription are
                    // captured but do not trigger a rebuild on their own.
                    val changedAny = c.h(attachmentUrls)
                    var remembered = c.M()
                    if (changedAny || remembered === empty) {
                        remembered = ThreeArgAction(attachmentUrls, cameraLambda, imageContentDescription, 16)
                        c.g0(remembered)
                    }
                    val onAction = remembered as Function0<*>
                    c.p(false)
                    b1.b8_2.j(onAction, null, false, null, MediaSlots.actionIcon, c, 196608, 30)
                    c.W(-2116113019)
                    var rememberedToggle = c.M()
                    // The StateToggle is built once per slot and stays bound to the first
                    // cameraPermissionGranted holder.
                    if (rememberedToggle === empty) {
                        rememberedToggle = StateToggle(2, cameraPermissionGranted)
                        c.g0(rememberedToggle)
                    }
                    val onToggle = rememberedToggle as Function0<*>
                    c.p(false)
                    b1.b8_2.j(onToggle, null, false, null, MediaSlots.stateIcon, c, 196614, 30)
                    c.p(true)
                }
                return Unit
            }

            // Kind 5: assembles a bar from three composable lambdas (title, callback content and
            // actions), each created through n1.g_2.b with its own integer key. The colour comes
            // from colours field n through wf.b.
            5 -> {
                val c = composer as f1.p_2
                val intValue = (changed as Number).toInt()
                val cls = tertiary as f1.l2_2<*>
                if ((intValue and 3) == 2 && c.C()) {
                    c.Q()
                } else {
                    val titleContent = n1.g_2.b(495641200, TitleContent(cls, 1), c)
                    val contentPadding = n1.g_2.b(-148054542, CallbackContent(primary as Function0<*>, 9), c)
                    // The actions content captures the NoteInteractions, the same cls holder as
                    // the title, and the secondary holder.
                    val content = n1.g_2.b(1002429787, ActionsContent(quaternary as NoteInteractions, cls, secondary as f1.y0<*>, 2), c)
                    val barDefault = wf.a
                    b1.f0_2.c(titleContent, null, contentPadding, content, 0.0f, null, wf.b((c.k(b1.z2_2.a) as b1.x2_2).n, c), c, 3462,
                            178)
                }
                return Unit
            }

            // Kind 6: a reply header for a quoted event. An avatar, the "replying to" string and
            // the author name sit in one row with an expand or collapse icon, and a content
            // preview appears below when the content is not blank.
            6 -> {
                val c = composer as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && c.C()) {
                    c.Q()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.animation.b_2.a(base), 12f)
                    val quotedContent = primary as NostrEvent
                    val quotedProfile = quaternary as ProfileMetadata?
                    val authorDisplayName = tertiary as String
                    val resolvedData = secondary as f1.y0<*>
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, c, 0)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materialized = r1.a_2.c(c, columnModifier)
                    val factory = q2.j_2.b
                    c.a0()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.j0()
                    }
                    val setPolicy = q2.j_2.f
                    f1.d_2.Y(setPolicy, c, columnPolicy)
                    val setLocals = q2.j_2.e
                    f1.d_2.Y(setLocals, c, localMap)
                    val setKeyHash = q2.j_2.g
                    if (c.O || c.M() != keyHash) {
                        LayoutOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, c, materialized)
                    val centerVertically = r1.b_2.l
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    val rowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, c, 48)
                    val rowKeyHash = c.P
                    val rowLocals = c.m()
                    val rowMaterialized = r1.a_2.c(c, rowModifier)
                    c.a0()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.j0()
                    }
                    f1.d_2.Y(setPolicy, c, rowPolicy)
                    f1.d_2.Y(setLocals, c, rowLocals)
                    if (c.O || c.M() != rowKeyHash) {
                        LayoutOutlines.updateKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
                    }
                    f1.d_2.Y(setModifier, c, rowMaterialized)
                    Avatars.avatar(quotedProfile?.picture, null, 24f, false, false, false, null, null, c, 384, 250)
                    val spacing = 6f
                    // The string comes from LayoutOutlines.spacerThenString with the 6 spacing and
                    // R.string.compose_replying_to.
                    val replyingTo = LayoutOutlines.spacerThenString(base, spacing, c, R.string.compose_replying_to, c)
                    val typographyLocal = yf.a
                    val labelStyle = (c.k(typographyLocal) as xf).l
                    val colorsLocal = b1.z2_2.a
                    ue_2.b(replyingTo, null, (c.k(colorsLocal) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                            c, 0, 0, 65530)
                    g0.b_2.b(c, androidx.compose.foundation.layout.d_2.t(base, 4f))
                    val nameStyle = (c.k(typographyLocal) as xf).l
                    val nameWeight = e3.k.e
                    val nameColor = (c.k(colorsLocal) as b1.x2_2).q
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // The name takes a 1.0 filling weight, which pushes the icon to the end of the
                    // row.
                    ue_2.b(authorDisplayName, LayoutWeightElement(1.0f, true), nameColor, 0L, null, nameWeight, null, 0L, null, 0L, 0, false,
                            0, 0, nameStyle, c, 196608, 0, 65496)
                    // The icon choice uses ExpandStates.isExpanded, while the description reads
                    // resolvedData.value directly. Both depend on the same holder, so they are
                    // expected to agree.
                    val icon = if (ExpandStates.isExpanded(resolvedData)) CollapseIcon.get() else ExpandIcon.get()
                    val iconDescription = if (resolvedData.value as Boolean) "Collapse" else "Expand"
                    val tint = (c.k(colorsLocal) as b1.x2_2).s
                    b1.p7_2.b(icon, iconDescription, androidx.compose.foundation.layout.d_2.p(base, 20f), tint, c, 384, 0)
                    c.p(true)
                    c.W(1299801679)
                    val content = quotedContent.content
                    if (!content.isBlank()) {
                        g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(base, spacing))
                        // Collapsed previews are cut to 140 characters.
                        val preview = if (!(resolvedData.value as Boolean))
                            content.take(140) + (if (content.length <= 140) "" else ellipsis) else content
                        val previewStyle = (c.k(typographyLocal) as xf).l
                        ue_2.b(preview, null, (c.k(colorsLocal) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false,
                                if (resolvedData.value as Boolean) Int.MAX_VALUE else 2, 0, previewStyle, c, 0, 0,
                                57338)
                    }
                    c.p(false)
                    c.p(true)
                }
                return Unit
            }

            // Kind 7: a picker text button whose FourArgAction captures renderState and three
            // holders with code 13. Only c.f(renderState) triggers a rebuild.
            7 -> {
                val c = composer as f1.p_2
                val intValue = (changed as Number).toInt()
                val renderState = tertiary as b1.t5_2
                if ((intValue and 3) == 2 && c.C()) {
                    c.Q()
                } else {
                    c.W(-1047637974)
                    val stateChanged = c.f(renderState)
                    val secondaryState = secondary as f1.y0<*>
                    val primaryState = primary as f1.y0<*>
                    val textPickerContent = quaternary as f1.y0<*>
                    var remembered = c.M()
                    if (stateChanged || remembered === empty) {
                        remembered = FourArgAction(renderState, secondaryState, primaryState, textPickerContent, 13)
                        c.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    c.p(false)
                    b1.b8_2.o(onClick, null, false, null, null, null, ScreenSlots.pickerButtonLabel, c, 805306368, 510)
                }
                return Unit
            }

            // Kinds 8 through 16 render through the private helpers above, and each helper returns
            // Unit.
            8 -> return sheetTextButton(composer, changed)
            9 -> return stateTextButton(composer, changed)
            10 -> return selectionButton(composer, changed)
            11 -> return urlPreviewForm(composer, changed)
            12 -> return inputTextButton(composer, changed)
            13 -> return eventLazyList(composer, changed)
            14 -> return callbackTextButton(composer, changed)
            15 -> return selectionLazyList(composer, changed)
            16 -> return itemLazyList(composer, changed)

            else -> {
                // Fallback for any kind outside 0 to 16: a filled box with the QR scanner. The
                // scan handler is a FourArgCallback over the import model, the callback and both
                // holders, rebuilt when c.h(importRawInput) or c.f(fromRawInput) returns true.
                val c = composer as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && c.C()) {
                    c.Q()
                } else {
                    val fillModifier: r1.q_2 = androidx.compose.foundation.layout.d_2.c
                    val boxModifier = androidx.compose.foundation.a_2.b(fillModifier, y1.v_2.b, y1.m0_2.a)
                    val importRawInput = tertiary as KeyImportModel
                    val fromRawInput = primary as Function0<*>
                    val showQrScanner = secondary as f1.y0<*>
                    val cameraPermission = quaternary as f1.y0<*>
                    val boxPolicy = g0.n_2.e(r1.b_2.a, false)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materialized = r1.a_2.c(c, boxModifier)
                    val factory = q2.j_2.b
                    c.a0()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, c, boxPolicy)
                    f1.d_2.Y(q2.j_2.e, c, localMap)
                    val setKeyHash = q2.j_2.g
                    if (c.O || c.M() != keyHash) {
                        LayoutOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, c, materialized)
                    c.W(595891681)
                    val changedAny = c.h(importRawInput) or c.f(fromRawInput)
                    var remembered = c.M()
                    if (changedAny || remembered === empty) {
                        remembered = FourArgCallback(importRawInput, fromRawInput, showQrScanner, cameraPermission, 17)
                        c.g0(remembered)
                    }
                    val onScanned = remembered as Function1<*, *>
                    c.p(false)
                    // The prompt lists every input form the scanner accepts and is passed as a
                    // fixed literal.
                    QrScanner.render(onScanned, fillModifier, "Scan nsec, npub, nprofile, recovery phrase, or ncryptsec QR", c, 432, 0)
                    c.p(true)
                }
                return Unit
            }
        }
    }

    /**
     * Five-argument overload whose first and fourth parameters are typed f1.y0. Which slot each
     * argument fills depends on the overload chosen, so the caller must pick the one matching the
     * layout its kind reads in invoke.
     */
    constructor(secondary: f1.y0<*>, tertiary: Any?, primary: Any?, quaternary: f1.y0<*>, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
        this.quaternary = quaternary
    }

    /**
     * Overload with tertiary first and the f1.y0 holder second. Parameter order here is tertiary,
     * secondary, primary, quaternary.
     */
    constructor(tertiary: Any?, secondary: f1.y0<*>, primary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.tertiary = tertiary
        this.secondary = secondary
        this.primary = primary
        this.quaternary = quaternary
    }

    /**
     * Overload with the f1.y0 holder last before kind, landing in secondary.
     */
    constructor(tertiary: Any?, primary: Any?, quaternary: Any?, secondary: f1.y0<*>, kind: Int) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.quaternary = quaternary
        this.secondary = secondary
    }

    /**
     * Fully untyped overload in the order tertiary, primary, secondary, quaternary. Nothing is
     * checked, so a mismatch with the kind's expected types fails only when invoke casts.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
        this.quaternary = quaternary
    }

    /**
     * Fixes kind to 6 and places the inputs where the reply header reads them: event in primary,
     * the optional profile in quaternary, the name in tertiary and the expansion holder in
     * secondary.
     */
    constructor(quotedEvent: NostrEvent, quotedProfile: ProfileMetadata?, authorName: String, expanded: f1.y0<*>) {
        kind = 6
        primary = quotedEvent
        quaternary = quotedProfile
        tertiary = authorName
        secondary = expanded
    }

    /**
     * Fixes kind to 14 so callbackTextButton reads the target from tertiary, the two callbacks
     * from quaternary and primary, and the state holder from secondary.
     */
    constructor(target: DialogTarget, quaternaryCallback: Function1<*, *>, primaryCallback: Function1<*, *>, state: f1.y0<*>) {
        kind = 14
        tertiary = target
        quaternary = quaternaryCallback
        primary = primaryCallback
        secondary = state
    }
}
