package common

import androidx.compose.runtime.Composer

/** Compose's stringResource as the compiled callers call it (resource id, composer). */
object Strings {
    /** stringResource(id). */
    @JvmStatic
    fun resolve(id: Int, composer: Composer): String = ca.z1_2.a(id, composer)
}
