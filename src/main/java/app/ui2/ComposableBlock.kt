/*
 * Supplies the content bodies for many small buttons, list items and text-field decorations, all
 * driven by one shared state holder; invoke switches on kind and casts its three untyped arguments
 * to the types that branch expects. Most branches test the incoming flags against a mask, and when
 * the mask matches and the composer's C() returns true they call Q() instead of building content.
 * Otherwise they read state.value, cast it to a Boolean, Int, String, Set, RelayInfo or a nested
 * text holder, and pick a label, icon or placeholder from it. Click actions are taken from M() and
 * replaced through g0 only when M() returns the shared empty marker, and in kind 3 also when
 * f(state) is true. Kinds 23 and 24 delegate to private helpers, and any kind outside 0..24 falls
 * to the copy-to-clipboard branch.
 */
package app.ui2

import joins.compose.LayoutWeightElement
import app.nav.ComposeContentLambda
import app.nostr2.RelayInfo
import app.ui.ConfirmIconKt
import app.ui.CopyUrlIconProvider
import app.ui.readFlag
import app.ui.ModeratorList
import app.ui.showIndicator
import app.ui.ProfileScreensKt
import app.ui.QrIconHolder
import app.wallet.ui.ChatComponents
import app.wallet.ui.FlagSetterAction
import app.wallet.ui.FocusDefaults
import app.wallet.ui.RelaySetsContent
import app.wallet.ui.StateAction
import app.wallet.ui.ToggleStateAction
import app.events.fd_2
import app.events.ue_2
import app.events.xf
import app.events.yf
import de.rtard.wisp.R
import f1.*
import y1.*
import e3.*
import f3.*
import z2.*
import b1.j
import b1.k
import b1.m
import b1.n
import b1.s
import b1.a

/**
 * Composable content blocks that all read a single state; [kind] selects the block.
 */
