package j

import android.os.LocaleList

/** AppCompatDelegate's Api24Impl: a is LocaleList.forLanguageTags. */
object j_2 {
    @JvmStatic
    fun a(tags: String): LocaleList = LocaleList.forLanguageTags(tags)
}
