/*
 * Builds the settings screen and the color-picking parts it uses. SettingsContent reads each
 * preference once into a stored state and derives three HSV float states from the stored accent
 * color. It hands all of them, plus a derived preview color, to SettingsScreen inside b1.gb_2.a,
 * next to a back button built from onBack. Step4Content draws one selectable theme preset, while
 * HueSwatchRow and ColorPreview each store a painter and two pointer handlers over a clipped
 * strip. Every composable ends by giving a restarter its arguments and the incoming changed value.
 */
package app.ui

import android.app.Application
import android.graphics.Color
import app.compose.ComposableRestarter
import app.compose.ComposerGroups
import app.repo.WispSettings
import app.gestures.PointerInputBlock
import app.modifier.ClipUtils
import app.theme.ThemePreset
import app.ui2.ScreenContent
import app.wallet.ui.BackButtonContent
import app.wallet.ui.ColorPreviewRestarter
import app.wallet.ui.HueSwatchRowRestarter
import app.wallet.ui.ProgressArcCanvas
import app.wallet.ui.SettingsScreen
import app.wallet.ui.SliderTrackPainter
import app.wallet.ui.Step4ContentRestarter
import app.wallet.ui.SuspendActionBlock
import f1.*
import y1.*
import b1.a
import r1.r