class ComposableBlock(
    val kind: Int,
    val state: f1.y0<*>
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the copy button body for kind 23. One Boolean in state picks both the icon (confirm
     * when true, copy otherwise) and the label, so the two flip together. p1 must be a g0.i1_2, p2
     * a f1.p_2 and p3 a Number, or the casts throw ClassCastException. With flags 16, the value 16
     * and 0x11 gives 16, so the outcome depends on C(). With flags 17 the mask gives 17, and the
     * content is always built.
     */
    private fun renderCopyButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val `$this$OutlinedButton` = p1 as g0.i1_2
        val `$composer` = p2 as f1.p_2
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && `$composer`.C()) {
            `$composer`.Q()
        } else {
            // Casting state.value to Boolean throws if the state holds null or any other type. The
            // value is read again for the label below, so each read sees the value current at that
            // moment.
            val icon: e2.f_2 = if (state.value as Boolean) {
                ConfirmIconKt.confirmIcon()
            } else {
                CopyUrlIconProvider.copyIcon()
            }
            val iconSize = 18f
            // The base modifier r1.n_2.a is wrapped separately for the 18f icon and the 8f spacer,
            // so changing one size leaves the other untouched.
            val modifier = r1.n_2.a
            b1.p7_2.b(icon, null, androidx.compose.foundation.layout.d_2.p(modifier, iconSize), 0L, `$composer`, 432, 8)
            g0.b_2.b(`$composer`, androidx.compose.foundation.layout.d_2.t(modifier, 8f))
            // The label is "Copied ✓" when the Boolean is true and "Copy" otherwise. The else
            // branch of invoke uses different wording for the same two states.
            ue_2.b(
                if (state.value as Boolean) "Copied \u2713" else "Copy",
                null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                `$composer`, 0, 0, 131070
            )
        }
        return Unit
    }

    /**
     * Builds the body for kind 24. The QR icon is fixed, and only the label follows state: "Hide
     * QR code" when true and "Show QR code" when false, so state must hold a non-null Boolean. The
     * argument casts and the 0x11 flag test work as in renderCopyButton.
     */
    private fun renderQrToggleButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val `$this$OutlinedButton` = p1 as g0.i1_2
        val `$composer` = p2 as f1.p_2
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && `$composer`.C()) {
            `$composer`.Q()
        } else {
            val icon: e2.f_2 = QrIconHolder.qrIcon()
            val modifier = r1.n_2.a
            b1.p7_2.b(icon, null, androidx.compose.foundation.layout.d_2.p(modifier, 18f), 0L, `$composer`, 432, 8)
            g0.b_2.b(`$composer`, androidx.compose.foundation.layout.d_2.t(modifier, 8f))
            ue_2.b(
                if (state.value as Boolean) "Hide QR code" else "Show QR code",
                null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                `$composer`, 0, 0, 131070
            )
        }
        return Unit
    }

    /**
     * kind is fixed at construction, so one instance always renders the same branch. Each branch
     * casts p1..p3 for itself, so passing the wrong types for that kind throws ClassCastException.
     * Every branch returns Unit. Any kind outside 0..24, for example 25 or -1, lands in the else
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // empty is the marker compared against M() results in kinds 3, 8, 21 and 22. modifier is
        // the base that every size and padding wrapper below starts from.
        val empty = f1.l_2.a
        val modifier = r1.n_2.a
        when (kind) {
            // "Done" label with the number of selected emoji
            0 -> {
                val `$this$Button` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val `$dirty` = (p3 as Number).toInt()
                if ((`$dirty` and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    val label: String
                    // Both branches format emoji_done_format with the set size. The empty branch
                    // passes a literal 0, which equals the size of an empty set, so a set of 3
                    // gives argument 3 and an empty set gives 0. Each branch sits in its own W key
                    // closed by p(false), so the key differs between the empty and non-empty
                    // cases.
                    if ((state.value as Set<*>).isEmpty()) {
                        `$composer`.W(174368583)
                        label = ca.z1_2.b(R.string.emoji_done_format, arrayOf<Any>(0), `$composer`)
                        `$composer`.p(false)
                    } else {
                        `$composer`.W(174371001)
                        label = ca.z1_2.b(
                            R.string.emoji_done_format,
                            arrayOf<Any>((state.value as Set<*>).size),
                            `$composer`
                        )
                        `$composer`.p(false)
                    }
                    ue_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 0, 0, 131070)
                }
                return Unit
            }

            // Animated indicator, shown only while a value is present
            1 -> {
                // p3 is cast to Number but never tested here, so this branch never takes the Q()
                // path. Only the nullable cast can throw, when state holds a value of another
                // type.
                val `$this$AnimatedVisibility` = p1 as x.q_2
                val `$composer` = p2 as f1.p_2
                (p3 as Number).toInt()
                // A null value draws nothing. Only a non-null AudioPlaybackState reaches
                // showIndicator.
                val value = state.value as AudioPlaybackState?
                if (value != null) {
                    showIndicator(value, `$composer`, 0)
                }
                return Unit
            }

            // Translation "show more" / "show less" toggle text
            2 -> {
                val `$this$TextButton` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val `$dirty` = (p3 as Number).toInt()
                if ((`$dirty` and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    val id: Int
                    val group: Int
                    // A true value selects the show-less string with group key -767721723, and
                    // false selects the show-more string with -767720123. The key and resource id
                    // travel together into stringWithFlags, so each string stays paired with its
                    // own key.
                    if (state.value as Boolean) {
                        id = R.string.translate_show_less
                        group = -767721723
                    } else {
                        id = R.string.translate_show_more
                        group = -767720123
                    }
                    val str4: String = ComposeHelpers.stringWithFlags(`$composer`, group, id, `$composer`, false)
                    // The style is field n of the value read through k(yf.a), and the colour is
                    // field a of the value read through k(b1.z2_2.a). Both are read again on every
                    // call.
                    val style: z2.k0_2 = (`$composer`.k(yf.a) as xf).n
                    ue_2.b(
                        str4, null, (`$composer`.k(b1.z2_2.a) as b1.x2_2).a, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, style, `$composer`, 0, 0, 65530
                    )
                }
                return Unit
            }

            // Small round button with half-transparent background
            3 -> {
                val `$this$AnimatedVisibility` = p1 as x.q_2
                val `$composer` = p2 as f1.p_2
                (p3 as Number).toInt()
                // The first colour handed to b1.b8_2.B is y1.v_2.b with the 0.5f factor applied
                // through y1.v_2.c. The button modifier first pads the base by 8f and then applies
                // d_2.p with 36f.
                val colors: b1.m7_2 = b1.b8_2.B(y1.v_2.c(y1.v_2.b, 0.5f), y1.v_2.c, `$composer`)
                val buttonModifier: r1.q_2 = androidx.compose.foundation.layout.d_2.p(
                    androidx.compose.foundation.layout.a_2.n(modifier, 8f),
                    36f
                )
                `$composer`.W(-1055618379)
                // Unlike kinds 8, 21 and 22, the action is rebuilt not only when M() returns empty
                // but also whenever f(state) returns true, and each new StateAction(15, state) is
                // handed to g0.
                val changed = `$composer`.f(state)
                var onClick = `$composer`.M()
                if (changed || onClick === empty) {
                    onClick = StateAction(15, state)
                    `$composer`.g0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val action = onClick as () -> Unit
                `$composer`.p(false)
                b1.b8_2.j(
                    action,
                    buttonModifier,
                    false,
                    colors,
                    n1.g_2.b(1829627709, ComposeContentLambda(8, state), `$composer`),
                    `$composer`,
                    196656,
                    20
                )
                return Unit
            }

            // "Clear" when the input is blank, otherwise "Update"
            4 -> {
                val `$this$TextButton` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val `$dirty` = (p3 as Number).toInt()
                if ((`$dirty` and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    // isBlank treats whitespace-only input as blank: "" and "   " both give
                    // "Clear", while " a " gives "Update". Kind 9 tests length == 0 instead, so
                    // whitespace there counts as content.
                    ue_2.b(
                        if ((state.value as String).isBlank()) "Clear" else "Update",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        `$composer`, 0, 0, 131070
                    )
                }
                return Unit
            }

            // Progress indicator while busy, otherwise "Unlock"
            5 -> {
                val `$this$Button` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val `$dirty` = (p3 as Number).toInt()
                if ((`$dirty` and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else if (state.value as Boolean) {
                    `$composer`.W(1926108574)
                    val indicatorSize = 20f
                    b1.xa_2.a(
                        2f, 0, 390, 26, 0L, 0L, `$composer`,
                        androidx.compose.foundation.layout.d_2.t(
                            androidx.compose.foundation.layout.d_2.g(modifier, indicatorSize),
                            indicatorSize
                        )
                    )
                    `$composer`.p(false)
                } else {
                    `$composer`.W(1586157765)
                    ue_2.b("Unlock", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                    `$composer`.p(false)
                }
                return Unit
            }

            // Save label with the number of removed entries
            6 -> {
                val `$this$Button` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val `$dirty` = (p3 as Number).toInt()
                if ((`$dirty` and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    ue_2.b(
                        "Save (${(state.value as Set<*>).size} removed)",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        `$composer`, 0, 0, 131070
                    )
                }
                return Unit
            }

            // Message field decoration with placeholder while empty
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val bar = p1 as (Any?, Any?) -> Any?
                val `$composer` = p2 as f1.p_2
                var `$dirty` = (p3 as Number).toInt()
                // When bits 1 and 2 of p3 are both clear, the flags are completed from h(bar): 4
                // if it returns true, 2 otherwise. For input 0x10 with h false this gives 0x12,
                // which under mask 0x13 equals 18, so the Q() path depends on C(). With h true it
                // gives 0x14, and 0x14 and 0x13 is 0x10, so the decoration is built.
                if ((`$dirty` and 6) == 0) {
                    `$dirty` = `$dirty` or if (`$composer`.h(bar)) 4 else 2
                }
                if ((`$dirty` and 0x13) == 18 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    // The layout steps run in a fixed order. P is read before a0(), then
                    // l(constructor) or j0() runs depending on O, then the Y calls for q2.j_2.f
                    // and e, the optional hash update and Y for d follow. The branch ends with
                    // p(true) after bar. Kinds 8, 9 and 10 repeat this sequence.
                    val box: o2.h0_2 = g0.n_2.e(r1.b_2.a, false)
                    val compoundKeyHash = `$composer`.P
                    val localMap: f1.j1_2 = `$composer`.m()
                    val material: r1.q_2 = r1.a_2.c(`$composer`, modifier)
                    val constructor: q2.i_2 = q2.j_2.b
                    `$composer`.a0()
                    if (`$composer`.O) {
                        `$composer`.l(constructor)
                    } else {
                        `$composer`.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, `$composer`, box)
                    f1.d_2.Y(q2.j_2.e, `$composer`, localMap)
                    val withSet: q2.h_2 = q2.j_2.g
                    // updateCompositeKeyHash runs when O is true or when M() differs from the hash
                    // read before a0(); otherwise it is skipped.
                    if (`$composer`.O || `$composer`.M() != compoundKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, `$composer`, compoundKeyHash, withSet)
                    }
                    f1.d_2.Y(q2.j_2.d, `$composer`, material)
                    `$composer`.W(395689677)
                    // The placeholder appears only when the nested text a.a has length 0, so a
                    // single space hides it. The W(395689677)/p(false) pair surrounds this check
                    // whether or not the placeholder is built. Its colour is field s with factor
                    // 0.45f.
                    if ((state.value as f3.b0_2).a.a.length == 0) {
                        val str7 = ca.z1_2.a(R.string.placeholder_message, `$composer`)
                        val style: z2.k0_2 = (`$composer`.k(yf.a) as xf).j
                        ue_2.b(
                            str7,
                            null,
                            y1.v_2.c((`$composer`.k(b1.z2_2.a) as b1.x2_2).s, 0.45f),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            `$composer`,
                            0,
                            0,
                            65530
                        )
                    }
                    `$composer`.p(false)
                    // bar receives only bits 1 to 3 of the completed flags: 0x12 becomes 0x2 and
                    // 0x14 becomes 0x4, so bit 4 is dropped.
                    bar(`$composer`, `$dirty` and 0xe)
                    `$composer`.p(true)
                }
                return Unit
            }

            // Relay sets header row with title and add button
            8 -> {
                val `$this$items` = p1 as androidx.compose.foundation.lazy.a_2
                val `$composer` = p2 as f1.p_2
                val str9 = (p3 as Number).toInt()
                if ((str9 and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    val pt: r1.q_2 = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        4f,
                        7
                    )
                    val centerVertically: r1.h_2 = r1.b_2.l
                    // The row uses g0.i_2.a with the r1.b_2.l alignment, and the same layout
                    // sequence as kind 7 follows. The one change is that material2 is derived from
                    // the padded modifier pt instead of the base modifier.
                    val row: g0.h1_2 = g0.g1_2.b(g0.i_2.a, centerVertically, `$composer`, 48)
                    val compoundKeyHash = `$composer`.P
                    val localMap: f1.j1_2 = `$composer`.m()
                    val material2: r1.q_2 = r1.a_2.c(`$composer`, pt)
                    val constructor: q2.i_2 = q2.j_2.b
                    `$composer`.a0()
                    if (`$composer`.O) {
                        `$composer`.l(constructor)
                    } else {
                        `$composer`.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, `$composer`, row)
                    f1.d_2.Y(q2.j_2.e, `$composer`, localMap)
                    val withSet: q2.h_2 = q2.j_2.g
                    if (`$composer`.O || `$composer`.M() != compoundKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, `$composer`, compoundKeyHash, withSet)
                    }
                    f1.d_2.Y(q2.j_2.d, `$composer`, material2)
                    // The title comes from tab_relay_sets, with style field n and weight e3.k.f.
                    // Its colour is field a of the colorScheme value, which the button below reads
                    // again.
                    val title = ca.z1_2.a(R.string.tab_relay_sets, `$composer`)
                    val style: z2.k0_2 = (`$composer`.k(yf.a) as xf).n
                    val fontWeight: e3.k = e3.k.f
                    val colorScheme: f1.m2_2 = b1.z2_2.a
                    val primary = (`$composer`.k(colorScheme) as b1.x2_2).a
                    // Weight 1.0 is positive, so this check passes and the title gets
                    // LayoutWeightElement(1.0f, true). A literal of 0 or below here would throw
                    // IllegalArgumentException.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    ue_2.b(
                        title,
                        LayoutWeightElement(1.0f, true),
                        primary,
                        0L,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        `$composer`,
                        196608,
                        0,
                        65496
                    )
                    `$composer`.W(-340431716)
                    // ToggleStateAction(3, state) is created only when M() returns empty. Unlike
                    // kind 3, f(state) is never consulted, so a later call with the action already
                    // present reuses whatever M() returns.
                    var onClick = `$composer`.M()
                    if (onClick === empty) {
                        onClick = ToggleStateAction(3, state)
                        `$composer`.g0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as () -> Unit
                    `$composer`.p(false)
                    // colorScheme field a is used again, here with factor 0.15f through y1.v_2.c.
                    // n0.e_2.b(8f) and RelaySetsContent.iconButtonContent are passed as given.
                    fd_2.c(
                        action,
                        null,
                        false,
                        n0.e_2.b(8f),
                        y1.v_2.c((`$composer`.k(colorScheme) as b1.x2_2).a, 0.15f),
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        RelaySetsContent.iconButtonContent,
                        `$composer`,
                        6,
                        998
                    )
                    // This p(true) closes the sequence opened by a0() for the row, after both the
                    // title and the button.
                    `$composer`.p(true)
                }
                return Unit
            }

            // Search field decoration with placeholder while empty
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val bar = p1 as (Any?, Any?) -> Any?
                val `$composer` = p2 as f1.p_2
                var `$dirty` = (p3 as Number).toInt()
                // Flag completion and the 0x13 test match kind 7. The box here uses r1.b_2.d,
                // where kinds 7 and 10 use r1.b_2.a.
                if ((`$dirty` and 6) == 0) {
                    `$dirty` = `$dirty` or if (`$composer`.h(bar)) 4 else 2
                }
                if ((`$dirty` and 0x13) == 18 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    val box: o2.h0_2 = g0.n_2.e(r1.b_2.d, false)
                    val compoundKeyHash = `$composer`.P
                    val localMap: f1.j1_2 = `$composer`.m()
                    val material: r1.q_2 = r1.a_2.c(`$composer`, modifier)
                    val constructor: q2.i_2 = q2.j_2.b
                    `$composer`.a0()
                    if (`$composer`.O) {
                        `$composer`.l(constructor)
                    } else {
                        `$composer`.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, `$composer`, box)
                    f1.d_2.Y(q2.j_2.e, `$composer`, localMap)
                    val withSet: q2.h_2 = q2.j_2.g
                    if (`$composer`.O || `$composer`.M() != compoundKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, `$composer`, compoundKeyHash, withSet)
                    }
                    f1.d_2.Y(q2.j_2.d, `$composer`, material)
                    `$composer`.W(-1409563508)
                    val pattern = ChatComponents.HEX_PATTERN
                    // The placeholder test runs on the String itself with length 0, so " " hides
                    // "Search messages…" even though kind 4 would treat it as blank. The colour is
                    // field s with no factor, unlike the 0.45f and 0.5f of kinds 7 and 10.
                    if ((state.value as String).length == 0) {
                        val style: z2.k0_2 = (`$composer`.k(yf.a) as xf).k
                        ue_2.b(
                            "Search messages\u2026",
                            null,
                            (`$composer`.k(b1.z2_2.a) as b1.x2_2).s,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            `$composer`,
                            6,
                            0,
                            65530
                        )
                    }
                    `$composer`.p(false)
                    // As in kind 7, bar gets the flags masked with 0xe after the W(-1409563508)
                    // group is closed.
                    bar(`$composer`, `$dirty` and 0xe)
                    `$composer`.p(true)
                }
                return Unit
            }

            // Chat input decoration with placeholder while empty
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val bar = p1 as (Any?, Any?) -> Any?
                val `$composer` = p2 as f1.p_2
                var `$dirty` = (p3 as Number).toInt()
                if ((`$dirty` and 6) == 0) {
                    `$dirty` = `$dirty` or if (`$composer`.h(bar)) 4 else 2
                }
                if ((`$dirty` and 0x13) == 18 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    val box: o2.h0_2 = g0.n_2.e(r1.b_2.a, false)
                    val compoundKeyHash = `$composer`.P
                    val localMap: f1.j1_2 = `$composer`.m()
                    val material: r1.q_2 = r1.a_2.c(`$composer`, modifier)
                    val constructor: q2.i_2 = q2.j_2.b
                    `$composer`.a0()
                    if (`$composer`.O) {
                        `$composer`.l(constructor)
                    } else {
                        `$composer`.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, `$composer`, box)
                    f1.d_2.Y(q2.j_2.e, `$composer`, localMap)
                    val withSet: q2.h_2 = q2.j_2.g
                    if (`$composer`.O || `$composer`.M() != compoundKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, `$composer`, compoundKeyHash, withSet)
                    }
                    f1.d_2.Y(q2.j_2.d, `$composer`, material)
                    `$composer`.W(88503187)
                    // This uses the same nested length check as kind 7. The placeholder, though,
                    // is the literal "Chat..." with style field k and factor 0.5f, instead of a
                    // resource string with style field j and 0.45f.
                    if ((state.value as f3.b0_2).a.a.length == 0) {
                        val style: z2.k0_2 = (`$composer`.k(yf.a) as xf).k
                        val colors = y1.v_2.c((`$composer`.k(b1.z2_2.a) as b1.x2_2).s, 0.5f)
                        ue_2.b(
                            "Chat...",
                            null,
                            colors,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            `$composer`,
                            6,
                            0,
                            65530
                        )
                    }
                    `$composer`.p(false)
                    bar(`$composer`, `$dirty` and 0xe)
                    `$composer`.p(true)
                }
                return Unit
            }

            // Progress indicator while busy, otherwise "Create"
            11 -> {
                val `$this$Button` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val `$dirty` = (p3 as Number).toInt()
                if ((`$dirty` and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else if (readFlag(state)) {
                    `$composer`.W(-1309963901)
                    val indicatorSize = 20f
                    b1.xa_2.a(
                        2f, 0, 390, 26, 0L, 0L, `$composer`,
                        androidx.compose.foundation.layout.d_2.t(
                            androidx.compose.foundation.layout.d_2.g(modifier, indicatorSize),
                            indicatorSize
                        )
                    )
                    `$composer`.p(false)
                } else {
                    `$composer`.W(-1012083648)
                    ue_2.b(
                        "Create",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        6,
                        0,
                        131070
                    )
                    `$composer`.p(false)
                }
                return Unit
            }

            // "Hide" / "Reveal" toggle text
            12 -> {
                val `$this$OutlinedButton` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val `$dirty` = (p3 as Number).toInt()
                if ((`$dirty` and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    // state must hold a non-null Boolean: true shows "Hide", false shows "Reveal",
                    // and null throws on the cast.
                    ue_2.b(
                        if (state.value as Boolean) "Hide" else "Reveal",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }

            // "Post now" label with a count argument
            13 -> {
                val `$this$Button` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val `$dirty` = (p3 as Number).toInt()
                if ((`$dirty` and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    // state must hold a non-null Int: the nullable cast accepts null, but !! then
                    // throws NullPointerException. A value of 3 is passed as the single format
                    // argument to compose_post_now.
                    val formatArgs = arrayOf<Any>((state.value as Int?)!!)
                    ue_2.b(
                        ca.z1_2.b(R.string.compose_post_now, formatArgs, `$composer`),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (`$composer`.k(yf.a) as xf).m,
                        `$composer`, 0, 0, 65534
                    )
                }
                return Unit
            }

            // Introduction post button text
            14 -> {
                val `$this$Button` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    // True shows "Publishing..." and false shows "Post introduction". The style is
                    // field m read through k(yf.a), the same field used by kinds 13 and 15.
                    ue_2.b(
                        if (state.value as Boolean) "Publishing..." else "Post introduction",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (`$composer`.k(yf.a) as xf).m,
                        `$composer`, 0, 0, 65534
                    )
                }
                return Unit
            }

            // Follow/Continue button text
            15 -> {
                val `$this$Button` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    // An empty set gives "Continue without topics"; otherwise the count is
                    // pluralised by hand, so size 1 gives "Follow 1 topic" and size 3 gives
                    // "Follow 3 topics". state.value is re-read and re-cast for each use.
                    val str = if ((state.value as Set<*>).isEmpty()) {
                        "Continue without topics"
                    } else {
                        "Follow ${(state.value as Set<*>).size} topic${if ((state.value as Set<*>).size == 1) "" else "s"}"
                    }
                    ue_2.b(
                        str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (`$composer`.k(yf.a) as xf).m,
                        `$composer`, 0, 0, 65534
                    )
                }
                return Unit
            }

            // Relay header
            16 -> {
                val `$this$items` = p1 as androidx.compose.foundation.lazy.a_2
                val `$composer` = p2 as f1.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    // state must hold a non-null RelayInfo. Null passes the nullable cast, but !!
                    // throws NullPointerException before relayHeader is called.
                    val info = state.value as RelayInfo?
                    ModeratorList.relayHeader(info!!, `$composer`, 0)
                }
                return Unit
            }

            // Supported NIPs of the relay
            17 -> {
                val `$this$items` = p1 as androidx.compose.foundation.lazy.a_2
                val `$composer` = p2 as f1.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    // !! applies to info before supportedNips is read, so a null RelayInfo throws
                    // here. Only the supportedNips field is passed on.
                    val info = state.value as RelayInfo?
                    ModeratorList.supportedNips(info!!.supportedNips, `$composer`, 0)
                }
                return Unit
            }

            // Relay details
            18 -> {
                val `$this$items` = p1 as androidx.compose.foundation.lazy.a_2
                val `$composer` = p2 as f1.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    // As in kind 16, a null RelayInfo throws at !! before relayDetails is reached.
                    val info = state.value as RelayInfo?
                    ModeratorList.relayDetails(info!!, `$composer`, 0)
                }
                return Unit
            }

            // Progress indicator while busy, otherwise "Unlock"
            19 -> {
                val `$this$Button` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    val defaultSize = FocusDefaults.defaultSize
                    // This makes the same busy-or-"Unlock" choice as kind 5, with the W keys
                    // -192735726 and 1656355529. state must hold a non-null Boolean.
                    if (state.value as Boolean) {
                        `$composer`.W(-192735726)
                        val indicatorSize = 20f
                        b1.xa_2.a(
                            2f, 0, 390, 26, 0L, 0L, `$composer`,
                            androidx.compose.foundation.layout.d_2.t(
                                androidx.compose.foundation.layout.d_2.g(modifier, indicatorSize),
                                indicatorSize
                            )
                        )
                        `$composer`.p(false)
                    } else {
                        `$composer`.W(1656355529)
                        ue_2.b(
                            "Unlock",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            `$composer`,
                            6,
                            0,
                            131070
                        )
                        `$composer`.p(false)
                    }
                }
                return Unit
            }

            // "Creating" / "Create" label
            20 -> {
                val `$this$OutlinedButton` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    // FocusDefaults.isCreating(state) picks the creating string with key
                    // -454331831 or the create string with -454329561. Each key stays paired with
                    // its resource id in stringWithFlags.
                    val str9: String = if (FocusDefaults.isCreating(state)) {
                        ComposeHelpers.stringWithFlags(`$composer`, -454331831, R.string.nostr_sheet_creating, `$composer`, false)
                    } else {
                        ComposeHelpers.stringWithFlags(`$composer`, -454329561, R.string.nostr_sheet_create, `$composer`, false)
                    }
                    ue_2.b(str9, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 0, 0, 131070)
                }
                return Unit
            }

            // Notice item with a remembered click action
            21 -> {
                val `$this$items` = p1 as androidx.compose.foundation.lazy.a_2
                val `$composer` = p2 as f1.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    `$composer`.W(-2029284704)
                    // FlagSetterAction(11, state) is built only when M() returns empty and is then
                    // handed to g0. Otherwise the object M() returns is cast to () -> Unit and
                    // used as is.
                    var onClick = `$composer`.M()
                    if (onClick === empty) {
                        onClick = FlagSetterAction(11, state)
                        `$composer`.g0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as () -> Unit
                    `$composer`.p(false)
                    ProfileScreensKt.BlockedUserNotice(action, `$composer`, 6)
                }
                return Unit
            }

            // Notice item with a remembered click action
            22 -> {
                val `$this$items` = p1 as androidx.compose.foundation.lazy.a_2
                val `$composer` = p2 as f1.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    `$composer`.W(-2029964768)
                    // This matches kind 21 except for key -2029964768 and action number 12, so
                    // both kinds render BlockedUserNotice with different actions.
                    var onClick = `$composer`.M()
                    if (onClick === empty) {
                        onClick = FlagSetterAction(12, state)
                        `$composer`.g0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as () -> Unit
                    `$composer`.p(false)
                    ProfileScreensKt.BlockedUserNotice(action, `$composer`, 6)
                }
                return Unit
            }

            // Kinds 23 and 24 return the helpers' result, which is Unit like every other branch.
            23 -> return renderCopyButton(p1, p2, p3)

            24 -> return renderQrToggleButton(p1, p2, p3)

            // Copy-to-clipboard button content
            else -> {
                val `$this$OutlinedButton` = p1 as g0.i1_2
                val `$composer` = p2 as f1.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && `$composer`.C()) {
                    `$composer`.Q()
                } else {
                    // The icon and label follow the same Boolean as kind 23, but the labels are
                    // "Copied!" and "Copy to Clipboard". This branch is reached for every kind not
                    // matched above.
                    b1.p7_2.b(
                        if (state.value as Boolean) ConfirmIconKt.confirmIcon() else CopyUrlIconProvider.copyIcon(),
                        null,
                        androidx.compose.foundation.layout.d_2.p(modifier, 18f),
                        0L,
                        `$composer`,
                        432,
                        8
                    )
                    g0.b_2.b(`$composer`, androidx.compose.foundation.layout.d_2.t(modifier, 8f))
                    ue_2.b(
                        if (state.value as Boolean) "Copied!" else "Copy to Clipboard",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        `$composer`, 0, 0, 131070
                    )
                }
                return Unit
            }
        }
    }
}
