/*
 * Wraps material3 buttons, cards, a divider, an alert dialog and a bottom sheet scaffold in static
 * functions. Each takes the library's arguments in their library order, followed by the composer
 * and the changed and default ints. Each wrapper settles every argument on either the caller's
 * value or the library default, testing the default mask with isDefault at that parameter's
 * position in the library signature, and then calls the library composable inside callComposable.
 * The functions that return colours or a sheet state assign the result inside that block and
 * return it afterwards. No state is shared between the functions: x and A read the theme's
 * composition locals straight from the composer, and the Color overload of r packs its colour and
 * hands it to the Long one.
 */
package b1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import joins.compose.anyColor
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.content0
import joins.compose.content1
import joins.compose.contentArg
import joins.compose.isDefault
import joins.compose.packedOf

/**
 * A class into which the optimiser merged several material3 files: MaterialTheme's colour scheme
 * and typography, the buttons (ButtonKt), IconButton, the cards (CardKt), HorizontalDivider,
 * AlertDialog, BottomSheetScaffold and its sheet state. The default masks count the library's
 * parameters; where the optimiser dropped a parameter that no caller passed, it keeps its default.
 */
@OptIn(ExperimentalMaterial3Api::class, InternalComposeApi::class)
object b8_2 {
    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun x(composer: Composer): ColorScheme = composer.consume(z2_2.a)

