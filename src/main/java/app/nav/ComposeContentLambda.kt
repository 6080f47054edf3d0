/*
 * Renders one of 29 numbered Compose content bodies, or a fallback for any other number, through a
 * single two-argument function object whose body is chosen by the kind fixed at construction.
 * Every body works on the same MutableState. Compose calls invoke with the Composer first and the
 * changed bitmask second. Each branch first checks that mask and may skip its whole group. Most
 * branches remember a callback object bound to state so the same instance survives recomposition,
 * then pass it with a content lambda to a shared call. The rest read state.value as a Boolean,
 * String or LoadState and pick an icon, text or tint from it, so the value type held in state must
 * match the kind used.
 */
package app.nav

import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp

import app.coroutines.CoroutineTask

import app.relay.ErrorState
import app.relay.LoadState
import app.relay.StartingState
import app.relay.TorConnected
import app.relay.TorIdle

import app.serialization.DispatchTask

import de.rtard.wisp.R

import java.util.ArrayList

import app.ui2.ChipStyles
import app.ui2.ComposableSingletons
import app.ui2.ComposeHelpers
import app.ui2.FlagActions
import app.ui2.FlagToggleAction
import app.ui2.IconComposables
import app.ui2.OverlayComposables
import app.ui2.PreferenceKeys
import app.ui2.SettingKeys
import app.ui2.SettingsLambdas
import app.ui2.SlideOffsets
import app.ui2.ToggleStateAction
import app.ui2.ValueSetter
import app.ui2.ZapLambdas

import app.wallet.ui.ButtonActions
import app.wallet.ui.LazyListContent
import app.wallet.ui.OptionKeys
import app.events.TextContent
import f1.*
import b1.s
import b1.w
import x.a