object SettingsComposables {
    /**
     * Every preference is read only while its slot still holds the empty marker f1.l_2.a, so later
     * passes get the stored state back instead of rereading prefs.
     */
    @Suppress("CyclomaticComplexMethod", "MagicNumber", "UseRequire")
    fun SettingsContent(
        application: Application,
        interfacePrefs: WispSettings,
        onBack: be.a_2<Any?>,
        onChanged: be.a_2<Any?>,
        composer: f1.p_2,
        changed: Int,
    ) {
        // One policy object is shared by every f1.d_2.Q state created below.
        val policy = f1.s0_2.f
        val prefs = interfacePrefs.prefs
        composer.Y(-400290622)
        // Four slots: application 4/2, interfacePrefs 32/16, onBack 256/128, onChanged 2048/1024.
        // Matching 1170 under mask 0x493 needs all four lower flags and bit 0 clear.
        if (((changed or (if (composer.h(application)) 4 else 2) or (if (composer.h(interfacePrefs)) 32 else 16) or
                    (if (composer.h(onBack)) 256 else 128) or (if (composer.h(onChanged)) 2048 else 1024)) and 0x493) == 1170 &&
            composer.C()
        ) {
            composer.Q()
        } else {
            // Every preference is read once and kept in its own remembered state.
            composer.W(2041281911)
            var slot = composer.M()
            val empty = f1.l_2.a
            if (slot === empty) {
                // Defaults for absent keys: false here, for new_notes_button_hidden and for
                // live_streams_hidden; true for auto_load_media, video_auto_play and video_loop.
                slot = f1.d_2.Q(prefs.getBoolean("large_text", false), policy)
                composer.g0(slot)
            }
            val largeText = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041284610, composer, false)
            if (slot === empty) {
                slot = f1.d_2.Q(prefs.getBoolean("new_notes_button_hidden", false), policy)
                composer.g0(slot)
            }
            val newNotesButtonHidden = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041287710, composer, false)
            if (slot === empty) {
                slot = f1.d_2.Q(interfacePrefs.fourthToggle(), policy)
                composer.g0(slot)
            }
            val fourthToggle = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041290587, composer, false)
            if (slot === empty) {
                slot = f1.d_2.Q(prefs.getBoolean("auto_load_media", true), policy)
                composer.g0(slot)
            }
            val autoLoadMedia = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041293371, composer, false)
            if (slot === empty) {
                slot = f1.d_2.Q(prefs.getBoolean("video_auto_play", true), policy)
                composer.g0(slot)
            }
            val videoAutoPlay = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041296023, composer, false)
            if (slot === empty) {
                slot = f1.d_2.Q(prefs.getBoolean("video_loop", true), policy)
                composer.g0(slot)
            }
            val videoLoop = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041298623, composer, false)
            if (slot === empty) {
                slot = f1.d_2.Q(interfacePrefs.firstToggle(), policy)
                composer.g0(slot)
            }
            val firstToggle = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041301663, composer, false)
            if (slot === empty) {
                slot = f1.d_2.Q(prefs.getBoolean("live_streams_hidden", false), policy)
                composer.g0(slot)
            }
            val liveStreamsHidden = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041304612, composer, false)
            if (slot === empty) {
                slot = f1.d_2.Q(interfacePrefs.secondToggle(), policy)
                composer.g0(slot)
            }
            val secondToggle = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041307675, composer, false)
            if (slot === empty) {
                slot = f1.d_2.Q(interfacePrefs.thirdToggle(), policy)
                composer.g0(slot)
            }
            val thirdToggle = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041310452, composer, false)
            if (slot === empty) {
                // getString returns a platform type, so the elvis keeps the state non-null: a
                // missing key gives custom through the default, and a null return also becomes
                // custom. Language below follows the same rule with system.
                val storedTheme = prefs.getString("theme", "custom")
                slot = f1.d_2.Q(storedTheme ?: "custom", policy)
                composer.g0(slot)
            }
            val theme = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041313012, composer, false)
            if (slot === empty) {
                // Computed once from theme's first value: custom gives true and any other string
                // gives false. It is not recomputed here when theme changes later.
                slot = f1.d_2.Q((theme.getValue() as String) == "custom", policy)
                composer.g0(slot)
            }
            val customTheme = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041315671, composer, false)
            if (slot === empty) {
                val storedLanguage = prefs.getString("language", "system")
                slot = f1.d_2.Q(storedLanguage ?: "system", policy)
                composer.g0(slot)
            }
            val language = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041318432, composer, false)
            if (slot === empty) {
                // showDialog always starts false and has no preference behind it.
                slot = f1.d_2.Q(false, policy)
                composer.g0(slot)
            }
            val showDialog = slot as f1.y0<*>
            slot = ComposerGroups.nextGroup(2041320273, composer, false)
            if (slot === empty) {
                // accent_color falls back to -26624. The color is stored wrapped in y1.v_2 and
                // unwrapped through .a on every pass.
                val storedAccent = y1.m0_2.c(prefs.getInt("accent_color", -26624))
                val accent = y1.v_2(storedAccent)
                composer.g0(accent)
                slot = accent
            }
            val accentColor = (slot as y1.v_2).a
            slot = ComposerGroups.nextGroup(2041322686, composer, false)
            if (slot === empty) {
                val components = FloatArray(3)
                slot = components
                // colorToHSV fills hue in degrees (0 to 360), then saturation and value (each 0 to
                // 1). The array is stored once, so it reflects the accent color of the first pass
                // only.
                Color.colorToHSV(y1.m0_2.z(accentColor), components)
                composer.g0(slot)
            }
            val hsv = slot as FloatArray
            slot = ComposerGroups.nextGroup(2041327213, composer, false)
            if (slot === empty) {
                // The three float states are seeded from hsv[0], hsv[1] and hsv[2]. Once seeded,
                // they no longer follow accentColor or the array.
                slot = f1.d_2.N(hsv[0])
                composer.g0(slot)
            }
            val hueState = slot as f1.b1_2
            slot = ComposerGroups.nextGroup(2041329453, composer, false)
            if (slot === empty) {
                slot = f1.d_2.N(hsv[1])
                composer.g0(slot)
            }
            val saturationState = slot as f1.b1_2
            slot = ComposerGroups.nextGroup(2041331693, composer, false)
            if (slot === empty) {
                slot = f1.d_2.N(hsv[2])
                composer.g0(slot)
            }
            val brightnessState = slot as f1.b1_2
            composer.p(false)
            val hue = hueState.i()
            val saturation = saturationState.i()
            val brightness = brightnessState.i()
            // The preview color is recomputed whenever one of the HSV components changes.
            composer.W(2041334087)
            // Kotlin's Boolean or does not short-circuit, so composer.c runs for all three
            // components on every pass, even when an earlier one already returns true.
            val hueOrSaturationChanged = composer.c(hue) or composer.c(saturation)
            val colorChanged = composer.c(brightness) or hueOrSaturationChanged
            slot = composer.M()
            if (colorChanged || slot === empty) {
                // For example, hue 0, saturation 1 and brightness 1 give opaque pure red.
                val mixed = y1.m0_2.c(Color.HSVToColor(floatArrayOf(hueState.i(), saturationState.i(), brightnessState.i())))
                val preview = y1.v_2(mixed)
                composer.g0(preview)
                slot = preview
            }
            val previewColor = (slot as y1.v_2).a
            composer.p(false)
            val hostState = g0.y_2()
            // SettingsScreen receives the state holders themselves rather than their current
            // values, along with previewColor and the three float states.
            // BackButtonContent(onBack, 5) goes in as the second argument.
            b1.gb_2.a(
                null, n1.g_2.b(1538920318, BackButtonContent(onBack, 5), composer), null, null, null, 0, 0L, 0L, hostState,
                n1.g_2.b(
                    -398283949,
                    SettingsScreen(
                        interfacePrefs, showDialog, language, application, onChanged, largeText, theme, customTheme,
                        previewColor, hueState, saturationState, brightnessState, newNotesButtonHidden, autoLoadMedia,
                        videoAutoPlay, videoLoop, firstToggle, liveStreamsHidden, secondToggle, thirdToggle, fourthToggle,
                    ),
                    composer,
                ),
                composer, 805306416, 253,
            )
        }
        val scope = composer.u()
        if (scope != null) {
            // The restarter gets the caller's changed rather than the merged flags.
            scope.d = ComposableRestarter(changed, 8, application, interfacePrefs, onBack, onChanged)
        }
    }

    /**
     * Draws one theme preset as a clickable b1.b8_2.f surface. The surface is filled with the
     * background of the preset's light palette and outlined only when selected is true.
     */
    fun Step4Content(preset: ThemePreset, selected: Boolean, onClick: be.a_2<Any?>, composer: f1.p_2, changed: Int) {
        composer.Y(682997101)
        // Slots: preset 4/2, selected 32/16, onClick 2048/1024. Nothing here sets 128, so matching
        // 1170 needs that flag already in changed.
        if ((((if (composer.f(preset)) 4 else 2) or changed or (if (composer.g(selected)) 32 else 16) or
                    (if (composer.h(onClick)) 2048 else 1024)) and 0x493) == 1170 && composer.C()
        ) {
            composer.Q()
        } else {
            val palette = preset.light
            val base: r1.q_2 = r1.n_2.a
            // onClick is applied after layout.d_2.t(base, 100). The outline branch starts again
            // from base, and the two chains are joined with r in the surface call.
            val clickable = androidx.compose.foundation.a_2.f(
                7, onClick, null,
                androidx.compose.foundation.layout.d_2.t(base, 100), false,
            )
            composer.W(88824073)
            // A selected preset gets an outline in the scheme's first color.
            val outline = if (selected) {
                // The width is 2, and the shape n0.e_2.b(12) matches the one given to the surface,
                // so the outline and the fill share their corners.
                ScreenUtils.outlined(base, 2, (composer.k(b1.z2_2.a) as b1.x2_2).a, n0.e_2.b(12))
            } else {
                base
            }
            composer.p(false)
            b1.b8_2.f(
                clickable.r(outline), n0.e_2.b(12), b1.b8_2.r(palette.background, composer, 0), null, null,
                n1.g_2.b(-1808084897, ScreenContent(palette, 14, preset), composer), composer, 196608, 24,
            )
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = Step4ContentRestarter(preset, selected, onClick, changed)
        }
    }

    /**
     * Builds a strip painted by ProgressArcCanvas from a fixed swatch list and hue, and routes
     * pointer input to onHueSelected through two PointerInputBlock handlers.
     */
    @JvmStatic
    fun HueSwatchRow(hue: Float, onHueSelected: be.c_2<Any?, Any?>, composer: f1.p_2, changed: Int) {
        composer.Y(139210728)
        // Slots: hue 4/2 and onHueSelected 32/16. Matching 18 under mask 0x13 needs both lower
        // flags and bit 0 clear.
        val dirty = (if (composer.c(hue)) 4 else 2) or changed or (if (composer.h(onHueSelected)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            composer.W(1003340595)
            var slot = composer.M()
            val empty = f1.l_2.a
            if (slot === empty) {
                // One swatch every 60 degrees around the hue circle.
                val swatches = ArrayList<Any>(7)
                slot = swatches
                // Indices 0 to 6 give 0, 60, 120, 180, 240, 300 and 360 degrees. Because 360 gives
                // the same color as 0, the list starts and ends on red. The list never depends on
                // hue, so it is built only once.
                for (index in 0 until 7) {
                    val color = y1.m0_2.c(Color.HSVToColor(floatArrayOf(index * 60.0f, 1.0f, 1.0f)))
                    swatches.add(y1.v_2(color))
                }
                composer.g0(slot)
            }
            val colors = slot as List<*>
            composer.p(false)
            // The base modifier passes 1.0 and 36 through layout helpers and is clipped with
            // n0.e_2.b(8). ColorPreview builds the same chain with 200.
            val clipped = ClipUtils.clip(
                androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f), 36),
                n0.e_2.b(8),
            )
            composer.W(1003350885)
            val callbackBits = dirty and 0x70
            // 0x70 equals 32 only when onHueSelected's slot holds its higher flag. Then the
            // handler is rebuilt around the current callback; otherwise the stored one is reused.
            val callbackChanged = callbackBits == 32
            slot = composer.M()
            if (callbackChanged || slot === empty) {
                slot = PointerInputBlock(onHueSelected, null, 1)
                composer.g0(slot)
            }
            val tapHandler = slot as be.e_2<Any?, Any?, Any?>
            composer.p(false)
            val unit = md.z_2.a
            // Both handlers are attached with the same key md.z_2.a, one after the other. They
            // differ only in the final PointerInputBlock argument, 1 or 2.
            val withTaps = k2.y_2.b(clipped, unit, tapHandler)
            composer.W(1003357207)
            val callbackStillChanged = callbackBits == 32
            slot = composer.M()
            if (callbackStillChanged || slot === empty) {
                slot = PointerInputBlock(onHueSelected, null, 2)
                composer.g0(slot)
            }
            val dragHandler = slot as be.e_2<Any?, Any?, Any?>
            composer.p(false)
            val withDrags = k2.y_2.b(withTaps, unit, dragHandler)
            composer.W(1003364412)
            // The painter is rebuilt when composer.h(colors) is true or when hue's slot holds 4.
            // It captures both the list and hue.
            val painterChanged = composer.h(colors) or ((dirty and 0xe) == 4)
            slot = composer.M()
            if (painterChanged || slot === empty) {
                slot = ProgressArcCanvas(colors, hue)
                composer.g0(slot)
            }
            val painter = slot as be.c_2<Any?, Any?>
            composer.p(false)
            PathUtils.reportError(0, painter, composer, withDrags)
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = HueSwatchRowRestarter(hue, onHueSelected, changed)
        }
    }

    /**
     * Paints a strip with SliderTrackPainter from saturation, brightness and the pure color of
     * hue, and sends pointer input to onChange through two SuspendActionBlock handlers.
     */
    fun ColorPreview(
        hue: Float,
        saturation: Float,
        brightness: Float,
        onChange: be.e_2<Any?, Any?, Any?>,
        composer: f1.p_2,
        changed: Int,
    ) {
        composer.Y(1704058694)
        // Slots: hue 4/2, saturation 32/16, brightness 256/128, onChange 2048/1024. Matching 1170
        // under mask 0x493 needs all four lower flags.
        val dirty = changed or (if (composer.c(hue)) 4 else 2) or (if (composer.c(saturation)) 32 else 16) or
            (if (composer.c(brightness)) 256 else 128) or (if (composer.h(onChange)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.C()) {
            composer.Q()
        } else {
            composer.W(45904142)
            // Only hue's higher flag rebuilds this color, because it ignores the saturation and
            // brightness arguments. For example, hue 120 gives opaque pure green at full
            // saturation and value.
            val hueChanged = (dirty and 0xe) == 4
            var slot = composer.M()
            val empty = f1.l_2.a
            if (hueChanged || slot === empty) {
                val color = y1.m0_2.c(Color.HSVToColor(floatArrayOf(hue, 1.0f, 1.0f)))
                slot = y1.v_2(color)
                composer.g0(slot)
            }
            val hueColor = (slot as y1.v_2).a
            composer.p(false)
            val clipped = ClipUtils.clip(
                androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f), 200),
                n0.e_2.b(8),
            )
            composer.W(45914064)
            // 0x1c00 isolates onChange's slot, and 2048 is its higher flag. When it is set, each
            // SuspendActionBlock is rebuilt with the current onChange; the two differ only in
            // their last argument, 0 or 1.
            val callbackBits = dirty and 0x1c00
            val callbackChanged = callbackBits == 2048
            slot = composer.M()
            if (callbackChanged || slot === empty) {
                slot = SuspendActionBlock(onChange, null, 0)
                composer.g0(slot)
            }
            val tapHandler = slot as be.e_2<Any?, Any?, Any?>
            composer.p(false)
            val unit = md.z_2.a
            val withTaps = k2.y_2.b(clipped, unit, tapHandler)
            composer.W(45923467)
            val callbackStillChanged = callbackBits == 2048
            slot = composer.M()
            if (callbackStillChanged || slot === empty) {
                slot = SuspendActionBlock(onChange, null, 1)
                composer.g0(slot)
            }
            val dragHandler = slot as be.e_2<Any?, Any?, Any?>
            composer.p(false)
            val withDrags = k2.y_2.b(withTaps, unit, dragHandler)
            composer.W(45934382)
            // The painter is rebuilt when composer.e(hueColor) is true, or when saturation (0x70
            // == 32) or brightness (0x380 == 256) holds its higher flag. It captures all three
            // values.
            val painterChanged = composer.e(hueColor) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            slot = composer.M()
            if (painterChanged || slot === empty) {
                slot = SliderTrackPainter(saturation, brightness, hueColor)
                composer.g0(slot)
            }
            val painter = slot as be.c_2<Any?, Any?>
            composer.p(false)
            PathUtils.reportError(0, painter, composer, withDrags)
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ColorPreviewRestarter(hue, saturation, brightness, onChange, changed)
        }
    }

    /**
     * Returns the state's value cast to Boolean; a null or non-Boolean value makes the cast throw.
     * readFlag2 through readFlag9 have the same body.
     */
    fun readFlag1(state: f1.y0<*>): Boolean = state.getValue() as Boolean

    fun readFlag2(state: f1.y0<*>): Boolean = state.getValue() as Boolean

    fun readFlag3(state: f1.y0<*>): Boolean = state.getValue() as Boolean

    fun readFlag4(state: f1.y0<*>): Boolean = state.getValue() as Boolean

    fun readFlag5(state: f1.y0<*>): Boolean = state.getValue() as Boolean

    fun readFlag6(state: f1.y0<*>): Boolean = state.getValue() as Boolean

    fun readFlag7(state: f1.y0<*>): Boolean = state.getValue() as Boolean

    fun readFlag8(state: f1.y0<*>): Boolean = state.getValue() as Boolean

    fun readFlag9(state: f1.y0<*>): Boolean = state.getValue() as Boolean
}
