/*
 * Each member forwards its arguments in order, with the caller's Composer and any change masks, to
 * a member of b1.b8_2, and the object holds no state of its own. Several names share one target:
 * the eleven-argument textButton and the second button both reach b1.b8_2.l, j repeats iconButton,
 * divider and i go through Divider, and TopBar and topBar go through ModalBottomSheet to
 * b1.b8_2.a. The two textButton overloads differ only in how many arguments they take. Only
 * Divider reshapes an argument: a null colour becomes 0L, then anyColor and packedOf turn the
 * Color or Long into the value passed on.
 */
package app.events

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import joins.compose.anyColor
import joins.compose.packedOf

/**
 * The class b1.b8_2 (material3's theme accessors, buttons, cards, divider and dialog merged by
 * the optimiser) under the name and member names that partly renamed files use. Each member hands
 * on to the b1.b8_2 member of the same arguments.
 */
object AppTheme {
    /**
     * Passes only the composer to b1.b8_2.x and returns the ColorScheme it yields. No value is
     * kept in this object, so every call reaches b1.b8_2.x again. The composable members below
     * take the Composer after their content, with the masks after it. The accessors here instead
     * take the Composer as their only argument and no change mask.
     */
    @JvmStatic fun colorScheme(composer: Composer): ColorScheme = b1.b8_2.x(composer)
    /**
     * colors is a second name for the call that colorScheme makes: both hand the composer to
     * b1.b8_2.x. Retargeting one without the other would let callers of the two names read
     * different schemes.
     */
    @JvmStatic fun colors(composer: Composer): ColorScheme = b1.b8_2.x(composer)
    /**
     * Passes the composer to b1.b8_2.A, a different member from the colour accessors' x, and
     * returns its Typography. Like them, it takes no changed or default mask and keeps nothing
     * here.
     */
    @JvmStatic fun typography(composer: Composer): Typography = b1.b8_2.A(composer)

    /** TextButton (b1.b8_2.o). */
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = b1.b8_2.o(onClick, modifier, enabled, p3, p4, p5, content, composer, changed, default)

    /** OutlinedButton (b1.b8_2.l), the call with one more argument. */
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = b1.b8_2.l(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, default)

    /** Button (b1.b8_2.d). */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = b1.b8_2.d(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

    /** OutlinedButton (b1.b8_2.l). */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = b1.b8_2.l(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, default)

    /** IconButton (b1.b8_2.j). */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = b1.b8_2.j(onClick, modifier, enabled, colors, content, composer, changed, default)

    /** IconButton (b1.b8_2.j). */
    @JvmStatic
    fun j(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = b1.b8_2.j(onClick, modifier, enabled, colors, content, composer, changed, default)

    /** IconButtonDefaults.iconButtonColors (b1.b8_2.B). */
    @JvmStatic
    fun iconColors(containerColor: Any, contentColor: Any, composer: Composer): IconButtonColors =
        b1.b8_2.B(containerColor, contentColor, composer)

    /** OutlinedCard (b1.b8_2.m). */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any?, composer: Composer, changed: Int,
    ) = b1.b8_2.m(modifier, shape, colors, elevation, border, content, composer, changed)

    /** HorizontalDivider (b1.b8_2.i). */
    @JvmStatic
    fun Divider(modifier: Modifier?, thickness: Number, color: Any?, composer: Composer, changed: Int, default: Int) =
        b1.b8_2.i(modifier, thickness, packedOf(anyColor(color ?: 0L)), composer, changed, default)

    /** HorizontalDivider (b1.b8_2.i). */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Number, color: Any?, composer: Composer, changed: Int, default: Int) =
        Divider(modifier, thickness, color, composer, changed, default)

    /** HorizontalDivider (b1.b8_2.i). */
    @JvmStatic
    fun i(modifier: Modifier?, thickness: Number, color: Any?, composer: Composer, changed: Int, default: Int) =
        Divider(modifier, thickness, color, composer, changed, default)

    /** AlertDialog (b1.b8_2.a). */
    @JvmStatic
    fun ModalBottomSheet(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?,
        text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Number, properties: DialogProperties?, composer: Composer, changed: Int,
        default: Int,
    ) = b1.b8_2.a(
        onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, tonalElevation, properties, composer, changed, default,
    )

    /** AlertDialog (b1.b8_2.a). */
    @JvmStatic
    fun TopBar(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?,
        text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Number, properties: DialogProperties?, composer: Composer, changed: Int,
        default: Int,
    ) = ModalBottomSheet(
        onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, tonalElevation, properties, composer, changed, default,
    )

    /** AlertDialog (b1.b8_2.a). */
    @JvmStatic
    fun topBar(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?,
        text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Number, properties: DialogProperties?, composer: Composer, changed: Int,
        default: Int,
    ) = ModalBottomSheet(
        onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, tonalElevation, properties, composer, changed, default,
    )
}
