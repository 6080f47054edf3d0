package app.ui

import androidx.compose.runtime.Composer

/** The relay information screen's section titles (ModeratorList.SectionHeader). */
object InfoSections {
    @JvmStatic
    fun sectionTitle(text: String, composer: Composer, changed: Int) = ModeratorList.SectionHeader(text, composer, changed)
}