    /** MaterialTheme.typography. */
    @JvmStatic
    fun A(composer: Composer): Typography = composer.consume(yf.a)

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content); interactionSource is not passed.
     */
    @JvmStatic
    fun d(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Bit positions follow Button's own parameter list: onClick is bit 0 and is never tested,
        // and modifier through contentPadding are bits 1 to 7. The unpassed interactionSource
        // keeps the library default. A null modifier, shape, colors or contentPadding also falls
        // back to its default, even when its bit is clear.
        callComposable(composer) {
            // A given null elevation or border is passed through as null rather than replaced, so
            // the button gets no elevation or border in that case. onClick is wrapped so the
            // untyped Function0 fits the library's () -> Unit.
            Button(
                onClick = { onClick.invoke() },
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 2) || enabled,
                shape = if (isDefault(default, 3) || shape == null) ButtonDefaults.shape else shape,
                colors = if (isDefault(default, 4) || colors == null) ButtonDefaults.buttonColors() else colors,
                elevation = if (isDefault(default, 5)) ButtonDefaults.buttonElevation() else elevation,
                border = if (isDefault(default, 6)) null else border,
                contentPadding =
                    if (isDefault(default, 7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                content = content1(content),
            )
        }
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content); every caller leaves shape to contentPadding at their defaults,
     * and three of those parameters are not passed at all.
     */
    @JvmStatic
    fun o(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Only bits 1 and 2 are tested. p3 to p5 stand where shape, colors and elevation would be
        // and are ignored, so TextButton takes its own defaults for them.
        callComposable(composer) {
            // Here is enabled worked through. With default = 0b100, the enabled bit is set, so the
            // button is enabled whatever the boolean says. With default = 0, a false enabled
            // disables it.
            TextButton(
                onClick = { onClick.invoke() },
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 2) || enabled,
                content = content1(content),
            )
        }
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content); elevation and interactionSource are not passed.
     */
    @JvmStatic
    fun l(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Bit 5 is skipped because elevation, parameter 5 of OutlinedButton, has no argument here.
        // So border is bit 6 and contentPadding bit 7, even though border is only the sixth
        // argument of l.
        callComposable(composer) {
            // The default shape and colours are the outlined variants from ButtonDefaults, not the
            // filled ones used by d.
            OutlinedButton(
                onClick = { onClick.invoke() },
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 2) || enabled,
                shape = if (isDefault(default, 3) || shape == null) ButtonDefaults.outlinedShape else shape,
                colors =
                    if (isDefault(default, 4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
                border =
                    if (isDefault(default, 6)) {
                        // The default outline is computed from the same expression as enabled
                        // above, so the outline follows the button's actual state. With bit 2 set
                        // and enabled false, both come out true.
                        ButtonDefaults.outlinedButtonBorder(isDefault(default, 2) || enabled)
                    } else {
                        // A caller-given border is used as is, including null, so a given null
                        // border draws the button with no outline at all.
                        border
                    },
                contentPadding =
                    if (isDefault(default, 7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                content = content1(content),
            )
        }
    }

    /**
     * FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border,
     * contentPadding, interactionSource, content); its one caller leaves all but onClick and
     * content at their defaults.
     */
    @JvmStatic
    fun h(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // This uses the same bit layout as l: elevation (bit 5) and interactionSource have no
        // argument, so FilledTonalButton keeps its own defaults for both.
        callComposable(composer) {
            // Defaults come from the filled tonal variants of ButtonDefaults. The default border
            // is null here, so a masked border and a given null border give the same result.
            FilledTonalButton(
                onClick = { onClick.invoke() },
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 2) || enabled,
                shape = if (isDefault(default, 3) || shape == null) ButtonDefaults.filledTonalShape else shape,
                colors =
                    if (isDefault(default, 4) || colors == null) ButtonDefaults.filledTonalButtonColors() else colors,
                border = if (isDefault(default, 6)) null else border,
                contentPadding =
                    if (isDefault(default, 7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                content = content1(content),
            )
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); interactionSource is not passed. */
    @JvmStatic
    fun j(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // IconButton's bits are modifier 1, enabled 2 and colors 3. Content is adapted with
        // content0 because IconButton's content slot has no receiver, unlike the RowScope content
        // of the buttons above.
        callComposable(composer) {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 2) || enabled,
                colors = if (isDefault(default, 3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
                content = content0(content),
            )
        }
    }

    /** IconButtonDefaults.iconButtonColors(containerColor, contentColor). */
    @JvmStatic
    fun B(containerColor: Any, contentColor: Any, composer: Composer): IconButtonColors {
        // The colours are built inside the callComposable block and carried out through this local
        // so they can be returned after it.
        var colors: IconButtonColors? = null
        callComposable(composer) {
            // Both colours arrive as Any and are turned into Color by anyColor before reaching the
            // library; every other IconButtonColors field keeps iconButtonColors' defaults.
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = anyColor(containerColor),
                contentColor = anyColor(contentColor),
            )
        }
        // The !! throws a NullPointerException if callComposable returned without running the
        // block, so this function never returns null.
        return colors!!
    }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun i(modifier: Modifier?, thickness: Number, color: Long, composer: Composer, changed: Int, default: Int) {
        // HorizontalDivider has no required first parameter, so its bits start at 0: modifier 0,
        // thickness 1, color 2. Thickness arrives as any Number and is read as a float dp, so a
        // caller's 2 becomes Dp(2f).
        callComposable(composer) {
            // Only the mask selects DividerDefaults.Thickness. A given thickness of 0 is kept and
            // yields a zero-thickness divider.
            HorizontalDivider(
                modifier = if (isDefault(default, 0) || modifier == null) Modifier else modifier,
                thickness = if (isDefault(default, 1)) DividerDefaults.Thickness else Dp(thickness.toFloat()),
                color = if (isDefault(default, 2)) DividerDefaults.color else colorOf(color),
            )
        }
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun f(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Card's bits are modifier 0, shape 1, colors 2, elevation 3 and border 4; content is last
        // and never tested. A null shape, colors or elevation falls back to its default even with
        // its bit clear, but a given null border stays null.
        callComposable(composer) {
            // content1 adapts the untyped content to Card's ColumnScope content slot.
            Card(
                modifier = if (isDefault(default, 0) || modifier == null) Modifier else modifier,
                shape = if (isDefault(default, 1) || shape == null) CardDefaults.shape else shape,
                colors = if (isDefault(default, 2) || colors == null) CardDefaults.cardColors() else colors,
                elevation = if (isDefault(default, 3) || elevation == null) CardDefaults.cardElevation() else elevation,
                border = if (isDefault(default, 4)) null else border,
                content = content1(content),
            )
        }
    }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    fun r(containerColor: Long, composer: Composer, changed: Int): CardColors {
        // As in B, the card colours are built inside the block and carried out through this local.
        var colors: CardColors? = null
        callComposable(composer) {
            // colorOf turns the packed Long back into a Color. Only the container colour is set,
            // so every other card colour keeps cardColors' defaults.
            colors = CardDefaults.cardColors(containerColor = colorOf(containerColor))
        }
        // The !! throws if the block did not run, so a null is never handed to the caller's Card.
        return colors!!
    }

    /** CardDefaults.cardColors(containerColor), for callers that hold the colour as a Color. */
    @JvmStatic
    fun r(containerColor: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int): CardColors =
        r(packedOf(containerColor), composer, changed)

    /**
     * OutlinedCard(modifier, shape, colors, elevation, border, content). Its one caller passes
     * only the modifier and the content; the optimiser folded the default mask away.
     */
    @JvmStatic
    fun m(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // With no mask, a null in any slot stands for that slot's default. So a null border here
        // gets outlinedCardBorder(), not the absence of a border that a null gives in f.
        callComposable(composer) {
            OutlinedCard(
                modifier = modifier ?: Modifier,
                shape = shape ?: CardDefaults.outlinedShape,
                colors = colors ?: CardDefaults.outlinedCardColors(),
                elevation = elevation ?: CardDefaults.outlinedCardElevation(),
                border = border ?: CardDefaults.outlinedCardBorder(),
                content = content1(content),
            )
        }
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
     * shape, containerColor, iconContentColor, titleContentColor, textContentColor,
     * tonalElevation, properties); icon is not passed.
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>,
        confirmButton: Any?,
        modifier: Modifier?,
        dismissButton: Any?,
        title: Any?,
        text: Any?,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        tonalElevation: Number,
        properties: DialogProperties?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // AlertDialog's bits are: modifier 2, dismissButton 3, title 5, text 6, shape 7, the four
        // colours 8 to 11, tonalElevation 12 and properties 13. Bit 4 belongs to icon, which has
        // no argument. Bits 0 and 1 belong to the required onDismissRequest and confirmButton,
        // which are never tested.
        callComposable(composer) {
            // A dismissButton, title or text left out, by mask or by null, is passed as null, so
            // the dialog omits that slot. The given ones are adapted with content0. For example,
            // default = 0x3F84 (bits 2 and 7 to 13) keeps only the caller's dismissButton, title
            // and text, and takes the defaults for the modifier and for everything from shape on.
            AlertDialog(
                onDismissRequest = { onDismissRequest.invoke() },
                confirmButton = content0(confirmButton),
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                dismissButton = if (isDefault(default, 3) || dismissButton == null) null else content0(dismissButton),
                title = if (isDefault(default, 5) || title == null) null else content0(title),
                text = if (isDefault(default, 6) || text == null) null else content0(text),
                shape = if (isDefault(default, 7) || shape == null) AlertDialogDefaults.shape else shape,
                containerColor =
                    if (isDefault(default, 8)) AlertDialogDefaults.containerColor else colorOf(containerColor),
                iconContentColor =
                    if (isDefault(default, 9)) AlertDialogDefaults.iconContentColor else colorOf(iconContentColor),
                titleContentColor =
                    if (isDefault(default, 10)) AlertDialogDefaults.titleContentColor else colorOf(titleContentColor),
                textContentColor =
                    if (isDefault(default, 11)) AlertDialogDefaults.textContentColor else colorOf(textContentColor),
                tonalElevation = if (isDefault(default, 12)) AlertDialogDefaults.TonalElevation else Dp(tonalElevation.toFloat()),
                properties = if (isDefault(default, 13) || properties == null) DialogProperties() else properties,
            )
        }
    }

    /**
     * rememberStandardBottomSheetState(initialValue, confirmValueChange, skipHiddenState). The
     * callers take every default; the optimiser left only the changed and default ints.
     */
    @JvmStatic
    fun C(changed: Int, default: Int, composer: Composer): SheetState {
        // None of the three ints is read: rememberStandardBottomSheetState is called with all its
        // defaults, whatever they hold.
        var state: SheetState? = null
        callComposable(composer) {
            // Being a remembered state, this returns the same SheetState on each recomposition at
            // this point of the composition rather than a fresh one.
            state = rememberStandardBottomSheetState()
        }
        return state!!
    }

    /**
     * BottomSheetScaffold(sheetContent, modifier, scaffoldState, sheetPeekHeight, sheetMaxWidth,
     * sheetShape, sheetContainerColor, sheetContentColor, sheetTonalElevation,
     * sheetShadowElevation, sheetDragHandle, sheetSwipeEnabled, topBar, snackbarHost,
     * containerColor, contentColor, content); snackbarHost is not passed. Its one caller's default
     * mask was folded away by the optimiser: the zero, null and false that it passes stand for the
     * defaults.
     */
    @JvmStatic
    fun b(
        sheetContent: Any?,
        modifier: Modifier?,
        scaffoldState: BottomSheetScaffoldState,
        sheetPeekHeight: Number,
        sheetMaxWidth: Number,
        sheetShape: Shape?,
        sheetContainerColor: Long,
        sheetContentColor: Long,
        sheetTonalElevation: Number,
        sheetShadowElevation: Number,
        sheetDragHandle: Any?,
        sheetSwipeEnabled: Boolean,
        topBar: Any?,
        containerColor: Long,
        contentColor: Long,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The checks here are on values, not bits. A caller wanting a literal zero peek height,
        // max width or shadow elevation therefore gets the library default. For example,
        // sheetPeekHeight 0 gives BottomSheetDefaults.SheetPeekHeight, while 56 gives Dp(56f).
        callComposable(composer) {
            // The sheet container colour is settled first because the default sheet content colour
            // below is derived from it.
            val sheetContainer =
                if (sheetContainerColor == 0L) BottomSheetDefaults.ContainerColor else colorOf(sheetContainerColor)
            // The scaffold container colour is settled before the call for the same reason: a zero
            // contentColor falls back to contentColorFor(container), the content colour the theme
            // pairs with it.
            val container =
                if (containerColor == 0L) androidx.compose.material3.MaterialTheme.colorScheme.surface else colorOf(containerColor)
            // sheetTonalElevation is the only dp value with no zero check: it is always the
            // caller's value in dp, so 0 gives Dp(0f). The body content receives the scaffold's
            // PaddingValues through contentArg.
            BottomSheetScaffold(
                sheetContent = content1(sheetContent),
                modifier = modifier ?: Modifier,
                scaffoldState = scaffoldState,
                sheetPeekHeight = if (sheetPeekHeight.toFloat() == 0f) BottomSheetDefaults.SheetPeekHeight else Dp(sheetPeekHeight.toFloat()),
                sheetMaxWidth = if (sheetMaxWidth.toFloat() == 0f) BottomSheetDefaults.SheetMaxWidth else Dp(sheetMaxWidth.toFloat()),
                sheetShape = sheetShape ?: BottomSheetDefaults.ExpandedShape,
                sheetContainerColor = sheetContainer,
                sheetContentColor =
                    if (sheetContentColor == 0L) contentColorFor(sheetContainer) else colorOf(sheetContentColor),
                sheetTonalElevation = Dp(sheetTonalElevation.toFloat()),
                sheetShadowElevation =
                    if (sheetShadowElevation.toFloat() == 0f) BottomSheetDefaults.Elevation else Dp(sheetShadowElevation.toFloat()),
                sheetDragHandle = if (sheetDragHandle == null) null else content0(sheetDragHandle),
                sheetSwipeEnabled = true,
                topBar = if (topBar == null) null else content0(topBar),
                containerColor = container,
                contentColor = if (contentColor == 0L) contentColorFor(container) else colorOf(contentColor),
                content = contentArg<PaddingValues>(content),
            )
        }
    }
}
