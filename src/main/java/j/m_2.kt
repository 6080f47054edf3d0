package j

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/**
 * AppCompatDelegate's static locale state as the compiled language setting uses it: [c] the
 * requested application locales, [h] the lock they are changed under, [a] applies them, [b] the
 * platform LocaleManager of the application (API 33).
 */
object m_2 {
    @JvmField
    var c: LocaleListCompat? = null

    @JvmField
    val h = Any()

    /** Applies the requested locales: AppCompatDelegate.setApplicationLocales (the activities are recreated in them). */
    @JvmStatic
    fun a() {
        AppCompatDelegate.setApplicationLocales(c ?: LocaleListCompat.getEmptyLocaleList())
    }

    /**
     * The application's LocaleManager, found through a running AppCompat delegate's context; the
     * activities here are no AppCompat ones, so there is none (AppCompatDelegate then stores the
     * locales itself, as [a] does).
     */
    @JvmStatic
    fun b(): Any? = null
}
