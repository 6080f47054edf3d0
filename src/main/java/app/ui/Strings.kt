package app.ui

import androidx.compose.runtime.Composer

/** Compose's stringResource as the compiled screens of this package call it (resource id, composer). */
object Strings {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = common.Strings.resolve(id, composer)
}