/** Composable content lambdas over a single [state], selected by [kind]. */
class ComposeContentLambda(val kind: Int, val state: MutableState<*>) :
    Function2<Any?, Any?, Any?> {

    /**
     * Body for kind 26. It skips when unchanged, otherwise remembers ButtonActions(6, state) once
     * at this call site and passes it with TextContent.actionButtonContent to b1.b8_2.o. It
     * returns Unit, which invoke hands back to its caller.
     */
    private fun renderActionButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // The body is skipped only when the low two bits of the changed mask are exactly 2 and the
        // composer reports that skipping is allowed. For example, a mask of 6 gives 6 and 3 = 2
        // and can skip, while a mask of 0 or 1 always composes.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The keyed replaceable group brackets the remembered slot so the cached callback sits
            // at a stable position for this call site. The start and end calls must stay paired,
            // or the composer's group nesting breaks.
            composer.startReplaceableGroup(-911131347)
            var remembered = composer.rememberedValue()
            // Composer.Empty marks a slot being filled for the first time, and only then is a new
            // object built. Later recompositions reuse the same instance, so the callee receives
            // an unchanged callback.
            if (remembered === Composer.Empty) {
                remembered = ButtonActions(6, state)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.endReplaceableGroup()
            b1.b8_2.o(onClick, null, false, null, null, null, TextContent.actionButtonContent, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Body for kind 27. It follows the same pattern as kind 26, with ButtonActions(20, state) and
     * OptionKeys.buttonContent.
     */
    private fun renderDismissButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-247719094)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = ButtonActions(20, state)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.endReplaceableGroup()
            b1.b8_2.o(onClick, null, false, null, null, null, OptionKeys.buttonContent, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Body for kind 28. It passes the state's text to b1.ue_2.b and remembers nothing.
     */
    private fun renderLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The state must hold a String or null here. A null value is shown as an empty string,
            // while a value of any other type throws ClassCastException.
            val value = state.value as String?
            b1.ue_2.b(
                value ?: "", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 131070
            )
        }
        return Unit
    }

    /**
     * Compose calls this with the Composer as p1 and the changed bitmask as p2. A p1 that is not a
     * Composer, or a p2 that is not a Number, throws ClassCastException. The method dispatches on
     * kind, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        // These local aliases are shared by the branches. Modifier is the empty chain that the
        // size modifiers build on, and empty is the marker for an unfilled remembered slot.
        val modifier = Modifier
        val empty = Composer.Empty
        val done = Unit
        val state = this.state
        when (kind) {
            // Kind 0 remembers NavActions(23, state) once and passes it with
            // NavComposables.buttonContent to b1.b8_2.o.
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(257185933)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = NavActions(23, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, NavComposables.buttonContent, composer, 805306374, 510)
                }
                return done
            }

            // Kind 1 shows the same text as kind 28: the state's String, or an empty string when
            // it is null.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state.value as String?
                    b1.ue_2.b(
                        value ?: "", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070
                    )
                }
                return done
            }

            // Kind 2 remembers FlagToggleAction(11, state) and passes it with
            // PreferenceKeys.buttonContent.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1914681659)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = FlagToggleAction(11, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, PreferenceKeys.buttonContent, composer, 805306374, 510)
                }
                return done
            }

            // Kind 3 passes the current text and a remembered change callback to b1.la_2.b, with
            // PreferenceKeys.placeholder as an extra argument.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast here has no question mark, so a null value throws, unlike kinds 1
                    // and 28.
                    val value = state.value as String
                    composer.startReplaceableGroup(1914657930)
                    var remembered = composer.rememberedValue()
                    // The callback is built only on first composition. This stays correct because
                    // state is fixed for the life of this object.
                    if (remembered === empty) {
                        remembered = NavValueCallbacks(27, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as Function1<*, *>
                    composer.endReplaceableGroup()
                    b1.la_2.b(
                        value, onValueChange, null, false, false, null, null, PreferenceKeys.placeholder, null, null,
                        false, null, null, null, true, 0, 0, null, null, composer, 12582960, 12582912, 8257404
                    )
                }
                return done
            }

            // Kind 4 differs from the other click branches because it also rebuilds
            // FlagToggleAction(27, state) whenever composer.changed(state) reports a different
            // value than last time. The cached callback therefore never keeps a stale reference.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(665139350)
                    val stateChanged = composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (stateChanged || remembered === empty) {
                        remembered = FlagToggleAction(27, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, ChipStyles.buttonContent, composer, 805306368, 510)
                }
                return done
            }

            // Kind 5 runs two remembered effects keyed on the hosting View and on a
            // composition-local value. It then emits one layout node whose child takes the state's
            // Boolean with remembered enter and exit offset functions.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both values read here key the remembered objects below. When either one
                    // changes, its object is rebuilt on the next composition.
                    val view: View = composer.consume(LocalView)
                    val controller = composer.consume(r2.g1_2.n) as r2.i2_2
                    composer.startReplaceableGroup(2094680859)
                    // changedInstance compares by identity. A new View instance rebuilds
                    // DispatchTask(view, 25), while the same instance reuses the cached one.
                    val viewChanged = composer.changedInstance(view)
                    var rememberedTask = composer.rememberedValue()
                    if (viewChanged || rememberedTask === empty) {
                        rememberedTask = DispatchTask(view, 25)
                        composer.updateRememberedValue(rememberedTask)
                    }
                    val sideEffect = rememberedTask as Function0<*>
                    composer.endReplaceableGroup()
                    f1.d_2.j(sideEffect as () -> Unit, composer)
                    composer.startReplaceableGroup(2094698769)
                    // When the consumed controller differs from the previous composition,
                    // CoroutineTask(controller, null, 13) is rebuilt before being passed on with
                    // Unit.
                    val controllerChanged = composer.changed(controller)
                    var rememberedEffect = composer.rememberedValue()
                    if (controllerChanged || rememberedEffect === empty) {
                        rememberedEffect = CoroutineTask(controller, null, 13)
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    val launchedEffect = rememberedEffect as Function2<*, *, *>
                    composer.endReplaceableGroup()
                    f1.d_2.f(launchedEffect, composer, done)
                    // Box filling the whole size, emitted as a layout node
                    val fillElement: r1.q_2 = androidx.compose.foundation.layout.d_2.c
                    val measurePolicy = g0.n_2.e(r1.b_2.h, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = r1.a_2.c(composer, fillElement)
                    val nodeFactory = q2.j_2.b
                    // startReusableNode opens the node's group. On first composition (inserting) a
                    // node is created from the factory; otherwise the existing node is reused. The
                    // matching endNode further down closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the composition-local map are written onto the node
                    // in this order, before the key hash and the materialized modifier.
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setCompositeKeyHash = q2.j_2.g
                    // The key hash is reapplied only when the node is new or the stored value
                    // differs from the current hash, which avoids a write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    // For this kind the state must hold a Boolean; a null value or any other type
                    // throws here.
                    val visible = state.value as Boolean
                    composer.startReplaceableGroup(258274048)
                    // The enter and exit offset functions are remembered once each, under separate
                    // group keys. The same SlideOffsets(12) and SlideOffsets(13) instances are
                    // then reused on every recomposition.
                    var rememberedEnterOffset = composer.rememberedValue()
                    if (rememberedEnterOffset === empty) {
                        rememberedEnterOffset = SlideOffsets(12)
                        composer.updateRememberedValue(rememberedEnterOffset)
                    }
                    val enterOffset = rememberedEnterOffset as Function1<*, *>
                    composer.endReplaceableGroup()
                    // The enter value combines the offset function with x.a0_2.d(null, 3). The
                    // exit value below is built the same way from the exit offset function and
                    // x.a0_2.e.
                    val enter = x.a0_2.i(1, enterOffset).a(x.a0_2.d(null, 3))
                    composer.startReplaceableGroup(258276800)
                    var rememberedExitOffset = composer.rememberedValue()
                    if (rememberedExitOffset === empty) {
                        rememberedExitOffset = SlideOffsets(13)
                        composer.updateRememberedValue(rememberedExitOffset)
                    }
                    val exitOffset = rememberedExitOffset as Function1<*, *>
                    composer.endReplaceableGroup()
                    // This receives the flag, the enter and exit values and
                    // OverlayComposables.content. It must run before endNode so its output nests
                    // inside the node.
                    androidx.compose.animation.a_2.c(
                        visible, null, enter, x.a0_2.j(1, exitOffset).a(x.a0_2.e(null, 3)),
                        null, OverlayComposables.content, composer, 200064, 18
                    )
                    // This closes the node opened by startReusableNode. Removing either call, or
                    // adding an early return between them, leaves the group nesting unbalanced.
                    composer.endNode()
                }
                return done
            }

            // Kind 6 reads a Boolean. True shows ca.ng.a() with text "Pause", and false shows
            // ca.rg.a() with "Play". The size-22 modifier is built from the empty chain.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    b1.p7_2.b(
                        if (state.value as Boolean) ca.ng.a() else ca.rg.a(),
                        if (state.value as Boolean) "Pause" else "Play",
                        androidx.compose.foundation.layout.d_2.p(modifier, 22f), 0L, composer, 384, 8
                    )
                }
                return done
            }

            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(304589972)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = FlagActions(6, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, ComposableSingletons.buttonContent, composer, 805306374, 510)
                }
                return done
            }

            // Kind 8 reads a Boolean. True gives ca.t2_2.a() with "Unmute", and false gives
            // ca.u2_2.a() with "Mute"; no modifier is passed.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    b1.p7_2.b(
                        if (state.value as Boolean) ca.t2_2.a() else ca.u2_2.a(),
                        if (state.value as Boolean) "Unmute" else "Mute", null, 0L, composer, 0, 12
                    )
                }
                return done
            }

            // Kind 9 produces exactly the same output as kind 8.
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    b1.p7_2.b(
                        if (state.value as Boolean) ca.t2_2.a() else ca.u2_2.a(),
                        if (state.value as Boolean) "Unmute" else "Mute", null, 0L, composer, 0, 12
                    )
                }
                return done
            }

            // Kind 10 remembers FlagActions(17, state) and passes it with
            // IconComposables.buttonContent.
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-686755211)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = FlagActions(17, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, IconComposables.buttonContent, composer, 805306374, 510)
                }
                return done
            }

            // Kind 11 draws a fixed drawable whose tint depends on which LoadState the state
            // holds.
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The drawable and its content description are loaded as resources through the
                    // composer. The icon is sized to 24 from the empty modifier.
                    val painter = ba.wg.a(R.drawable.ic_onion, composer)
                    val description = ca.z1_2.a(R.string.cd_tor_toggle, composer)
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(modifier, 24f)
                    // The state must hold a LoadState, and the chain below picks the tint from it.
                    val value = state.value as LoadState
                    val tint: Long
                    // The order of tests matters: TorConnected first, then StartingState or
                    // TorIdle, then ErrorState, and anything else last. For example, TorIdle fails
                    // this test and the next condition, so it reaches the final else and the
                    // second fixed color. An ErrorState instance takes field w of the consumed
                    // b1.z2_2.a value.
                    if (value is TorConnected) {
                        // An empty group is still opened and closed so that each branch owns a
                        // group with its own key. Switching branches then replaces the group
                        // rather than reusing slots laid out by another branch.
                        composer.startReplaceableGroup(288696033)
                        composer.endReplaceableGroup()
                        tint = y1.m0_2.d(4288436689L)
                    } else if (value !is StartingState && value != TorIdle) {
                        if (value is ErrorState) {
                            composer.startReplaceableGroup(288702101)
                            tint = (composer.consume(b1.z2_2.a) as b1.x2_2).w
                            composer.endReplaceableGroup()
                        } else {
                            // Any other LoadState, one that is not connected, starting, idle or
                            // error, takes field s of the theme value.
                            composer.startReplaceableGroup(288704032)
                            tint = (composer.consume(b1.z2_2.a) as b1.x2_2).s
                            composer.endReplaceableGroup()
                        }
                    } else {
                        composer.startReplaceableGroup(288699137)
                        composer.endReplaceableGroup()
                        tint = y1.m0_2.d(4294948685L)
                    }
                    // The tint chosen above is passed along with the painter, the description and
                    // the 24-size modifier.
                    b1.p7_2.a(painter, description, iconModifier, tint, composer, 384, 0)
                }
                return done
            }

            // Kind 12 remembers FlagActions(28, state) and passes it with
            // SettingKeys.buttonContent.
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1018253893)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = FlagActions(28, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, SettingKeys.buttonContent, composer, 805306374, 510)
                }
                return done
            }

            // Kind 13 works like kind 3 but adds a modifier and SettingKeys.label, and it
            // remembers ValueSetter(7, state) as the change callback.
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state.value as String
                    // This modifier is built from the empty chain with a factor of 1.0f and passed
                    // as the third argument.
                    val fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    composer.startReplaceableGroup(1018227216)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = ValueSetter(7, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as Function1<*, *>
                    composer.endReplaceableGroup()
                    b1.la_2.b(
                        value, onValueChange, fieldModifier, false, false, null, SettingKeys.label, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464
                    )
                }
                return done
            }

            // Kind 14 remembers FlagActions(29, state) and passes it with
            // SettingKeys.actionButtonContent.
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1424576998)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = FlagActions(29, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, SettingKeys.actionButtonContent, composer, 805306374, 510)
                }
                return done
            }

            // Kind 15 reads a Boolean. True uses a vector built in code and cached, and false uses
            // da.i6_2.a().
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var icon: ImageVector?
                    if (state.value as Boolean) {
                        // da.h6.a is a shared cache field. It is null on first use; after that it
                        // holds the built vector, so the path below is built once and then reused.
                        icon = da.h6.a
                        if (icon == null) {
                            // The icon is a 24 dp square with a 24 by 24 viewport, so each path
                            // unit maps to one dp.
                            val builder = ImageVector.Builder(
                                "Outlined.KeyboardArrowDown", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f,
                                autoMirror = false
                            )
                            val fill = SolidColor(Color.Black)
                            // Capacity 32 is only the starting size of the list, which ends up
                            // holding 8 nodes.
                            val pathData = ArrayList<PathNode>(32)
                            pathData.add(PathNode.MoveTo(7.41f, 8.59f))
                            pathData.add(PathNode.LineTo(12.0f, 13.17f))
                            // Relative steps add to the current point. After (12, 13.17) this
                            // lands at (16.59, 8.59), then LineTo gives (18, 10), the next two
                            // give (12, 16) and (6, 10), and (1.41, -1.41) returns to (7.41, 8.59)
                            // before Close.
                            pathData.add(PathNode.RelativeLineTo(4.59f, -4.58f))
                            pathData.add(PathNode.LineTo(18.0f, 10.0f))
                            pathData.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                            pathData.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
                            pathData.add(PathNode.RelativeLineTo(1.41f, -1.41f))
                            pathData.add(PathNode.Close)
                            builder.addPath(pathData, PathFillType.NonZero, fill = fill)
                            icon = builder.build()
                            // The vector is stored before use, so the next composition with a true
                            // value skips the builder.
                            da.h6.a = icon
                        }
                    } else {
                        icon = da.i6_2.a()
                    }
                    // No content description is passed for this icon.
                    b1.p7_2.b(icon, null, null, 0L, composer, 48, 12)
                }
                return done
            }

            // Kind 16 remembers ToggleStateAction(3, state) and passes it with
            // ZapLambdas.buttonContent.
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(2099899497)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = ToggleStateAction(3, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, ZapLambdas.buttonContent, composer, 805306374, 510)
                }
                return done
            }

            // Kind 17 remembers ToggleStateAction(6, state) and passes it with
            // SettingsLambdas.buttonContent.
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(446384934)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = ToggleStateAction(6, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, SettingsLambdas.buttonContent, composer, 805306374, 510)
                }
                return done
            }

            // Kind 18 reads a Boolean. True gives da.r7_2.a() with the auth_hide_key string, and
            // false gives da.q7_2.a() with auth_show_key.
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = if (state.value as Boolean) da.r7_2.a() else da.q7_2.a()
                    val resId: Int
                    val groupKey: Int
                    // Each branch passes a different group key to ComposeHelpers.stringInGroup.
                    // Flipping the flag therefore swaps groups instead of reusing the other
                    // branch's slot.
                    if (state.value as Boolean) {
                        resId = R.string.auth_hide_key
                        groupKey = 2103245692
                    } else {
                        resId = R.string.auth_show_key
                        groupKey = 2103247100
                    }
                    b1.p7_2.b(
                        icon, ComposeHelpers.stringInGroup(composer, groupKey, resId, composer, false),
                        null, 0L, composer, 0, 12
                    )
                }
                return done
            }

            // Kind 19 works like kind 3 but uses LazyListContent.placeholder and ValueSetter(15,
            // state). A null value throws on the cast.
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state.value as String
                    composer.startReplaceableGroup(2132833415)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = ValueSetter(15, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as Function1<*, *>
                    composer.endReplaceableGroup()
                    b1.la_2.b(
                        value, onValueChange, null, false, false, null, null, LazyListContent.placeholder, null, null,
                        false, null, null, null, true, 0, 0, null, null, composer, 12582960, 12582912, 8257404
                    )
                }
                return done
            }

            // Kind 20 reads a Boolean. True calls b1.xa_2.a with a size-20 modifier, and false
            // shows da.g0_2.a() described as "Upload image". Each branch sits in its own keyed
            // group.
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (state.value as Boolean) {
                    composer.startReplaceableGroup(54922430)
                    b1.xa_2.a(
                        2, 0, 390, 26, 0L, 0L, composer,
                        androidx.compose.foundation.layout.d_2.p(modifier, 20f)
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(55068936)
                    b1.p7_2.b(da.g0_2.a(), "Upload image", null, 0L, composer, 48, 12)
                    composer.endReplaceableGroup()
                }
                return done
            }

            // Kind 21 uses the same remember pattern with ToggleStateAction(22, state), but passes
            // it to b1.l7_2.a with LazyListContent.buttonContent.
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-780832553)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = ToggleStateAction(22, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.l7_2.a(onClick, null, null, 0L, 0L, null, LazyListContent.buttonContent, composer, 12582918, 126)
                }
                return done
            }

            // Kind 22 remembers ToggleStateAction(25, state) and passes it with
            // LazyListContent.actionButtonContent.
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-780329507)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = ToggleStateAction(25, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, LazyListContent.actionButtonContent, composer, 805306374, 510)
                }
                return done
            }

            // Kind 23 produces the same output as kind 20, under different group keys.
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (state.value as Boolean) {
                    composer.startReplaceableGroup(-1118117973)
                    b1.xa_2.a(
                        2, 0, 390, 26, 0L, 0L, composer,
                        androidx.compose.foundation.layout.d_2.p(modifier, 20f)
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1117979403)
                    b1.p7_2.b(da.g0_2.a(), "Upload image", null, 0L, composer, 48, 12)
                    composer.endReplaceableGroup()
                }
                return done
            }

            // Kind 24 reads a Boolean and picks between two vectors that are built in code and
            // cached in ca.xf.a and ca.yf.a, with text "Collapse" or "Expand".
            24 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var icon: ImageVector?
                    if (state.value as Boolean) {
                        // Each cache field starts as null and is filled on the first composition
                        // that needs it. Both can end up cached once the flag has taken both
                        // values.
                        icon = ca.xf.a
                        if (icon == null) {
                            val builder = ImageVector.Builder(
                                "Filled.ExpandLess", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f,
                                autoMirror = false
                            )
                            val fill = SolidColor(Color.Black)
                            val pathData = ArrayList<PathNode>(32)
                            pathData.add(PathNode.MoveTo(12.0f, 8.0f))
                            // From (12, 8) the path goes to (6, 14), then to (7.41, 15.41), then
                            // LineTo (12, 10.83). The step (4.59, 4.58) reaches (16.59, 15.41),
                            // then LineTo (18, 14), and Close returns to (12, 8).
                            pathData.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                            pathData.add(PathNode.RelativeLineTo(1.41f, 1.41f))
                            pathData.add(PathNode.LineTo(12.0f, 10.83f))
                            pathData.add(PathNode.RelativeLineTo(4.59f, 4.58f))
                            pathData.add(PathNode.LineTo(18.0f, 14.0f))
                            pathData.add(PathNode.Close)
                            builder.addPath(pathData, PathFillType.NonZero, fill = fill)
                            icon = builder.build()
                            ca.xf.a = icon
                        }
                    } else {
                        icon = ca.yf.a
                        if (icon == null) {
                            val builder = ImageVector.Builder(
                                "Filled.ExpandMore", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f,
                                autoMirror = false
                            )
                            val fill = SolidColor(Color.Black)
                            val pathData = ArrayList<PathNode>(32)
                            pathData.add(PathNode.MoveTo(16.59f, 8.59f))
                            pathData.add(PathNode.LineTo(12.0f, 13.17f))
                            pathData.add(PathNode.LineTo(7.41f, 8.59f))
                            pathData.add(PathNode.LineTo(6.0f, 10.0f))
                            // After LineTo (6, 10), these steps reach (12, 16) and then (18, 10),
                            // and Close returns to (16.59, 8.59).
                            pathData.add(PathNode.RelativeLineTo(6.0f, 6.0f))
                            pathData.add(PathNode.RelativeLineTo(6.0f, -6.0f))
                            pathData.add(PathNode.Close)
                            builder.addPath(pathData, PathFillType.NonZero, fill = fill)
                            icon = builder.build()
                            ca.yf.a = icon
                        }
                    }
                    // The description is read from state.value again, separately from the earlier
                    // read that chose the vector.
                    b1.p7_2.b(icon, if (state.value as Boolean) "Collapse" else "Expand", null, 0L, composer, 0, 12)
                }
                return done
            }

            // Kind 25 remembers ButtonActions(5, state) and passes it with
            // TextContent.buttonContent.
            25 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-911172884)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = ButtonActions(5, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, TextContent.buttonContent, composer, 805306374, 510)
                }
                return done
            }

            // Kinds 26 to 28 delegate to the private helpers above, which follow the same skip and
            // remember steps as the inline branches.
            26 -> return renderActionButton(p1, p2)

            27 -> return renderDismissButton(p1, p2)

            28 -> return renderLabel(p1, p2)

            else -> {
                // Any kind not matched above, such as 29 or a negative number, remembers
                // ButtonActions(21, state) and passes it with OptionKeys.actionButtonContent.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-247640687)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = ButtonActions(21, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    b1.b8_2.o(onClick, null, false, null, null, null, OptionKeys.actionButtonContent, composer, 805306374, 510)
                }
                return done
            }
        }
    }
}
