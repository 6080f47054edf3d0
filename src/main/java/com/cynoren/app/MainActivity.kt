/*
 * Hosts the app's Compose UI and turns incoming intents into observable state. Before any
 * resources load, attachBaseContext wraps the context in a configuration for a saved language, or
 * for the system or per-app locale when Languages lists it. onCreate, on a fresh start, and
 * onNewIntent both pass intents to handleIntent. handleIntent publishes either a PendingShare into
 * sharedContent or the intent's data URI into dataUri, and WispApp receives this activity to read
 * them.
 */
package com.cynoren.app

import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import app.repo.Languages
import app.nav.PendingShare
import app.ui2.KeyboardHelper
import java.lang.ref.WeakReference
import java.util.Locale

class MainActivity : FragmentActivity() {

    // ── Reactive state readable by Compose ──
    val dataUri: MutableState<String?> = mutableStateOf(null)
    /**
     * Set only for ACTION_SEND or ACTION_SEND_MULTIPLE intents that yield text or content URIs.
     */
    val sharedContent: MutableState<PendingShare?> = mutableStateOf(null)

    override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.getSharedPreferences("wisp_settings", MODE_PRIVATE)
        // A missing or null preference is treated as "system".
        val raw = prefs.getString("language", "system") ?: "system"
        val tag: String? = if (raw == "system") {
            val localeTag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val locales = newBase.getSystemService(LocaleManager::class.java)?.applicationLocales
                // On API 33 and up, per-app locales from LocaleManager come first, then the
                // configuration's first locale. Only the language is kept, so "pt-BR" becomes
                // "pt".
                if (locales != null && !locales.isEmpty) locales[0]?.language
                else newBase.resources.configuration.locales[0]?.language
            } else {
                val locales = AppCompatDelegate.getApplicationLocales()
                if (!locales.isEmpty) locales[0]?.language
                else newBase.resources.configuration.locales[0]?.language
            }
            // An unsupported system language leaves tag null, so the context passes through
            // unchanged.
            if (localeTag != null) {
                // Only follow the system language when the app supports it
                Languages.LANGUAGES.firstOrNull { it.code == localeTag }?.code
            } else {
                null
            }
        } else {
            raw
        }
        if (tag != null) {
            val locale = Locale.forLanguageTag(tag)
            // This also changes the process-wide default locale used by formatting calls outside
            // this context.
            Locale.setDefault(locale)
            val config: Configuration = newBase.resources.configuration
            config.setLocale(locale)
            config.setLocales(LocaleList(locale))
            super.attachBaseContext(newBase.createConfigurationContext(config))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)

        KeyboardHelper.activityRef = WeakReference(this)

        enableEdgeToEdge()

        // A restored activity skips this so the launch intent is not handled a second time.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }

        setContent {
            WispApp(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return the newest one.
        setIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val action = intent.action
        val pending = if (action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE) {
            val rawSubject = intent.getStringExtra(Intent.EXTRA_SUBJECT)?.trim()?.toString() ?: ""
            val rawText = intent.getStringExtra(Intent.EXTRA_TEXT)?.trim()?.toString() ?: ""

            val sb = StringBuilder()
            // The subject is added only when it differs from the text and is not already inside
            // it. For example, subject "News" with text "News: link" keeps just the text.
            if (rawSubject.isNotEmpty() && rawSubject != rawText && !rawText.contains(rawSubject)) {
                sb.append(rawSubject)
                if (rawText.isNotEmpty()) sb.append('\n')
            }
            if (rawText.isNotEmpty()) {
                sb.append(rawText)
            }

            // The combined text is trimmed and cut to 10000 characters, and an empty result
            // becomes null.
            val sharedText = sb.toString().trim().take(10000).ifEmpty { null }

            val streamUris = mutableListOf<Uri>()
            if (action == Intent.ACTION_SEND) {
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                }
                // Only content-scheme URIs are kept; file, http and scheme-less URIs are dropped.
                if (uri != null && uri.scheme.equals("content", ignoreCase = true)) {
                    streamUris.add(uri)
                }
            } else if (action == Intent.ACTION_SEND_MULTIPLE) {
                val uris = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                }
                uris?.forEach { uri ->
                    if (uri.scheme.equals("content", ignoreCase = true) && streamUris.size < 10) {
                        streamUris.add(uri)
                    }
                }
            }

            if (sharedText != null || streamUris.isNotEmpty()) {
                PendingShare(sharedText, streamUris)
            } else {
                null
            }
        } else {
            null
        }

        // A share returns early, so a share intent that also carries data never updates dataUri.
        if (pending != null) {
            sharedContent.value = pending
            return
        }

        val uri = intent.data
        if (uri != null) {
            dataUri.value = uri.toString()
        }
    }
}
