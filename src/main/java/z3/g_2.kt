package z3

import androidx.core.os.LocaleListCompat

/** core's LocaleListCompat statics as the compiled language setting calls them. */
object g_2 {
    /** LocaleListCompat.getEmptyLocaleList(): the system's languages. */
    @JvmField
    val b: LocaleListCompat = LocaleListCompat.getEmptyLocaleList()

    /** LocaleListCompat.forLanguageTags(tags). */
    @JvmStatic
    fun a(tags: String?): LocaleListCompat = LocaleListCompat.forLanguageTags(tags)
}

/**
 * The list's wrapped implementation (LocaleListCompat.mImpl, then its platform list), which the
 * compiled code reads as `list.a.a` before asking for the language tags: the same list here.
 */
val LocaleListCompat.a: LocaleListCompat get() = this
