package g0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** foundation-layout's Spacer file (g0.b_2) under the name a partly renamed file imports. */
object Spacers {
    /** Spacer(modifier), as g0.b_2.b. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = b_2.b(composer, modifier)

    /** Modifier.navigationBarsPadding(), as g0.b_2.j. */
    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier = b_2.j(modifier)
}
