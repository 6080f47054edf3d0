package app.wallet.ui

import android.app.Application
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.repo.Languages
import app.repo.WispSettings
import app.theme.ThemePresets
import app.ui.SettingsComposables
import joins.compose.callComposable
import joins.compose.colorOf

/**
 * The interface settings screen's body, the scaffold content of SettingsComposables.SettingsContent
 * (padding, composer, changed): text size, theme presets and the custom accent colour (hue swatches
 * and the saturation/brightness field; the preview colour as its packed Long), language, the feed, media, zap, posting and translation
 * switches. Each change goes to the state, then to the preferences, then to [onChanged].
 */
@Suppress("UNCHECKED_CAST")
class SettingsScreen(
    private val interfacePrefs: WispSettings,
    private val showDialog: MutableState<*>,
    private val language: MutableState<*>,
    private val application: Application,
    private val onChanged: () -> Any?,
    private val largeText: MutableState<*>,
    private val theme: MutableState<*>,
    private val customTheme: MutableState<*>,
    private val previewColor: Long,
    private val hueState: MutableFloatState,
    private val saturationState: MutableFloatState,
    private val brightnessState: MutableFloatState,
    private val newNotesButtonHidden: MutableState<*>,
    private val autoLoadMedia: MutableState<*>,
    private val videoAutoPlay: MutableState<*>,
    private val videoLoop: MutableState<*>,
    private val firstToggle: MutableState<*>,
    private val liveStreamsHidden: MutableState<*>,
    private val secondToggle: MutableState<*>,
    private val thirdToggle: MutableState<*>,
    private val fourthToggle: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer) { Content(padding as PaddingValues) }
        return Unit
    }

    private fun flag(state: MutableState<*>): Boolean = state.value as Boolean

    /** The switches that BooleanPrefSetter keeps (its kinds 0 to 6). */
    private fun prefSetter(state: MutableState<*>, kind: Int): (Boolean) -> Unit {
        val setter = BooleanPrefSetter(interfacePrefs, onChanged as Function0<*>, state, kind)
        return { setter.invoke(it) }
    }

    /** The switches that WispSettings reads (zap bolt icon, undo timers). */
    private fun keySetter(state: MutableState<*>, key: String): (Boolean) -> Unit = { value ->
        (state as MutableState<Boolean>).value = value
        interfacePrefs.prefs.edit().putBoolean(key, value).apply()
        onChanged()
    }

    private fun saveAccent(hue: Float, saturation: Float, brightness: Float) {
        val color = android.graphics.Color.HSVToColor(floatArrayOf(hue, saturation, brightness))
        interfacePrefs.prefs.edit().putInt("accent_color", color).apply()
        onChanged()
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Section("Display")
            SwitchRow("Large text", flag(largeText), prefSetter(largeText, 0))

            Section("Theme")
            for (preset in ThemePresets.presets) {
                SettingsComposables.Step4Content(
                    preset,
                    theme.value == preset.name,
                    {
                        (theme as MutableState<String>).value = preset.name
                        (customTheme as MutableState<Boolean>).value = preset.name == "custom"
                        interfacePrefs.prefs.edit().putString("theme", preset.name).apply()
                        onChanged()
                    },
                    currentComposer,
                    0,
                )
            }
            if (flag(customTheme)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Accent colour", modifier = Modifier.weight(1f))
                    Box(Modifier.size(32.dp).background(colorOf(previewColor), RoundedCornerShape(8.dp)))
                }
                SettingsComposables.HueSwatchRow(
                    hueState.floatValue,
                    { hue ->
                        hueState.floatValue = hue as Float
                        saveAccent(hue, saturationState.floatValue, brightnessState.floatValue)
                    },
                    currentComposer,
                    0,
                )
                SettingsComposables.ColorPreview(
                    hueState.floatValue,
                    saturationState.floatValue,
                    brightnessState.floatValue,
                    { saturation, brightness ->
                        saturationState.floatValue = saturation as Float
                        brightnessState.floatValue = brightness as Float
                        saveAccent(hueState.floatValue, saturation, brightness)
                    },
                    currentComposer,
                    0,
                )
            }

            Section("Language")
            Row(
                modifier = Modifier.fillMaxWidth().clickable { (showDialog as MutableState<Boolean>).value = true }.padding(vertical = 8.dp),
            ) {
                Text("Language", modifier = Modifier.weight(1f))
                Text(Languages.displayNameFor(language.value as String), color = MaterialTheme.colorScheme.primary)
            }

            Section("Feed")
            SwitchRow("Hide the new notes button", flag(newNotesButtonHidden), prefSetter(newNotesButtonHidden, 1))
            SwitchRow("Hide live streams", flag(liveStreamsHidden), prefSetter(liveStreamsHidden, 5))
            SwitchRow("Zap bolt icon on notes", flag(firstToggle), keySetter(firstToggle, "zap_bolt_icon"))

            Section("Media")
            SwitchRow("Load media automatically", flag(autoLoadMedia), prefSetter(autoLoadMedia, 2))
            SwitchRow("Play videos automatically", flag(videoAutoPlay), prefSetter(videoAutoPlay, 3))
            SwitchRow("Loop videos", flag(videoLoop), prefSetter(videoLoop, 4))

            Section("Posting")
            SwitchRow("Undo timer after posting", flag(secondToggle), keySetter(secondToggle, "post_undo_timer_enabled"))
            SwitchRow("Undo timer for replies", flag(thirdToggle), keySetter(thirdToggle, "post_undo_timer_for_replies"))

            Section("Translation")
            SwitchRow("Translate notes automatically", flag(fourthToggle), prefSetter(fourthToggle, 6))
        }

        if (flag(showDialog)) {
            val dismiss = { (showDialog as MutableState<Boolean>).value = false }
            AlertDialog(
                onDismissRequest = dismiss,
                title = { Text("Language") },
                text = {
                    Column {
                        for (option in Languages.getLanguages()) {
                            Text(
                                option.displayName,
                                color = if (option.code == language.value) MaterialTheme.colorScheme.primary else Color.Unspecified,
                                modifier = Modifier.fillMaxWidth().clickable {
                                    // The first commit's language pick (app.nav.Listener kind 12): the
                                    // state and "language" setting, the app's locales, the dialog closed.
                                    app.nav.Listener(option, interfacePrefs, application, language, showDialog, 12).invoke()
                                    onChanged()
                                }.padding(vertical = 12.dp),
                            )
                        }
                    }
                },
                confirmButton = { TextButton(onClick = dismiss) { Text("Close") } },
            )
        }
    }

    @Composable
    private fun Section(title: String) {
        Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(top = 8.dp))
    }

    @Composable
    private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(modifier = Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, modifier = Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}
