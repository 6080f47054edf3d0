/*
 * Builds the body of a zap sheet as a three-argument function that emits nested layout nodes
 * through the composer passed as its second argument. An outer column holds a weighted, scrolling
 * column and then a footer. The scrolling column contains the header pills, an optional recipient
 * row, the amount readout, a chip flow, the amount and note fields, an optional advanced box and a
 * preset card; the footer holds an optional limit hint and the send button. Handlers are created
 * on first use, stored with g0 and read back from M(), and rebuilt only when their key checks
 * return true. Each a0 call is balanced by a later p(true) and each W call by a p(false), so whole
 * blocks must be added or removed together.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.net2.SatsFormatter
import app.nostr2.ProfileData
import app.repo.ExchangeRateRepository
import app.repo.SessionStore
import app.repo.WispSettings
import app.nav.ActionDispatcher
import app.ui.ZapComponents
import de.rtard.wisp.R
import f1.*
import y1.*
import e3.*
import f3.*
import b1.j
import b1.l

/**
 * The plain values (target, compact, amountSats, hasMaxLimit, showToggle) decide which parts are
 * emitted and whether send is enabled. The f1.y0 holders are mostly passed on unchanged to the
 * child content classes and handlers, so several children read and write the same holder
 * instances.
 */
class ZapSheetContent(
    val target: ProfileData?,
    val focusRequester: w1.n_2,
    val compact: Boolean,
    val sheetState: se.d_2,
    val settings: b1.ec_2,
    val onClose: Function0<Unit>,
    val accentColor: Long,
    val selectedPreset: f1.y0<*>,
    val zapActions: r2.c1_2,
    val amountSats: Long,
    val context: Context,
    amountFocused: f1.y0<*>,
    unitCode: f1.y0<*>,
    val isEnabled: Boolean,
    val zapComment: String,
    val zapRepository: SessionStore,
    val messageState: f1.y0<*>,
    val inputState: f1.y0<*>,
    val commentState: f1.y0<*>,
    val noteState: f1.y0<*>,
    val textFieldValue: f1.y0<*>,
    val advancedEnabled: f1.y0<*>,
    val expanded: f1.y0<*>,
    val forwardState: f1.y0<*>,
    val showToggle: Boolean,
    val zapPreset: WispSettings,
    val selectedPresetState: f1.y0<*>,
    val hasMaxLimit: Boolean,
    val onSend: be.g_2,
    val recipientPubkey: String,
    val sendingState: f1.y0<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * amountFocused and unitCode arrive as f1.y0 and are kept as f1.l2_2, which compiles only
     * because f1.y0 is assignable to f1.l2_2. ZapComponents.readFlag and the unit lookup read them
     * through this type.
     */
    val amountFocused: f1.l2_2<*> = amountFocused
    val unitCode: f1.l2_2<*> = unitCode

    /**
     * Receives a scope, the composer and an Int. A null or mismatched argument makes the matching
     * cast throw, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cardScope = p1 as g0.s_2
        val composable = p2 as f1.p_2
        val localState = p3 as Int

        // The masked value is compared with 16. For localState 0x10 the body runs only if
        // composable.C() returns false; for 0x11 the mask gives 17, and for 0 it gives 0, so the
        // body always runs. Otherwise the else branch calls composable.Q().
        if (localState and 0x11 != 16 || !composable.C()) {
            val modifier = g0.b_2.h(
                androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1f),
            )

            // columnArrangement and alignment are reused later by the recipient name column.
            val columnArrangement = g0.i_2.c
            val alignment = r1.b_2.n
            val columnLayout = g0.q_2.a(
                columnArrangement, alignment, composable, 0,
            )

            // P and m() are read before a0 so that the saved P can be compared with M() after the
            // node is made or reused. The sequence of these two reads, a0, l or j0, and four Y
            // calls repeats for every layout node below.
            val stateA = composable.P
            val stateB = composable.m()
            val measureMod = r1.a_2.c(composable, modifier)
            val nodeFactory = q2.j_2.b

            composable.a0()

            // When O is true, nodeFactory is passed to l to make a new node; otherwise j0 is
            // called, so a node is made only on the O path.
            if (composable.O) {
                composable.l(nodeFactory)
            } else {
                composable.j0()
            }

            val setter1 = q2.j_2.f
            val setter2 = q2.j_2.e
            val setter3 = q2.j_2.g
            val setter4 = q2.j_2.d

            // setter1 always receives the layout value and setter2 the value from m(), in this
            // order, in every node block of this method.
            f1.d_2.Y(setter1, composable, columnLayout)
            f1.d_2.Y(setter2, composable, stateB)

            // setter3 goes through ComposeNodes.applyCompositeKeyHash only on the O path or when
            // M() no longer equals the P read before a0; an unchanged node skips it.
            if (composable.O || composable.M() != stateA) {
                val stateC = stateA
                ComposeNodes.applyCompositeKeyHash(
                    stateC, composable, stateC, setter3,
                )
            }

            // The modifier from r1.a_2.c is applied last, after the layout and key-hash steps.
            f1.d_2.Y(setter4, composable, measureMod)

            // Scrollable body that takes the remaining height
            val innerModifier = androidx.compose.foundation.layout.d_2.e(
                r1.n_2.a, 1f,
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The fill flag is false here, unlike the recipient name column, which passes true.
            // The weighted modifier is then combined through ca.di.c with a value obtained from
            // the composer by ca.di.b.
            val scrollModifier = ca.di.c(
                innerModifier.r(LayoutWeightElement(1f, false)),
                ca.di.b(composable),
            )
            // The arguments 20f, 0f and 2 are repeated exactly by the footer's first padding call.
            val finalModifier = androidx.compose.foundation.layout.a_2.p(
                scrollModifier,
                20f,
                0f,
                2,
            )

            // Children of the scrolling column are spaced with g0.i_2.i(14f), while the chips and
            // footer use chipSpacing of 8f.
            val contentColumn = g0.q_2.a(
                g0.i_2.i(14f), alignment, composable, 6,
            )

            val stateE = composable.P
            val stateF = composable.m()
            val innerModifier2 = r1.a_2.c(composable, finalModifier)

            composable.a0()

            if (composable.O) {
                composable.l(nodeFactory)
            } else {
                composable.j0()
            }

            f1.d_2.Y(setter1, composable, contentColumn)
            f1.d_2.Y(setter2, composable, stateF)

            if (composable.O || composable.M() != stateE) {
                ComposeNodes.applyCompositeKeyHash(
                    stateE, composable, stateE, setter3,
                )
            }

            f1.d_2.Y(setter4, composable, innerModifier2)

            // Header row with the close and presets buttons
            val fillWidth = androidx.compose.foundation.layout.d_2.e(
                r1.n_2.a, 1f,
            )
            // The header row uses g0.i_2.g; the recipient row reuses rowAlignment but pairs it
            // with g0.i_2.a.
            val rowArrangement = g0.i_2.g
            val rowAlignment = r1.b_2.l
            val rowLayout = g0.g1_2.b(
                rowArrangement, rowAlignment, composable, 54,
            )

            val stateG = composable.P
            val stateH = composable.m()
            val rowModifier = r1.a_2.c(composable, fillWidth)

            composable.a0()

            if (composable.O) {
                composable.l(nodeFactory)
            } else {
                composable.j0()
            }

            f1.d_2.Y(setter1, composable, rowLayout)
            f1.d_2.Y(setter2, composable, stateH)

            if (composable.O || composable.M() != stateG) {
                ComposeNodes.applyCompositeKeyHash(
                    stateG, composable, stateG, setter3,
                )
            }

            f1.d_2.Y(setter4, composable, rowModifier)

            // The close pill's label comes from the btn_close string resource, looked up through
            // the composer.
            val zapTitle = ca.z1_2.a(R.string.btn_close, composable)

            composable.W(-931244655)
            val sheetKey = sheetState
            val settingsKey = settings
            val onCloseKey = onClose

            // If any of the three checks returns true, or M() still returns f1.l_2.a on first use,
            // a new ActionDispatcher is built and stored with g0. Otherwise the stored dispatcher
            // is reused, so a new close handler appears only when sheetState, settings or onClose
            // is reported changed.
            var closeAction = composable.h(sheetKey)
            closeAction = closeAction or composable.f(settingsKey)
            closeAction = closeAction or composable.f(onCloseKey)

            var cachedClose = composable.M()
            val composerEmpty = f1.l_2.a

            if (closeAction || cachedClose === composerEmpty) {
                cachedClose = ActionDispatcher(
                    sheetKey, settingsKey, onCloseKey, 17,
                )
                composable.g0(cachedClose)
            }

            val closeActionFn = cachedClose as Function0<Unit>

            composable.p(false)

            ZapComponents.ZapPill(
                zapTitle, closeActionFn, 0L,
                0L, composable, 0, 12,
            )

            composable.W(-931240992)
            val selectedPresetKey = selectedPreset

            // There is no key check here. StateFlagAction is built only when M() returns f1.l_2.a,
            // so it keeps the selectedPreset holder it first captured.
            var cachedPreset = composable.M()

            if (cachedPreset === composerEmpty) {
                cachedPreset = StateFlagAction(7, selectedPresetKey)
                composable.g0(cachedPreset)
            }

            val presetActionFn = cachedPreset as Function0<Unit>

            composable.p(false)
            val presetCrossAxis = accentColor
            // The Presets pill gets accentColor as-is plus a second color derived from accentColor
            // with 0.45f. The close pill passes 0L for both.
            val presetMainAxis = y1.v_2.c(accentColor, 0.45f)

            ZapComponents.ZapPill(
                "Presets", presetActionFn, presetCrossAxis,
                presetMainAxis, composable, 54, 0,
            )
            // Balances the a0 that began the header row.
            composable.p(true)

            composable.W(-1789313815)
            val currentTarget = target

            // The recipient row is emitted only for a non-null target. With a null target, only
            // the p(false) after the block runs for the W above.
            if (currentTarget != null) {
                // lightningAddress is read once here. It is tested with isNullOrBlank below, and
                // that test decides both the second text line and the trailing action button.
                val targetDescription = currentTarget.lightningAddress
                val targetFillWidth =
                    androidx.compose.foundation.layout.d_2.e(
                        r1.n_2.a, 1f,
                    )
                val boxAlignment = g0.i_2.a
                val boxPadding0 = g0.g1_2.b(
                    boxAlignment, rowAlignment, composable, 48,
                )

                val stateJ = composable.P
                val stateK = composable.m()
                val targetFillModifier = r1.a_2.c(composable, targetFillWidth)

                composable.a0()

                if (composable.O) {
                    composable.l(nodeFactory)
                } else {
                    composable.j0()
                }

                f1.d_2.Y(setter1, composable, boxPadding0)
                f1.d_2.Y(setter2, composable, stateK)

                if (composable.O || composable.M() != stateJ) {
                    ComposeNodes.applyCompositeKeyHash(
                        stateJ, composable, stateJ, setter3,
                    )
                }

                f1.d_2.Y(setter4, composable, targetFillModifier)

                val profileName = currentTarget.picture
                val imageModifier =
                    androidx.compose.foundation.layout.d_2.p(
                        r1.n_2.a, 32,
                    )
                val clipShape = ba.sg.a(
                    imageModifier, n0.e_2.a,
                )
                val colorsKey = b1.z2_2.a

                val colorScheme = composable.k(colorsKey) as b1.x2_2
                val imageBrush = androidx.compose.foundation.a_2.b(
                    clipShape, colorScheme.r, y1.m0_2.a,
                )

                x7.m_2.a(
                    profileName, null, imageBrush, null, null,
                    composable, 48, 2040,
                )

                g0.b_2.b(
                    composable,
                    androidx.compose.foundation.layout.d_2.t(
                        r1.n_2.a, 10,
                    ),
                )

                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The fill flag is true here, so in the row this column takes the width left after
                // the image and the 10-unit gap.
                val weightElement = LayoutWeightElement(1f, true)
                val colArrangement = g0.q_2.a(
                    columnArrangement, alignment, composable, 0,
                )

                val stateL = composable.P
                val stateM = composable.m()
                val colModifier = r1.a_2.c(composable, weightElement)

                composable.a0()

                if (composable.O) {
                    composable.l(nodeFactory)
                } else {
                    composable.j0()
                }

                f1.d_2.Y(setter1, composable, colArrangement)
                f1.d_2.Y(setter2, composable, stateM)

                if (composable.O || composable.M() != stateL) {
                    ComposeNodes.applyCompositeKeyHash(
                        stateL, composable, stateL, setter3,
                    )
                }

                f1.d_2.Y(setter4, composable, colModifier)

                // displayName() is called on every invocation and passed with nameColors.q and
                // titleStyle, which comes from the typography read through yf.a.
                val displayName = currentTarget.displayName()

                val typographyKey = yf.a
                val appTypography = composable.k(typographyKey)

                val titleStyle = (appTypography as b1.xf).j

                val nameColors = composable.k(colorsKey) as b1.x2_2

                b1.ue_2.b(
                    displayName,
                    null,
                    nameColors.q,
                    0L,
                    null,
                    e3.k.f,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    titleStyle,
                    composable,
                    196608,
                    3072,
                    57306,
                )

                composable.W(-324873331)

                // Example: a lightningAddress of "" or "   " gives hasAbout false, so neither the
                // subtitle nor the button is emitted. Any non-blank value gives true.
                val hasAbout = !targetDescription.isNullOrBlank()

                if (hasAbout) {
                    val aboutText = currentTarget.lightningAddress
                    val subtitleStyle =
                        (composable.k(typographyKey) as b1.xf).l
                    val subtitleColors = composable
                        .k(colorsKey) as b1.x2_2

                    b1.ue_2.b(
                        aboutText,
                        null,
                        subtitleColors.s,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        subtitleStyle,
                        composable,
                        0,
                        3072,
                        57338,
                    )
                }

                // The first call balances the W for the subtitle and the second balances the name
                // column's a0.
                composable.p(false)
                composable.p(true)

                // This W runs whatever hasAbout is. The inner W and its p(false) run only when
                // hasAbout is true.
                composable.W(-931183904)
                if (hasAbout) {
                    composable.W(-931181451)
                    val chatKey = zapActions
                    val profileKey = currentTarget

                    // The button handler is rebuilt when zapActions or the target is reported
                    // changed, or on first use. OnAccountClick receives zapActions, 5 and the
                    // target.
                    var viewAction = composable.h(chatKey)
                    viewAction = viewAction or composable.f(profileKey)

                    var cachedView = composable.M()
                    if (viewAction || cachedView === composerEmpty) {
                        cachedView = OnAccountClick(
                            chatKey, 5, profileKey,
                        )
                        composable.g0(cachedView)
                    }

                    val viewFn = cachedView as Function0<Unit>
                    composable.p(false)

                    b1.b8_2.j(
                        viewFn,
                        null,
                        false,
                        null,
                        ZapSheetSingletons.copyIcon,
                        composable,
                        196608,
                        30,
                    )
                }
                // Closes the outer W for the button block; the following p(true) balances the
                // recipient row's a0.
                composable.p(false)
                composable.p(true)
            }
            // Balances the W made before the null check on target, on both the null and non-null
            // paths.
            composable.p(false)

            // Amount display
            val amountFillWidth =
                androidx.compose.foundation.layout.d_2.e(
                    r1.n_2.a, 1f,
                )
            // Only the amount column uses r1.b_2.p; the other columns use alignment.
            val endAlignment = r1.b_2.p
            val amountColumn = g0.q_2.a(
                columnArrangement, endAlignment, composable, 48,
            )

            val stateN = composable.P
            val stateO = composable.m()
            val amountModifier = r1.a_2.c(composable, amountFillWidth)

            composable.a0()

            if (composable.O) {
                composable.l(nodeFactory)
            } else {
                composable.j0()
            }

            f1.d_2.Y(setter1, composable, amountColumn)
            f1.d_2.Y(setter2, composable, stateO)

            if (composable.O || composable.M() != stateN) {
                ComposeNodes.applyCompositeKeyHash(
                    stateN, composable, stateN, setter3,
                )
            }

            f1.d_2.Y(setter4, composable, amountModifier)

            // If amountFocused reads true and amountSats is above 0, formatFiat converts the value
            // using context. Otherwise the sats value is printed with grouping: 21000 becomes
            // "21,000" in a comma-grouping locale, and 0 stays "0" even while focused.
            val amountInt = amountSats
            val isFocused = ZapComponents.readFlag(amountFocused)
            val hasAmount = amountSats > 0L

            val amountText = if (isFocused && hasAmount) {
                SatsFormatter.formatFiat(amountInt, context)
            } else {
                String.format("%,d", amountInt)
            }

            b1.ue_2.b(
                amountText, null, accentColor, ba.db_2.c(56), null,
                e3.k.g, null, 0L, k3.i_2.a(),
                0L, 0, false, 0, 0, null, composable,
                199680, 0, 130514,
            )

            // The unit line follows only the focus flag. When the flag is set, unitCode.value is
            // cast to String and passed to ExchangeRateRepository.forCode, and the result's code
            // is shown; otherwise the label is "sats". A non-String unitCode value makes the cast
            // throw.
            val usdText = if (ZapComponents.readFlag(amountFocused)) {
                val rate = ExchangeRateRepository.forCode(
                    unitCode.value as String,
                )
                rate.code
            } else {
                "sats"
            }

            // The unit line's color is derived from accentColor with 0.75f, and its style is field
            // i of the typography read through yf.a.
            val usdColors = y1.v_2.c(accentColor, 0.75f)
            val usdTypoKey = yf.a
            val usdTypography = composable.k(usdTypoKey) as b1.xf
            val bodyStyle = usdTypography.i

            b1.ue_2.b(
                usdText, null, usdColors, 0L, null, null, null,
                0L, null, 0L, 0, false, 0, 0, bodyStyle,
                composable, 0, 0, 65530,
            )

            // Balances the amount column's a0.
            composable.p(true)

            val chipsFillWidth =
                androidx.compose.foundation.layout.d_2.e(
                    r1.n_2.a, 1f,
                )
            val chipSpacing = 8f
            val chipHSpacing = g0.i_2.i(chipSpacing)
            val chipVSpacing = g0.i_2.i(chipSpacing)

            // The chips use 8f spacing on both axes. CurrencyChipRow receives the amount, context,
            // comment, repository, several state holders and focusRequester, so it shares the same
            // holders that the amount and note fields below read.
            g0.g0_2.a(
                chipsFillWidth, chipHSpacing,
                chipVSpacing, 0, 0, null,
                n1.g_2.b(
                    -1888378641,
                    CurrencyChipRow(
                        amountInt, context, accentColor, isEnabled,
                        zapComment, zapRepository, messageState,
                        inputState, commentState, noteState,
                        textFieldValue, focusRequester,
                    ),
                    composable,
                ),
                composable, 1573302, 56,
            )

            // textFieldValue.value must be an f3.b0_2, otherwise the cast throws.
            val fieldValue = textFieldValue.value as f3.b0_2

            val fieldStyle = o0.g1_2(3, 0, 123)
            // The same focusRequester given to CurrencyChipRow is passed through
            // androidx.compose.ui.focus.a_2.a into the amount field's modifier.
            val focusModifier = androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.d_2.e(
                    r1.n_2.a, 1f,
                ),
                focusRequester,
            )
            composable.W(-1789118828)

            var cachedStatePair = composable.M()
            // StateAction(textFieldValue, inputState, 1) is built only on first use and then
            // reused, with no key check.
            if (cachedStatePair === composerEmpty) {
                cachedStatePair = StateAction(
                    textFieldValue, inputState, 1,
                )
                composable.g0(cachedStatePair)
            }

            val focusLambda = cachedStatePair as Function1<f3.b0_2, Unit>
            composable.p(false)

            // AmountFieldLabel reads amountFocused, the same flag that chose between fiat and sats
            // above.
            b1.la_2.a(
                fieldValue,
                focusLambda,
                focusModifier,
                false,
                null,
                n1.g_2.b(
                    398960538, AmountFieldLabel(amountFocused, 0), composable,
                ),
                null,
                null,
                false,
                null,
                fieldStyle,
                null,
                true,
                0,
                0,
                null,
                null,
                composable,
                1572912,
                12779520,
                8224696,
            )

            // noteState.value must be a String.
            val noteValue = noteState.value as String
            val noteFillWidth =
                androidx.compose.foundation.layout.d_2.e(
                    r1.n_2.a, 1f,
                )

            composable.W(-1789091406)

            var cachedNoteLambda = composable.M()
            // TextStateSetter(10, noteState) is created once and reused as the note field's change
            // handler; ZapSheetSingletons.commentPlaceholder is passed alongside it.
            if (cachedNoteLambda === composerEmpty) {
                cachedNoteLambda = TextStateSetter(
                    10, noteState,
                )
                composable.g0(cachedNoteLambda)
            }

            val callbackFn = cachedNoteLambda as Function1<String, Unit>
            composable.p(false)

            b1.la_2.b(
                noteValue,
                callbackFn,
                noteFillWidth,
                false,
                false,
                null,
                null,
                ZapSheetSingletons.commentPlaceholder,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                composable,
                12583344,
                12582912,
                8257400,
            )

            // The W and its p(false) enclose the compact check, so they run whether or not the
            // advanced box is emitted.
            composable.W(-1789078782)

            // The advanced box is emitted only when compact is false.
            if (!compact) {
                val boxFillWidth =
                    androidx.compose.foundation.layout.d_2.e(
                        r1.n_2.a, 1f,
                    )
                val boxAlignment2 = g0.n_2.e(
                    r1.b_2.a, false,
                )

                val outerState2 = composable.P
                val outerState3 = composable.m()
                val boxModifier = r1.a_2.c(composable, boxFillWidth)

                composable.a0()

                if (composable.O) {
                    composable.l(nodeFactory)
                } else {
                    composable.j0()
                }

                f1.d_2.Y(setter1, composable, boxAlignment2)
                f1.d_2.Y(setter2, composable, outerState3)

                if (composable.O || composable.M() != outerState2) {
                    ComposeNodes.applyCompositeKeyHash(
                        outerState2, composable, outerState2, setter3,
                    )
                }

                f1.d_2.Y(setter4, composable, boxModifier)

                val switchFillWidth =
                    androidx.compose.foundation.layout.d_2.e(
                        r1.n_2.a, 1f,
                    )
                composable.W(-930992321)

                var cachedExpanded = composable.M()
                if (cachedExpanded === composerEmpty) {
                    // The surface's handler and the switch's handler are two separate
                    // StateFlagAction instances, built with 8 and 9, over the same advancedEnabled
                    // holder. Each is built once and reused.
                    cachedExpanded = StateFlagAction(8, advancedEnabled)
                    composable.g0(cachedExpanded)
                }

                val expandedFn = cachedExpanded as Function0<Unit>
                composable.p(false)

                val clickModifier = androidx.compose.foundation.a_2.f(
                    7, expandedFn, null, switchFillWidth, false,
                )

                val switchColorsKey = b1.z2_2.a
                val switchColors = composable
                    .k(switchColorsKey) as b1.x2_2

                val switchBrush = switchColors.r
                val switchRadius = n0.e_2.b(12)

                b1.fd_2.a(
                    clickModifier,
                    switchRadius,
                    switchBrush,
                    0L,
                    0f,
                    0f,
                    null,
                    n1.g_2.b(
                        1491976161,
                        OnAccountClickContent(
                            expanded, forwardState, 1,
                        ),
                        composable,
                    ),
                    composable,
                    12582912,
                    120,
                )

                // advancedEnabled.value is read after the surface is emitted and must be a
                // Boolean, otherwise the cast throws. It is passed with forwardFn as the first two
                // arguments of b1.v_2.a.
                val commentCheckState = advancedEnabled.value as Boolean

                composable.W(-930915776)

                var cachedForward = composable.M()
                if (cachedForward === composerEmpty) {
                    cachedForward = StateFlagAction(
                        9, advancedEnabled,
                    )
                    composable.g0(cachedForward)
                }

                val forwardFn = cachedForward as Function0<Unit>
                composable.p(false)

                // SwitchContent shares expanded, forwardState and advancedEnabled with the surface
                // content and the send handler, plus the showToggle flag.
                b1.v_2.a(
                    commentCheckState, forwardFn, null, 0L, null,
                    null, null, 0L, 0f, 0f,
                    n1.g_2.b(
                        -1641544681,
                        SwitchContent(
                            expanded,
                            showToggle,
                            forwardState,
                            advancedEnabled,
                        ),
                        composable,
                    ),
                    composable,
                    48,
                    2044,
                )

                // Balances the advanced box's a0.
                composable.p(true)
            }
            composable.p(false)

            val cardModifier =
                androidx.compose.foundation.layout.d_2.e(
                    r1.n_2.a, 1f,
                )
            val cardColorsKey = b1.z2_2.a
            val cardColors = composable.k(cardColorsKey) as b1.x2_2

            val cardBrush = cardColors.r
            val cardShape = n0.e_2.b(12f)

            // PresetCardContent shares amountFocused and selectedPresetState with the rest of the
            // sheet. The card shape is built from 12f, while the advanced box passed 12 as an Int.
            b1.fd_2.a(
                cardModifier,
                cardShape,
                cardBrush,
                0L,
                0f,
                0f,
                null,
                n1.g_2.b(
                    1383356409,
                    PresetCardContent(
                        0,
                        accentColor,
                        zapPreset,
                        amountFocused,
                        selectedPresetState,
                    ),
                    composable,
                ),
                composable,
                12582918,
                120,
            )

            // Balances the scrolling column's a0. Everything after this is emitted into the outer
            // column, below the weighted scrolling part.
            composable.p(true)

            // Footer with the limit hint and the send button
            val footerPadded =
                androidx.compose.foundation.layout.d_2.e(
                    r1.n_2.a, 1f,
                )
            val footerPadStart = 20f
            val footerPadEnd = 0f
            val footerModifier = androidx.compose.foundation.layout.a_2.p(
                footerPadded, footerPadStart, footerPadEnd, 2,
            )

            val footerPadHorizontal = 0.0f
            val footerPadVertical = 12f
            val footerPadBottom = 0.0f
            val footerPadTop = 16
            // The second padding call wraps the first, so both sets of padding apply to the footer
            // column.
            val footerPadding = androidx.compose.foundation.layout.a_2.r(
                footerModifier, footerPadHorizontal, footerPadVertical,
                footerPadBottom, footerPadTop, 5,
            )

            val footerArrangement = g0.i_2.i(chipSpacing)
            val footerColumn = g0.q_2.a(
                footerArrangement, alignment, composable, 6,
            )

            val outerState4 = composable.P
            val outerState5 = composable.m()
            val footerModifier2 = r1.a_2.c(composable, footerPadding)

            composable.a0()

            if (composable.O) {
                composable.l(nodeFactory)
            } else {
                composable.j0()
            }

            f1.d_2.Y(setter1, composable, footerColumn)
            f1.d_2.Y(setter2, composable, outerState5)

            if (composable.O || composable.M() != outerState4) {
                ComposeNodes.applyCompositeKeyHash(
                    outerState4, composable, outerState4, setter3,
                )
            }

            f1.d_2.Y(setter4, composable, footerModifier2)

            // The limit line is emitted only when hasMaxLimit is true. The figure is the constant
            // 1_000_000, not a value read from settings, giving "Max 1,000,000 sats per zap" in a
            // comma-grouping locale.
            composable.W(-1788868677)
            if (hasMaxLimit) {
                val maxFormatted = String.format(
                    "Max %,d sats per zap", 1_000_000L,
                )
                val maxTypoKey = yf.a
                val maxTypography = composable.k(maxTypoKey) as b1.xf
                val maxBodyStyle = maxTypography.l

                val maxFillWidth =
                    androidx.compose.foundation.layout.d_2.e(
                        r1.n_2.a, 1f,
                    )
                val maxColorsKey = b1.z2_2.a
                val maxColors = composable
                    .k(maxColorsKey) as b1.x2_2

                val maxColor = maxColors.w

                b1.ue_2.b(
                    maxFormatted, maxFillWidth, maxColor, 0L,
                    null, null, null, 0L, k3.i_2.a(),
                    0L, 0, false, 0, 0, maxBodyStyle,
                    composable, 48, 0, 65016,
                )
            }
            composable.p(false)

            // Example: amountSats 500 with hasMaxLimit false enables the button. amountSats 0, or
            // any amount while hasMaxLimit is true, disables it.
            val sendEnabled = amountSats > 0L && !hasMaxLimit
            val sendFillWidth =
                androidx.compose.foundation.layout.d_2.e(
                    r1.n_2.a, 1f,
                )
            val sendModifier = androidx.compose.foundation.layout.d_2.g(sendFillWidth, 52)
            val sendShape = n0.e_2.b(14f)
            // Built from accentColor and a variant derived with 0.35f; the result goes to
            // b1.b8_2.d in the argument after the shape.
            val sendElevation = b1.i1_2.a(
                accentColor,
                y1.v_2.c,
                y1.v_2.c(accentColor, 0.35f),
                0L,
                composable,
                8,
            )

            composable.W(-1788853907)

            val amountSatsRef = amountSats
            val onSendRef = onSend

            // The send handler is rebuilt when amountSats, onSend, recipientPubkey or expanded is
            // reported changed, or on first use. sendingState, noteState and forwardState are
            // captured but not checked, so the handler keeps the holders from its last rebuild.
            var sendCheck = composable.e(amountSatsRef)
            sendCheck = sendCheck or composable.f(onSendRef)
            val recipientHex = recipientPubkey

            sendCheck = sendCheck or composable.f(recipientHex)
            sendCheck = sendCheck or composable.f(expanded)

            var cachedSendSetup = composable.M()
            if (sendCheck || cachedSendSetup === composerEmpty) {
                cachedSendSetup = DraftEvent(
                    amountSatsRef,
                    onSendRef,
                    recipientHex,
                    sendingState,
                    noteState,
                    forwardState,
                    expanded,
                )
                composable.g0(cachedSendSetup)
            }

            val sendSetupFn = cachedSendSetup as Function0<Unit>
            composable.p(false)

            // ZapButtonContent reads amountSats, context and amountFocused, the same inputs that
            // produced the amount readout above.
            val sendLambda =
                n1.g_2.b(
                    -2128415507, ZapButtonContent(amountSats, context, amountFocused), composable,
                )

            b1.b8_2.d(
                sendSetupFn,
                sendModifier,
                sendEnabled,
                sendShape,
                sendElevation,
                null,
                null,
                null,
                sendLambda,
                composable,
                805306416,
                480,
            )

            // The first call balances the footer column's a0 and the second balances the outer
            // column's a0.
            composable.p(true)
            composable.p(true)

        } else {
            // On this path none of the nodes above are emitted, and composable.Q() is the only
            // call made on the composer.
            composable.Q()
        }

        return Unit
    }
}
