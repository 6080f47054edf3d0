package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Whether the active account can write (sign and publish): true unless it is watch-only. The root's
 * content (app.nav.ChatScreenContent2) provides it from the account's access level; profile
 * screens read it to show or hide the actions that publish. Outside that provider nobody is
 * signed in.
 */
val LocalIsLoggedIn: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/** The same local under the name the root's content provides it by. */
object AppLocals {
    @JvmField val LocalCanEdit: ProvidableCompositionLocal<Boolean> = LocalIsLoggedIn
}
